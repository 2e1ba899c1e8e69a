package app.swap

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** The fixed composable contents of app.swap: the signing-key card's label and its valid and invalid notes. */
object ComposableSingletons {
    @JvmField
    val label: @Composable () -> Unit = { Text(stringResource(R.string.shield_input_z_placeholder)) }

    @JvmField
    val acceptedText: @Composable () -> Unit = { Text(stringResource(R.string.signing_key_valid)) }

    @JvmField
    val messageText: @Composable () -> Unit = { Text(stringResource(R.string.signing_key_invalid)) }
}
