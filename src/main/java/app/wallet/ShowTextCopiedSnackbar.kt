/*
 * Suspends while the host shows the message, returning after it is dismissed.
 */
package app.wallet

import androidx.compose.material3.SnackbarHostState

internal suspend fun showTextCopiedSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}
