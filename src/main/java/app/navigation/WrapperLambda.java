/*
 * Re-invokes a composable with arguments captured at construction. The constructor used fixes
 * kind: the payment-related one builds kind 0, which calls MainScreens.MainContent, and the string
 * one builds kind 1, which calls V1.j_2.f. The three Object fields hold different values for each
 * kind, so each branch casts them back in its own order.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;


import com.ixdevo.zagyvakey.crypto.Bip21Parser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrapperLambda implements Function2 {

    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedBits;

    public WrapperLambda(String str, boolean flag, String str2, Function1 callback, int changedBits) {
        this.kind = 1;
        this.first = str;
        this.flag = flag;
        this.second = str2;
        this.third = callback;
        this.changedBits = changedBits;
    }

    public WrapperLambda(boolean flag, Function0 clickAction, Bip21Parser.Bip21Payment bip21Payment, Function0 clickAction2, int changedBits) {
        this.kind = 0;
        this.flag = flag;
        this.first = clickAction;
        // For kind 0, second holds the second callback and third holds the payment, the reverse of
        // the argument order.
        this.third = bip21Payment;
        this.second = clickAction2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int newChanged;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                // The incoming int is ignored; instead, the saved changedBits with bit 0 set are
                // passed through Q.d_2.U to form the flags handed on.
                newChanged = Q.d_2.U(this.changedBits | 1);
                Bip21Parser.Bip21Payment bip21Payment = (Bip21Parser.Bip21Payment) this.third;
                MainScreens.MainContent(this.flag, (Function0) this.first, bip21Payment, (Function0) this.second, composer, newChanged);
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) a;
                ((Number) b).intValue();
                newChanged = Q.d_2.U(this.changedBits | 1);
                V1.j_2.f((String) this.first, this.flag, (String) this.second, (Function1) this.third, composer2, newChanged);
                return Unit.INSTANCE;
        }
    }
}
