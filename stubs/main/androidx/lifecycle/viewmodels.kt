// Hand-ons for the shrunk build's androidx.lifecycle names: c0_2 ViewModel, e0_2 ViewModelProvider.Factory,
// d0_2 ViewModelProvider.AndroidViewModelFactory (d0_2.APPLICATION_KEY).
package androidx.lifecycle

typealias c0_2 = ViewModel
typealias d0_2 = ViewModelProvider.AndroidViewModelFactory
typealias e0_2 = ViewModelProvider.Factory
