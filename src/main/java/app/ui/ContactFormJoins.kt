package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.Dp
import app.ui.common.UiHelpers2
import app.wallet.ui.WalletCardLambda

// The names the contact form (ContactDetailsContent) calls its pieces by, joined to the pieces.

/** The contact's avatar: UiHelpers2.LetterAvatar. */
@Composable
fun ContactAvatar(path: String?, label: String, size: Dp, modifier: Modifier) {
    UiHelpers2.LetterAvatar(path, label, size.value, modifier)
}

/** The contact's address card (field, scan, paste): WalletCardLambda kind 1. */
@Composable
fun AddressCardContent(
    addressValid: Boolean,
    focusManager: FocusManager,
    addressState: MutableState<String>,
    scanLauncher: ActivityResultLauncher<*>,
    prompt: String,
    clipboardManager: ClipboardManager,
) {
    WalletCardLambda(addressValid, focusManager, addressState, scanLauncher as ManagedActivityResultLauncher<*, *>, prompt, clipboardManager)
        .invoke(null)
}
