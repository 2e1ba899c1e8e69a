/*
 * Composes the main activity's content. It reads the unlocked flag and the current payment from
 * the activity's state holders and builds two MainActivityAction callbacks, of kinds 1 and 2,
 * remembered per activity instance. All four values are then passed to MainScreens.MainContent.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.ixdevo.zagyvakey.MainActivity;
import com.ixdevo.zagyvakey.crypto.Bip21Parser;

public final class MainContentLambda implements Function2 {

    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.getSkipping() holds, the body is skipped
        // through N().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the state during composition makes this body recompose when the unlocked
            // flag changes; the read of paymentState below works the same way.
            boolean unlocked = ((Boolean) this.activity.unlockedState.getValue()).booleanValue();
            composer.startReplaceGroup(1721163880);
            boolean changed = composer.changed(this.activity);
            Object remembered = composer.rememberedValue();

            Object emptySlot = Composer.Companion.getEmpty();
            // The action is rebuilt only when the activity instance changed or the slot is empty,
            // which gives MainContent a stable callback across recompositions.
            if (changed || remembered == emptySlot) {
                remembered = new MainActivityAction(this.activity, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onUnlock = (Function0) remembered;
            composer.endReplaceGroup();
            Bip21Parser.Bip21Payment payment = (Bip21Parser.Bip21Payment) this.activity.paymentState.getValue();
            // A separate group key keeps the second remembered callback in its own slot, apart
            // from the first.
            composer.startReplaceGroup(1721167472);
            boolean changed2 = composer.changed(this.activity);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == emptySlot) {
                remembered2 = new MainActivityAction(this.activity, 2);
                composer.updateRememberedValue(remembered2);
            }
            Function0 onPaymentHandled = (Function0) remembered2;
            composer.endReplaceGroup();
            MainScreens.MainContent(unlocked, onUnlock, payment, onPaymentHandled, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
