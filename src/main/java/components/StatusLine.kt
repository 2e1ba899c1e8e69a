package components

import androidx.compose.runtime.Composer
import compiled.Compiled

/**
 * The invoice card's rows (WalletContents index 2): TypefaceCompatBase.infoRow, label and value. Called
 * by its JVM name while TypefaceScreens.kt (send) is not in the build; a direct call once it is.
 */
object StatusLine {
    @JvmStatic
    fun row(label: String, value: String, bold: Boolean, composer: Composer, changed: Int, defaults: Int) {
        Compiled.call(Class.forName("app.fonts.TypefaceCompatBase"), "infoRow", label, value, bold, composer, changed, defaults)
    }
}
