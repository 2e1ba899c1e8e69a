package app.wallet

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After CreateWalletAction (variant 0) copied the key: shows [message] in the snackbar. */
class AddressCopyCallback(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(message)
    }
}

/** After CreateWalletAction (variant 1) copied its text: shows [message] in the snackbar. */
class CurrencyPickerCallback(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(message)
    }
}
