package app.ui2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.ixdevo.zagyvakey.crypto.PsbtFinalizer
import com.ixdevo.zagyvakey.data.network.WalletApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The PSBT screen's states, in the order its body reads their ordinals. */
enum class PsbtStatus { READY, LOADING, ERROR, MESSAGE }

/** One snapshot of the PSBT screen: message holds the broadcast txid, errorMessage the failure. */
data class PsbtUiState(
    val status: PsbtStatus,
    val message: String?,
    val errorMessage: String?
)

/**
 * View-model of the PSBT screen of the wallet at [address]: shows the unsigned [psbt] as a QR code,
 * then takes the signed PSBT back, finalizes it and broadcasts the transaction.
 */
class PsbtViewModel(
    application: Application,
    val address: String,
    val psbt: String
) : AndroidViewModel(application) {

    private val _state = MutableStateFlow(PsbtUiState(PsbtStatus.READY, null, null))
    val state: StateFlow<PsbtUiState> = _state

    /** The unsigned PSBT as a QR code; a PSBT too long for one leaves a blank image and the error. */
    val qrBitmap: Bitmap = try {
        qrBitmap(psbt, 720)
    } catch (e: Exception) {
        _state.value = PsbtUiState(PsbtStatus.ERROR, null, e.message ?: e.toString())
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    /** The signed PSBT, pasted or scanned: finalized, then broadcast; the txid or the error is shown. */
    fun onSignedPsbt(signed: String) {
        if (signed.isBlank()) return
        _state.update { it.copy(status = PsbtStatus.LOADING, message = null, errorMessage = null) }
        viewModelScope.launch {
            try {
                val txHex = withContext(Dispatchers.Default) { PsbtFinalizer.finalize(signed.trim()) }
                val txId = WalletApi.broadcastTransaction(txHex)
                _state.update { it.copy(status = PsbtStatus.MESSAGE, message = txId) }
            } catch (e: Exception) {
                _state.update { it.copy(status = PsbtStatus.ERROR, errorMessage = e.message ?: e.toString()) }
            }
        }
    }

    /** Leaves the message and shows the PSBT again. */
    fun dismissMessage() {
        _state.update { it.copy(status = PsbtStatus.READY, message = null) }
    }

    companion object {
        /** Black-on-white QR code of [text], [size] pixels square. */
        fun qrBitmap(text: String, size: Int): Bitmap {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
            val pixels = IntArray(size * size) { i -> if (matrix[i % size, i / size]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}
