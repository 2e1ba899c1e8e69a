/*
 * Holds fixed composable lambdas for the contact address card. They are created once, as fields of
 * a singleton object, so every caller reuses the same instances. Two of them show a single text
 * from a string resource: the heading and the invalid-address message. The other two are button
 * bodies, each an 18dp icon, an 8dp gap and a label.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdevo.zagyvakey.R

/** The fixed composable contents of app.ui's cards: the contact address card's label, error text and buttons. */
object ComposableSingletons {
    @JvmField
    val addressLabel: @Composable () -> Unit = { Text(stringResource(R.string.contact_address_heading)) }

    @JvmField
    val addressErrorText: @Composable () -> Unit = { Text(stringResource(R.string.contact_invalid_address)) }

    /**
     * Both button bodies use a RowScope receiver, so they can only be passed where a row scope is
     * supplied, such as a button's content slot. Their icons have a null content description, and
     * the label text beside each icon names the action.
     */
    @JvmField
    val launchButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.QrCodeScanner, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.contact_scan))
    }

    @JvmField
    val pasteButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.ContentPaste, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.contact_paste))
    }
}
