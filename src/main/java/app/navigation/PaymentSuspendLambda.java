package app.navigation;

import G1.G_2;

import O2.o_2;

import Q.T0_2;
import Q.Z_2;

import com.ixdevo.zagyvakey.crypto.Bip21Parser;
import com.ixdevo.zagyvakey.data.db.WalletEntity;

import java.util.List;

import k3.w_2;

/**
 * Coroutine body that routes an incoming payment. It has no suspension point, so invoke runs it to
 * completion and returns Unit.
 */
public final class PaymentSuspendLambda extends U2.i_2 implements b3.e_2 {

    public final G_2 navigator;
    public final Z_2 wallets;
    public final Z_2 pendingPayment;
    public final Z_2 showWalletPicker;
    public final Bip21Parser.Bip21Payment payment;
    public final boolean enabled;
    public final b3.a onComplete;

    public PaymentSuspendLambda(Bip21Parser.Bip21Payment payment, boolean enabled, G_2 navigator,
                                b3.a onComplete, Z_2 wallets, Z_2 pendingPayment,
                                Z_2 showWalletPicker, S2.d_2 continuation) {
        super(2, continuation);
        this.payment = payment;
        this.enabled = enabled;
        this.navigator = navigator;
        this.onComplete = onComplete;
        this.wallets = wallets;
        this.pendingPayment = pendingPayment;
        this.showWalletPicker = showWalletPicker;
    }

    @Override
    public final S2.d_2 create(Object obj, S2.d_2 continuation) {
        return new PaymentSuspendLambda(this.payment, this.enabled, this.navigator, this.onComplete, this.wallets, this.pendingPayment, this.showWalletPicker, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance from the captured fields and runs it.
        PaymentSuspendLambda lambda = (PaymentSuspendLambda) create((w_2) p1, (S2.d_2) p2);
        o_2 unit = o_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        T2.a coroutineSingletons = T2.a.COROUTINE_SUSPENDED;
        I3.h_2.N(obj);
        Bip21Parser.Bip21Payment bip21Payment = this.payment;
        // A null payment, a false enabled flag or an empty wallet list all leave everything
        // unchanged.
        if (bip21Payment != null && this.enabled) {
            T0_2 walletsState = this.wallets;
            if (!((List) walletsState.getValue()).isEmpty()) {
                // A single wallet is used directly; otherwise the user picks one.
                if (((List) walletsState.getValue()).size() == 1) {
                    // Navigates to the send route for the only wallet's address, then calls
                    // onComplete.
                    String address = MainScreens.sendRoute(((WalletEntity) P2.m_2.b0((List) walletsState.getValue())).getAddress(), bip21Payment);
                    G_2.n(this.navigator, address);
                    this.onComplete.invoke();
                } else {
                    // The payment is stored before the picker flag is raised, so whatever observes
                    // the flag already sees it.
                    this.pendingPayment.setValue(bip21Payment);
                    this.showWalletPicker.setValue(Boolean.TRUE);
                }
            }
        }
        return o_2.a;
    }
}
