/*
 * Returns a composable that remembers one CopyTextAction of variant 0 and runs it on each icon
 * click, which sets the clipboard and then launches the snackbar.
 */
package app.wallet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope

/**
 * The edit screen's address field's trailing icon: copies [address] and reports [copiedMessage] in the
 * snackbar (CopyTextAction, variant 0).
 */
fun CopyAddressIcon(
    clipboard: ClipboardManager,
    address: String,
    scope: CoroutineScope,
    copiedMessage: String,
    snackbarHostState: SnackbarHostState,
): @Composable () -> Unit = {
    val copy = remember(clipboard, address, scope, copiedMessage) {
        // Rebuilt only when clipboard, address, scope or message changes; snackbarHostState is not
        // a key, so the first one captured stays.
        CopyTextAction(clipboard, address, scope, snackbarHostState, copiedMessage, 0)
    }
    IconButton(onClick = { copy.invoke() }) {
        // R is referenced by its full path because this file does not import it.
        Icon(Icons.Filled.ContentCopy, contentDescription = stringResource(com.ixdevo.zagyvakey.R.string.copy_address))
    }
}
