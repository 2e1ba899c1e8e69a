// Hand-ons for the shrunk build's j.n_2: n_2.b() is AppCompatDelegate.getApplicationLocales();
// its b() the locale list's language tags.
package j

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

object n_2 {
    @JvmStatic
    fun b(): LocaleListCompat = AppCompatDelegate.getApplicationLocales()
}

fun LocaleListCompat.b(): String = toLanguageTags()
