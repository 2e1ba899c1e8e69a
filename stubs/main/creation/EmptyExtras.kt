// Hand-on for creation.EmptyExtras: lifecycle's empty CreationExtras.
package creation

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
}
