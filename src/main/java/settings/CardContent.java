package settings;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.swap.InvoiceFeeContent;
import com.ixdevo.zagyvakey.crypto.Bolt11Invoice;

/**
 * Card content of the settings screen: kind 6 is the expandable card of the services the app
 * talks to, each address with a copy button.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final int kind;
    public final ClipboardManager clipboard;
    public final MutableState expanded;

    public CardContent(int kind, ClipboardManager clipboard, MutableState expanded) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.expanded = expanded;
    }

    /** Kind 3: the Lightning invoice's costs card (amount, fees, total); expanded holds the payment's state. */
    public Bolt11Invoice invoice;

    public CardContent(int kind, Bolt11Invoice invoice, MutableState state) {
        this.kind = kind;
        this.clipboard = null;
        this.expanded = state;
        this.invoice = invoice;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        if (this.kind == 3) {
            ((Function3) new InvoiceFeeContent(this.invoice, this.expanded)).invoke(scope, composer, changed);
            return Unit.INSTANCE;
        }
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsPartsKt.ServicesCard(clipboard, expanded, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
