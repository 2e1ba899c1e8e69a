package components

import androidx.compose.runtime.Composer
import app.fonts.SendScreens

/** The invoice card's rows (WalletContents index 2): SendScreens.infoRow, label and value. */
object StatusLine {
    @JvmStatic
    fun row(label: String, value: String, bold: Boolean, composer: Composer, changed: Int, defaults: Int) =
        SendScreens.infoRow(label, value, bold, composer, changed, defaults)
}
