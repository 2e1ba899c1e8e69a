/*
 * Builds a dialog's Cancel button as a composable block whose click writes false into the given
 * state.
 */
package app.shared

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** A dialog's dismiss button: closes it by setting [shown] to false. */
@Suppress("UNCHECKED_CAST")
fun DismissButtonContent(shown: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable () -> Unit = {
    TextButton(onClick = { (shown as MutableState<Boolean>).value = false }) {
        // The label is the action_cancel string, and the kind argument plays no part in the
        // result.
        Text(stringResource(R.string.action_cancel))
    }
}
