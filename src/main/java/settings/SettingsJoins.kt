package settings

import app.wallet.ui3.CURRENCIES
import app.wallet.ui3.ContentSlot
import app.wallet.ui3.CurrencyOption
import app.wallet.ui3.LanguageOption
import app.wallet.ui3.LANGUAGES

// The names the settings screen (WalletPanel case 3) calls its pieces by, joined to the pieces in
// app.wallet.ui3.

/** The option lists: the languages (LANGUAGES) and the display currencies (CURRENCIES). */
object SettingsOptions {
    @JvmStatic val languages: List<LanguageOption> get() = LANGUAGES
    @JvmStatic val currencies: List<CurrencyOption> get() = CURRENCIES
}

/** The fixed contents: the user-guide button's text and the security note card (ContentSlot). */
object SettingsScreenSingletons {
    @JvmField val actionButtonContent: (Any?, Any?, Any?) -> Any? = ContentSlot.BUTTON
    @JvmField val infoCardContent: (Any?, Any?, Any?) -> Any? = ContentSlot.CARD
}
