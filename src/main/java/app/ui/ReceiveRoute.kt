package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.almeto.ComposableContent
import app.swap.AppViewModelFactory
import app.ui2.PsbtStatus
import app.ui2.ScreenContent
import app.ui2.Theme
import com.ixdevo.zagyvakey.R
import com.journeyapps.barcodescanner.ScanContract

/** Route "psbt/{address}?psbt=" (joined by the PSBT issue). */
@Composable
fun ReceiveRoute(address: String, psbt: String, navController: NavHostController, modifier: Modifier?) {
    val viewModel: Theme = viewModel(factory = AppViewModelFactory(address, 1, psbt))
    val state = viewModel.state.collectAsState()
    val clipboard = LocalClipboardManager.current
    val prompt = stringResource(R.string.psbt_scan_prompt)
    // The signed PSBT scanned from the signer's QR code.
    val scanLauncher = rememberLauncherForActivityResult(ScanContract()) { result ->
        result.contents?.let { viewModel.onSignedPsbt(it) }
    }
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = { ComposableContent(navController, 7).invoke(currentComposer, 0) },
        bottomBar = {
            if (state.value.status == PsbtStatus.READY) {
                OutlinedButton(
                    onClick = { clipboard.getText()?.text?.let { viewModel.onSignedPsbt(it) } },
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) { Text(stringResource(R.string.psbt_paste_signed)) }
            }
        }
    ) { padding ->
        // The body reads the state as the MutableState that collectAsState hands back.
        ScreenContent(psbt, viewModel.qrBitmap, clipboard, scanLauncher, prompt, navController, viewModel, state as MutableState<*>)
            .invoke(padding, currentComposer, 0)
    }
}
