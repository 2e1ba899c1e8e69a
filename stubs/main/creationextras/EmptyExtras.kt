// Hand-on for creationextras.EmptyExtras: lifecycle's empty CreationExtras.
package creationextras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    @JvmField val instance: CreationExtras = CreationExtras.Empty
}
