/*
 * Builds the composable button for the key field's show/hide icon, driven by the Boolean state the
 * caller passes in. A tap either flips that flag at once or first runs BiometricHelper's prompt
 * and sets it only from the success callback.
 */
package icons

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.crypto.BiometricHelper

/**
 * The key field's show/hide icon: [visible] shows the key in plain text. Showing it asks for the
 * biometric check first where [context]'s device has one enrolled.
 */
@Suppress("UNCHECKED_CAST")
fun VisibilityToggle(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context, visible: State<*>): @Composable () -> Unit = {
    val shown = visible as MutableState<Boolean>
    IconButton(onClick = {
        val activity = context as? FragmentActivity
        if (shown.value || activity == null || !BiometricHelper.canAuthenticate(context)) {
            // This branch runs when the key is already shown (so the tap hides it), when the
            // context is not a FragmentActivity, or when no biometric check is available.
            shown.value = !shown.value
        } else {
            // Only onSuccess writes the flag, so a failed or cancelled prompt leaves the key
            // hidden.
            BiometricHelper.authenticate(
                activity = activity,
                title = context.getString(R.string.biometric_title),
                subtitle = context.getString(R.string.biometric_subtitle),
                negativeButtonText = context.getString(R.string.biometric_negative),
                onSuccess = { shown.value = true },
            )
        }
    }) {
        // The icon shows what the next tap does: VisibilityOff while the key is visible,
        // Visibility while it is hidden.
        Icon(if (shown.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
    }
}
