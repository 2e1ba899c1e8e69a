// CallbackRegistry holds app screens that the compiled code calls as restartable bodies; each area
// writes its own part of the class (this file: the receive screen, which TransactionLambda mode 1
// restarts).
@file:JvmName("CallbackRegistry")
@file:JvmMultifileClass

package app.ui.common

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.navigation.NavHostController
import app.almeto.ComposableContent
import app.receive.LoadDerivedAddress
import app.receive.ReceiveUiState
import app.receive.ReceiveViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The receive screen of the wallet [address]: its top bar, and as content the address shown (the
 * HD one while the HD chip is selected) with its QR code, the copy button, and for xpub wallets the
 * index and the next-address button.
 */
@Composable
fun ReceiveScreen(address: String, navController: NavHostController, viewModel: ReceiveViewModel) {
    LaunchedEffect(address) { LoadDerivedAddress(viewModel, address).run() }
    // collectAsState's state is a MutableState underneath; the content class takes it so.
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.uiState.collectAsState() as MutableState<ReceiveUiState>
    val state = uiState.value
    val shown = if (state.useHd && state.isHdAvailable) state.hdAddress ?: address else address
    val qrBitmap = produceState<Bitmap?>(null, shown) {
        value = withContext(Dispatchers.Default) { qrBitmap(shown, 512) }
    }.value
    val clipboard = LocalClipboardManager.current
    val savedState = remember(address) { mutableStateOf(false) }
    Scaffold(
        topBar = { ComposableContent(navController, 9)(currentComposer, 0) },
    ) { padding ->
        app.receive.ReceiveScreen(qrBitmap, shown, clipboard, viewModel, address, uiState, savedState)(padding)
    }
}

/** The QR code of [text] as a [size] x [size] black-on-white bitmap (zxing). */
internal fun qrBitmap(text: String, size: Int): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}
