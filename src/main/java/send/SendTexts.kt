package send

import app.fees.ComposableSingletons

/**
 * The Send screen's dialog texts: the error dialog's title (ScreenLambda 5, in the error colour),
 * the self-send warning's title (ScreenLambda 3, in the primary colour) and its text (ScreenLambda 4).
 */
object SendTexts {
    @JvmField val errorTitle = ComposableSingletons.sendScreenLambda
    @JvmField val warningTitle = ComposableSingletons.restoreScreenLambda
    @JvmField val warningText = ComposableSingletons.settingsScreenLambda
}
