/*
 * Renders one of two fixed texts, chosen by kind. Kind 0 draws a small, centered, padded loading
 * note at 80% of the onSecondaryContainer color, and every other value draws the card button
 * label. The companion holds one instance for each variant.
 */
package app.receive

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.zagyvakey.R

class ComposableSlot(val kind: Int) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0 falls through to the button label, not just 1.
        when (kind) {
            0 -> {
                val c = MaterialTheme.colorScheme
                Text(
                    stringResource(R.string.walletfinder_loading),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    color = c.onSecondaryContainer.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
            else -> Text(stringResource(R.string.receive_address_card_button))
        }
    }
    companion object {
        val LOADING_NOTE = ComposableSlot(0)
        val CARD_BUTTON_LABEL = ComposableSlot(1)
    }
}
