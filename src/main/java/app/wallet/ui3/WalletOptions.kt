/*
 * Composable settings screen plus the fixed language and currency option lists it offers.
 * SettingsScreen finds the back stack entry for the "wallets" route, gets a WalletListViewModel
 * scoped to it, and observes its currency as state. It also remembers a language state seeded once
 * from the first app locale tag. All of these are handed to WalletPanel, shown together with a
 * ComposableContent built from the navController, inside one k2_2 layout.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import G1.g
import j.b
import N.*
import Q.*
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import N.k2_2
import P2.F_2
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.CreationExtras
import app.almeto.ComposableContent
import app.recompose.RecomposeBlock
import app.ui.WalletPanel
import app.wallet.WalletListViewModel
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.model.BalanceCurrency

fun SettingsScreen(navController: NavHostController, action: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1515365458)
    // The navController bits (6) are computed only when the caller left them unset: 4 means a
    // changed instance, 2 means unchanged.
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(navController)) 4 else 2) or changed
    } else {
        changed
    }
    // The action bits work the same way one slot higher: 32 means changed, 16 means unchanged.
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(action)) 32 else 16) else dirty
    // Example: both parameters unchanged gives 2 or 16 = 18 with bit 0 clear, so the body is
    // skipped if the composer allows.
    if ((dirtyAll and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val empty = Composer.Empty
        composer.startReplaceGroup(2023296174)
        val navChanged = composer.changed(navController)
        var entryValue: Any? = composer.rememberedValue()
        // The entry is looked up again only when navController changes or on first composition;
        // otherwise the remembered entry is reused.
        if (navChanged || entryValue === empty) {
            entryValue = navController.g("wallets")
            composer.updateRememberedValue(entryValue)
        }
        val entry = entryValue as NavBackStackEntry?
        composer.endReplaceGroup()
        composer.startReplaceableGroup(1729797275)
        // With no entry, empty creation extras are used instead of the entry's defaults.
        val extras: CreationExtras = if (entry != null) entry.defaultViewModelCreationExtras else CreationExtras.Empty
        val vm = F_2.S(WalletListViewModel::class, entry, null, extras, composer) as WalletListViewModel
        composer.endReplaceGroup()
        val currencyState = Q.d_2.u(vm.currency, composer)

        composer.startReplaceGroup(2023303260)
        var languageValue: Any? = composer.rememberedValue()
        // The language is seeded only on first composition; later locale changes do not reset this
        // state.
        if (languageValue === empty) {
            val tags = j.n_2.b().b()
            // First app locale tag, reduced to its two-letter language code
            val first = tags.split(",").firstOrNull { it.isNotEmpty() }
            // Example: tags "en-US,hu" give first "en-US", reduced to "en"; empty tags split to
            // [""], nothing survives the filter, so "hu" is used.
            languageValue = Q.d_2.J(if (first != null) first.take(2) else "hu", structuralEqualityPolicy())
            composer.updateRememberedValue(languageValue)
        }
        val languageState = languageValue as MutableState<*>
        composer.endReplaceGroup()

        // Both content lambdas are wrapped with fixed keys; WalletPanel receives the action,
        // language state, view model and currency state.
        k2_2.a(null, Y.f_2.b(-1879262094, ComposableContent(navController, 14), composer), null, null, null, 0, 0L, 0L,
            null, Y.f_2.b(-2114483139, WalletPanel(action, languageState, vm, currencyState), composer), composer,
            805306416, 509)
    }
    val scope = composer.endRestartGroup()
    // When a restart scope exists, it is given a block holding the same navController, changed
    // flags and action so this screen can recompose itself.
    if (scope != null) {
        scope.updateScope(RecomposeBlock(navController, changed, 1, action))
    }
}

/**
 * Nine options, with "hu" first to match the fallback language used when no locale tag is set.
 */
@JvmField
val LANGUAGES = listOf(
    LanguageOption(language = "hu", displayNameResId = R.string.language_hu, flagEmoji = "\uD83C\uDDED\uD83C\uDDFA"),     // 🇭🇺
    LanguageOption(language = "en", displayNameResId = R.string.language_en, flagEmoji = "\uD83C\uDDEC\uD83C\uDDE7"),     // 🇬🇧
    LanguageOption(language = "de", displayNameResId = R.string.language_de, flagEmoji = "\uD83C\uDDE9\uD83C\uDDEA"),     // 🇩🇪
    LanguageOption(language = "es", displayNameResId = R.string.language_es, flagEmoji = "\uD83C\uDDEA\uD83C\uDDF8"),     // 🇪🇸
    LanguageOption(language = "zh", displayNameResId = R.string.language_zh, flagEmoji = "\uD83C\uDDE8\uD83C\uDDF3"),     // 🇨🇳
    LanguageOption(language = "ar", displayNameResId = R.string.language_ar, flagEmoji = "\uD83C\uDDF8\uD83C\uDDE6"),     // 🇸🇦
    LanguageOption(language = "ru", displayNameResId = R.string.language_ru, flagEmoji = "\uD83C\uDDF7\uD83C\uDDFA"),     // 🇷🇺
    LanguageOption(language = "hi", displayNameResId = R.string.language_hi, flagEmoji = "\uD83C\uDDEE\uD83C\uDDF3"),     // 🇮🇳
    LanguageOption(language = "ja", displayNameResId = R.string.language_ja, flagEmoji = "\uD83C\uDDEF\uD83C\uDDF5")      // 🇯🇵
)

/**
 * Four currency options, shown in this order.
 */
@JvmField
val CURRENCIES = listOf(
    CurrencyOption(BalanceCurrency.BTC, R.string.currency_btc),
    CurrencyOption(BalanceCurrency.SAT, R.string.currency_sat),
    CurrencyOption(BalanceCurrency.USD, R.string.currency_usd),
    CurrencyOption(BalanceCurrency.EUR, R.string.currency_eur)
)
