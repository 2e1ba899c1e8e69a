package app.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import com.ixdevo.zagyvakey.R
import com.journeyapps.barcodescanner.ScanContract

/**
 * The PSBT screen of the xpub wallet at [address]: the unsigned [psbt] as QR code and text (ScreenContent
 * kind 0) under its top bar; the signed PSBT comes back by scan or, in the bottom bar, by paste.
 */
@Composable
fun PsbtScreen(address: String, psbt: String, navController: NavHostController) {
    val viewModel: PsbtViewModel = viewModel(factory = AppViewModelFactory(address, 1, psbt))
    val uiState = viewModel.state.collectAsState()
    val clipboard = LocalClipboardManager.current
    val scanLauncher = rememberLauncherForActivityResult(ScanContract()) { result -> result.contents?.let(viewModel::onSignedPsbt) }
    Scaffold(
        topBar = { ComposableContent(navController, 7).invoke(currentComposer, 0) },
        bottomBar = {
            if (uiState.value.status == PsbtStatus.READY) {
                Button(
                    onClick = { clipboard.getText()?.text?.let(viewModel::onSignedPsbt) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) { Text(stringResource(R.string.psbt_paste_signed)) }
            }
        }
    ) { padding ->
        // The content reads the state as the MutableState that collectAsState hands back.
        ScreenContent(
            psbt, viewModel.qrBitmap, clipboard, scanLauncher, stringResource(R.string.psbt_scan_prompt),
            navController, viewModel, uiState as MutableState<*>
        ).invoke(padding, currentComposer, 0)
    }
}
