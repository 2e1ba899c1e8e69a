/*
 * Coroutine body that resets the view model's balance map to empty. It then launches one
 * FetchWalletBalance coroutine per wallet in the current list, all inside the scope it was started
 * in. That scope arrives through create and is held in a field until invokeSuspend uses it.
 */
package app.wallet;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import com.ixdevo.zagyvakey.data.db.WalletEntity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import scope.Launcher;

public final class LoadWalletsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so on an instance built by the
     * constructor alone it stays null.
     */
    public Object scope;
    public final WalletListViewModel viewModel;

    public LoadWalletsCoroutine(WalletListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        LoadWalletsCoroutine loadWalletsCoroutine = new LoadWalletsCoroutine(this.viewModel, continuation);
        loadWalletsCoroutine.scope = obj;
        return loadWalletsCoroutine;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        LoadWalletsCoroutine loadWalletsCoroutine = (LoadWalletsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadWalletsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
        WalletListViewModel walletListViewModel = this.viewModel;
        // Clear the known balances, then fetch each wallet's balance again
        MutableStateFlow mutableStateFlow = walletListViewModel.balancesState;
        Map emptyCollection = MapsKt.emptyMap();
        // getClass acts as a null check on the flow before its value is replaced.
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(emptyCollection);
        // Reads the wallet list once. With an empty list nothing is launched and balances stay
        // empty; with three wallets, three fetches start.
        Iterator it = ((Iterable) walletListViewModel.getWallets().getValue()).iterator();
        while (it.hasNext()) {
            Launcher.launch(coroutineScopeHolder, null, null, new FetchWalletBalance(walletListViewModel, (WalletEntity) it.next(), null), 3);
        }
        return Unit.INSTANCE;
    }
}
