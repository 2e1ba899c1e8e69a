package app.wallet

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After CopyTextAction (variant 0) copied the key: [showCopiedSnackbar], the snackbar with [message]. */
class AddressCopyCallback(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showCopiedSnackbar(snackbarHostState, message)
}

/** After CopyTextAction (variant 1) copied its text: [showTextCopiedSnackbar], the snackbar with [message]. */
class TextCopyCallback(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showTextCopiedSnackbar(snackbarHostState, message)
}
