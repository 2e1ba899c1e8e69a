package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import com.journeyapps.barcodescanner.ScanOptions

/**
 * Starts the QR scanner with the given prompt; its result goes to the launcher's callback (kind 2:
 * the Send screen's recipient, kind 3: its private key field).
 */
class ScanLauncher(
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val prompt: String,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val options = ScanOptions()
            .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
            .setPrompt(prompt)
            .setBeepEnabled(false)
            .setOrientationLocked(false)
        (launcher as ManagedActivityResultLauncher<ScanOptions, *>).launch(options)
    }
}
