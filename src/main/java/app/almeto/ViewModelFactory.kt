/*
 * Creates view models that need a wallet address plus one extra argument, choosing the class by
 * kind and casting extra to the type that class expects.
 */
package app.almeto

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.ixdevo.zagyvakey.data.model.BalanceCurrency

import app.wallet.ui2.BalanceViewModel

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    val address: String,
    val kind: Int,
    val extra: Any
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val app = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!! as Application
        return when (kind) {
            // kind 0 needs a String extra; any other kind builds BalanceViewModel and needs a
            // BalanceCurrency, otherwise the cast throws.
            0 -> BumpFeeViewModel(app, address, extra as String) as T
            else -> BalanceViewModel(app, address, currency = extra as BalanceCurrency) as T
        }
    }
}
