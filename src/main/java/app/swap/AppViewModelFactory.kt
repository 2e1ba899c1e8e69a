/*
 * Builds a SwapViewModel or PsbtViewModel for a wallet address and one string argument, chosen by
 * kind, using the Application taken from the creation extras.
 */
package app.swap

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.ui2.PsbtViewModel

import androidx.lifecycle.viewmodel.CreationExtras

class AppViewModelFactory(
    private val address: String,
    private val kind: Int,
    private val arg: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Always throws, because both view models need the Application, which only the
        // extras-based create below can supply.
        throw UnsupportedOperationException("Use factory with APPLICATION_KEY extras")
    }
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The !! throws if the provider passed no APPLICATION_KEY.
        val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!! as Application
        // Kind 0 builds SwapViewModel; every other kind builds PsbtViewModel.
        val result: ViewModel = when (kind) {
            0 -> {
                SwapViewModel(application, address, arg)
            }
            else -> {
                PsbtViewModel(application, address, arg)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
