// Hand-ons for the shrunk build's lifecycle names: c0_2 ViewModel, d0_2 the Android view-model
// factory (its APPLICATION_KEY), e0_2 ViewModelProvider.Factory.
package androidx.lifecycle

typealias c0_2 = ViewModel
typealias d0_2 = ViewModelProvider.AndroidViewModelFactory
typealias e0_2 = ViewModelProvider.Factory
