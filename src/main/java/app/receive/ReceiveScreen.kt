/*
 * Draws the receive page from one snapshot of uiState: the chip toggles, the QR image or a
 * spinner, the address, the HD details and the buttons. Click handlers are objects kept across
 * recompositions with remember and keyed on the values they capture. Every handler and the copy
 * button's content share the same copied state.
 */
package app.receive

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.almeto.WalletContent
import com.ixdevo.zagyvakey.R

class ReceiveScreen(
    val qrBitmap: Bitmap?,
    val address: String,
    val clipboard: ClipboardManager,
    val viewModel: ReceiveViewModel,
    val hdAddress: String,
    val uiState: MutableState<ReceiveUiState>,
    val copied: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading uiState.value makes this composable recompose when the state is replaced, and
        // all the branches below use this single snapshot.
        val state = uiState.value
        Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                modifier = Modifier.widthIn(max = 480.dp).fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The chip row is shown only when HD is available, and both chips follow useHd, so
                // exactly one chip is selected at a time.
                if (state.isHdAvailable) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The handler is rebuilt only when viewModel changes, so copied is
                        // captured when it is first created.
                        val onStaticChip = remember(viewModel) { AddressChipClick(viewModel, copied, 0) }
                        FilterChip(selected = !state.useHd, onClick = onStaticChip, label = ComposableSingletons.staticChipLabel)
                        val onHdChip = remember(viewModel) { AddressChipClick(viewModel, copied, 1) }
                        FilterChip(selected = state.useHd, onClick = onHdChip, label = ComposableSingletons.hdChipLabel)
                    }
                }

                // The spinner box is 280 dp, the same size as the image, so the content below
                // stays in place whether or not the bitmap is present.
                if (qrBitmap != null) {
                    Image(qrBitmap.asImageBitmap(), "Bitcoin QR", modifier = Modifier.size(280.dp))
                } else {
                    Box(modifier = Modifier.size(280.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }

                // This shows the address passed to the class, not state.staticAddress or
                // state.hdAddress.
                Text(address, fontSize = 14.sp, fontFamily = FontFamily.Monospace, textAlign = TextAlign.Center, lineHeight = 22.sp)

                // Both flags must be true, so for example useHd=true with isHdAvailable=false
                // hides the index label and the card.
                if (state.useHd && state.isHdAvailable) {
                    Text(stringResource(R.string.receive_index_label, state.hdIndex), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 12.sp)
                    Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer), content = ComposableSingletons.cardContent)
                }

                // Keying on clipboard and address means that a new address produces a new handler,
                // so a stale string is never copied.
                Button(onClick = remember(clipboard, address) { ReceiveButtonClick(clipboard, address, copied, 0) }, modifier = Modifier.fillMaxWidth(), content = { WalletContent(copied, 7)() })

                if (state.useHd && state.isHdAvailable) {
                    // This handler is rebuilt when hdAddress changes and shares the copied flag
                    // with the primary copy button.
                    OutlinedButton(onClick = remember(viewModel, hdAddress) { ReceiveButtonClick(viewModel, hdAddress, copied, 1) }, modifier = Modifier.fillMaxWidth(), content = ComposableSingletons.outlinedButtonContent)
                }

                Text(
                    stringResource(R.string.receive_address_warning_note),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
