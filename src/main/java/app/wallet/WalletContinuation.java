/*
 * Continuation state for WalletListViewModel.loadBalance, holding saved locals, the latest result
 * and a label. Resuming stores the result and re-enters loadBalance with this object.
 */
package app.wallet;

import continuation.ContinuationImpl;

public final class WalletContinuation extends ContinuationImpl {
    public WalletListViewModel savedViewModel;
    public String savedText;
    public Object result;
    public int label;
    public final WalletListViewModel viewModel;

    public WalletContinuation(WalletListViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override // continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return WalletListViewModel.loadBalance(this.viewModel, null, this);
    }
}
