package components

import androidx.compose.runtime.Composer
import app.fonts.TypefaceCompatBase

/** The invoice card's rows (WalletContents index 2): TypefaceCompatBase.infoRow, label and value. */
object StatusLine {
    @JvmStatic
    fun row(label: String, value: String, bold: Boolean, composer: Composer, changed: Int, defaults: Int) =
        TypefaceCompatBase.infoRow(label, value, bold, composer, changed, defaults)
}
