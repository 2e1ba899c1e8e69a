/*
 * Keeps the Lightning pay screen's fixed composable blocks as shared object fields: the top bar's
 * title and back icon, the key card's accepted and rejected texts, a field label, and three button
 * bodies. ComposableBlock1 wraps each button body into the three-argument (row scope, Composer,
 * Int) form that the written-out Button call takes. Because the fields live in an object, each
 * block is built once and the same instance is passed on every recomposition.
 */
package app.swap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import lambdas.ComposableBlock1
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** Composable lambdas of the Lightning pay screen, created once and shared. */
object ComposableSingletons {
    @JvmField
    val titleContent: @Composable () -> Unit = {
        Text(stringResource(R.string.invoice_title))
    }

    @JvmField
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }

    // Texts of the key card shown for a watch-only wallet.
    @JvmField
    val acceptedText: @Composable () -> Unit = {
        Text(stringResource(R.string.signing_key_valid), color = MaterialTheme.colorScheme.primary)
    }

    /**
     * Drawn in the error colour when the typed key does not match the wallet.
     */
    @JvmField
    val messageText: @Composable () -> Unit = {
        Text(stringResource(R.string.signing_key_invalid), color = MaterialTheme.colorScheme.error)
    }

    /**
     * Label text of the key input field.
     */
    @JvmField
    val label: @Composable () -> Unit = {
        Text(stringResource(R.string.shield_input_z_placeholder))
    }

    // The buttons' contents as the (RowScope, Composer, Int) blocks the written-out Button call takes.
    @JvmField
    val payButtonContent: (Any?, Composer, Int) -> Unit = ComposableBlock1(ButtonContent.START_SWAP)

    /**
     * Button body for the screen after a successful payment, labelled with the bump_close string.
     */
    @JvmField
    val successButtonContent: (Any?, Composer, Int) -> Unit = ComposableBlock1(@Composable { _: RowScope ->
        Text(stringResource(R.string.bump_close))
    })

    /**
     * Button body for the screen after a failed payment, labelled with the back string.
     */
    @JvmField
    val failureButtonContent: (Any?, Composer, Int) -> Unit = ComposableBlock1(@Composable { _: RowScope ->
        Text(stringResource(R.string.back))
    })
}
