// Hand-ons for the shrunk build's C1: b_2 and c_2 are lifecycle's CreationExtras, a.b is
// CreationExtras.Empty.
package C1

import androidx.lifecycle.viewmodel.CreationExtras

typealias b_2 = CreationExtras
typealias c_2 = CreationExtras

object a {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
