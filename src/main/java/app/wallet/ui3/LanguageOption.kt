package app.wallet.ui3

/**
 * A language the app can be shown in (the settings' LANGUAGES): its code, the resource of its
 * name and its flag. [language] is the code the selection is compared by.
 */
data class LanguageOption(
    val language: String,
    val displayNameResId: Int,
    val flagEmoji: String
)
