// Hand-on for locales.AppLocales: AppCompatDelegate's application locales.
package locales

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

object AppLocales {
    @JvmStatic fun current(): LocaleListCompat = AppCompatDelegate.getApplicationLocales()
}
