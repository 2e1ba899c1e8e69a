/*
 * A coroutine body that routes an incoming payment request to a wallet. It acts only when the
 * payment is present, enabled is true and the wallets state holds at least one entry. With exactly
 * one wallet, it navigates to the send route built by MainScreens.sendRoute from that wallet's
 * address and the payment, then calls onComplete. With several wallets, it stores the payment in
 * pendingPayment and sets showWalletPicker. The body has no suspension points, so it finishes in a
 * single pass.
 */
package app.navigation;


import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import com.ixdevo.zagyvakey.crypto.Bip21Parser;
import com.ixdevo.zagyvakey.data.db.WalletEntity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavHostController navigator;
    public final MutableState wallets;
    public final MutableState pendingPayment;
    public final MutableState showWalletPicker;
    public final Bip21Parser.Bip21Payment payment;
    public final boolean enabled;
    public final Function0 onComplete;

    public PaymentSuspendLambda(Bip21Parser.Bip21Payment payment, boolean enabled, NavHostController navigator,
                                Function0 onComplete, MutableState wallets, MutableState pendingPayment,
                                MutableState showWalletPicker, Continuation continuation) {
        super(2, continuation);
        this.payment = payment;
        this.enabled = enabled;
        this.navigator = navigator;
        this.onComplete = onComplete;
        this.wallets = wallets;
        this.pendingPayment = pendingPayment;
        this.showWalletPicker = showWalletPicker;
    }

    /**
     * Builds a fresh instance with the same captured values for each launch; the scope argument is
     * not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaymentSuspendLambda(this.payment, this.enabled, this.navigator, this.onComplete, this.wallets, this.pendingPayment, this.showWalletPicker, continuation);
    }

    /**
     * Creates a new instance and runs its body directly, then returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        PaymentSuspendLambda lambda = (PaymentSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        I3.h_2.N(obj);
        Bip21Parser.Bip21Payment bip21Payment = this.payment;
        if (bip21Payment != null && this.enabled) {
            State walletsState = this.wallets;
            // An empty wallet list leaves pendingPayment, showWalletPicker and the navigator
            // untouched.
            if (!((List) walletsState.getValue()).isEmpty()) {
                // A single wallet is used directly; otherwise the user picks one.
                if (((List) walletsState.getValue()).size() == 1) {
                    // With exactly one wallet, the address of that single entry forms the send
                    // route together with the payment.
                    String route = MainScreens.sendRoute(((WalletEntity) P2.m_2.b0((List) walletsState.getValue())).getAddress(), bip21Payment);
                    this.navigator.navigate(route);
                    this.onComplete.invoke();
                } else {
                    // The payment waits in pendingPayment while showWalletPicker asks the user to
                    // choose among several wallets.
                    this.pendingPayment.setValue(bip21Payment);
                    this.showWalletPicker.setValue(Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
