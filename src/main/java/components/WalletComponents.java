package components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.swap.LightningContentKt;
import app.ui.common.UiHelpers2;
import app.wallet.ui2.WalletContents;

import com.ixdevo.zagyvakey.crypto.Bolt11Invoice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's shared cards and panels, called with an explicit composer. */
public final class WalletComponents {
    private WalletComponents() {
    }

    /** The invoice's card: amount, description and expiry (WalletContents 2), full width. */
    public static void InvoiceSummary(Bolt11Invoice invoice, Composer composer, int changed) {
        CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null,
            (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1482632473, true, new WalletContents(invoice, 2), composer, 54),
            composer, 196614, 30);
    }

    /** The key card of a watch-only wallet. */
    public static void SigningKeyPanel(String wif, boolean valid, String error, Function1 onCodeChange, Function0 onClearFocus, Composer composer, int changed) {
        LightningContentKt.SigningKeyPanel(wif, valid, error, onCodeChange, onClearFocus, composer, changed);
    }

    /** The contact's round avatar of size dp: UiHelpers2.LetterAvatar. */
    public static void Avatar(String path, String label, int size, Modifier modifier, Composer composer, int changed, int defaults) {
        UiHelpers2.LetterAvatar(path, label, size, modifier, composer, changed, defaults);
    }
}
