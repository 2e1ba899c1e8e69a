/*
 * Static Java entry points for the PSBT screen's three state views: ready, error and message. Each
 * one forwards its arguments unchanged to the matching composable body in StatusViewContent,
 * including the caller's composer and changed flags.
 */
package widgets;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The PSBT screen's state views, called with an explicit composer (bodies in StatusViewContent.kt). */
public final class StatusViews {
    /**
     * Never instantiated; the class only holds static forwarders.
     */
    private StatusViews() {
    }

    /**
     * The composer and changed bitmask must be the ones the calling composable received, since the
     * composable body reads them as its own.
     */
    public static void readyView(String text, Bitmap image, Function0 onCopy, Function0 onScan, Composer composer, int changed) {
        StatusViewContent.ReadyView(text, image, onCopy, onScan, composer, changed);
    }

    public static void errorView(String text, Function0 onAction, Composer composer, int changed) {
        StatusViewContent.ErrorView(text, onAction, composer, changed);
    }

    public static void messageView(String text, Function0 onAction, Composer composer, int changed) {
        StatusViewContent.MessageView(text, onAction, composer, changed);
    }
}
