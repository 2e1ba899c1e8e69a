/*
 * Click action bound to a BalanceViewModel: mode 0 starts a balance-loading coroutine in the view
 * model's scope, and any other mode moves the displayed currency to the next one in a fixed cycle.
 * Both paths return Unit.
 */
package app.wallet.ui2;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import com.ixdevo.zagyvakey.data.model.BalanceCurrency;

import app.coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class CurrencyToggleAction implements Function0 {
    public final BalanceViewModel viewModel;
    public final int mode;

    public CurrencyToggleAction(BalanceViewModel viewModel, int mode) { this.mode = mode; this.viewModel = viewModel; }

    @Override
    public final Object invoke() {
        switch(mode) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                BalanceViewModel balanceViewModel = this.viewModel;
                // The coroutine is tied to viewModelScope, so it is cancelled when the view model
                // is cleared; invoke returns without waiting for it.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(balanceViewModel), null, null, new LoadBalanceBlock(balanceViewModel, null), 3);
                return unit;
            }

            default: {
                Unit unit = Unit.INSTANCE;
                MutableStateFlow sf = this.viewModel.state;
                BalanceCurrency bc = ((BalanceDisplayState)sf.getValue()).currency;

                // Cycles BTC -> SAT -> USD -> EUR -> BTC
                BalanceCurrency bc2;
                switch (bc) {
                    case BTC:
                        bc2 = BalanceCurrency.SAT;
                        break;

                    case SAT:
                        bc2 = BalanceCurrency.USD;
                        break;

                    case USD:
                        bc2 = BalanceCurrency.EUR;
                        break;

                    case EUR:
                        bc2 = BalanceCurrency.BTC;
                        break;

                    default:
                        // A BalanceCurrency constant outside the four handled ones ends here with
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }

                // The state's value is read again and a copy built with the next currency is set,
                // which emits the new state to the flow's collectors; for example SAT becomes USD.
                sf.setValue(BalanceDisplayState.copy((BalanceDisplayState)sf.getValue(), false, null, null, bc2, null, 23));
                return unit;
            }
        }
    }
}
