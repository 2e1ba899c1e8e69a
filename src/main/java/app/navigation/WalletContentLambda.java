package app.navigation;

import O2.o_2;

import Q.T_2;
import Q.p_2;

import com.ixdevo.zagyvakey.MainActivity;
import com.ixdevo.zagyvakey.crypto.Bip21Parser;

/**
 * Main wallet screen body. It reads unlock and payment state from the activity and passes them to
 * MainContent together with two remembered actions.
 */
public final class WalletContentLambda implements b3.e_2 {

    public final MainActivity activity;

    public WalletContentLambda(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // When the low two bits of the flags equal 2 and composer.z() holds, the body is skipped
        // through N().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            boolean booleanValue = ((Boolean) this.activity.unlockedState.getValue()).booleanValue();
            composer.S(1721163880);
            boolean changed = composer.f(this.activity);
            Object remembered = composer.I();

            T_2 emptySlot = Q.l_2.a;
            // The action is rebuilt only when the activity changed or the slot is empty. Otherwise
            // recompositions reuse the same instance.
            if (changed || remembered == emptySlot) {
                remembered = new MainActivityAction(this.activity, 1);
                composer.c0(remembered);
            }
            b3.a clickAction = (b3.a) remembered;
            composer.q(false);
            Bip21Parser.Bip21Payment bip21Payment = (Bip21Parser.Bip21Payment) this.activity.paymentState.getValue();
            composer.S(1721167472);
            boolean changed2 = composer.f(this.activity);
            Object remembered2 = composer.I();
            if (changed2 || remembered2 == emptySlot) {
                remembered2 = new MainActivityAction(this.activity, 2);
                composer.c0(remembered2);
            }
            b3.a clickAction2 = (b3.a) remembered2;
            composer.q(false);
            MainScreens.MainContent(booleanValue, clickAction, bip21Payment, clickAction2, composer, 0);
        }
        return o_2.a;
    }
}
