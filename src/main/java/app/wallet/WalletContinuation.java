package app.wallet;

import continuation.ContinuationImpl;

/**
 * Holds the state kept across suspension of loadBalance; result and label are set on each resume.
 */
public final class WalletContinuation extends ContinuationImpl {
    public WalletViewModel2 savedViewModel;
    public String savedText;
    public Object result;
    public int label;
    public final WalletViewModel2 viewModel;

    public WalletContinuation(WalletViewModel2 walletViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = walletViewModel2;
    }

    @Override // continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return WalletViewModel2.loadBalance(this.viewModel, null, this);
    }
}
