/*
 * Creates SendViewModel for one wallet address, taking the Application from the creation extras.
 * The unchecked cast returns that instance whatever model class is requested.
 */
package app.fees

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras

class SendViewModelFactory(private val walletAddress: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val application = extras[APPLICATION_KEY]!!
        return SendViewModel(application, walletAddress) as T
    }
}
