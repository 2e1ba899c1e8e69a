package app.ui

import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanOptions

/** Scan button: starts the QR scanner (journeyapps) with [prompt] shown over the camera. */
class LaunchAction(
    private val launcher: ActivityResultLauncher<*>,
    private val prompt: String,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (launcher as ActivityResultLauncher<ScanOptions>).launch(
            ScanOptions()
                .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                .setPrompt(prompt)
                .setBeepEnabled(false)
                .setOrientationLocked(false)
        )
    }
}
