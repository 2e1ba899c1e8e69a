package app.wallet

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After CreateWalletAction (variant 0) copied the key: [submitCall], the snackbar with [message]. */
class AddressCopyCallback(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitCall(snackbarHostState, message)
}

/** After CreateWalletAction (variant 1) copied its text: [retryCall], the snackbar with [message]. */
class CurrencyPickerCallback(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retryCall(snackbarHostState, message)
}
