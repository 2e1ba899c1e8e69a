package callbacks

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.core.os.LocaleListCompat
import app.wallet.WalletListViewModel
import app.wallet.ui3.LanguageOption
import app.wallet.ui3.CurrencyOption

/**
 * Click handlers of the settings' option cards. Kind 8 (a language: first a LanguageOption, then the
 * language state) sets the app locales to it and marks it selected; kind 9 (a currency: first the
 * view-model, then a CurrencyOption) stores it as the display currency.
 */
class ClickHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            8 -> {
                val language = first as LanguageOption
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.language))
                (second as MutableState<Any?>).value = language.language
            }
            9 -> (first as WalletListViewModel).setCurrency((second as CurrencyOption).value)
        }
    }
}
