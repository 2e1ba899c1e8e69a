package app.wallet;

import checks.ResultChecks;
import collections.EmptyCollection;
import com.ixdevo.zagyvakey.data.db.WalletEntity;
import continuation.SuspendLambdaBase;
import core.Unit;
import coroutines.Continuation;
import flow.MutableStateFlow;
import functions.AddressState;
import intrinsics.CoroutineSingletons;
import java.util.Iterator;
import scope.CoroutineScopeHolder;
import scope.Launcher;

/**
 * Resets the known balances and starts one balance fetch per wallet in this coroutine's own scope.
 */
public final class LoadWalletsCoroutine extends SuspendLambdaBase implements AddressState {
    public Object scope;
    public final WalletViewModel2 viewModel;

    public LoadWalletsCoroutine(WalletViewModel2 walletViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletViewModel2;
    }

    @Override // continuation.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        LoadWalletsCoroutine loadWalletsCoroutine = new LoadWalletsCoroutine(this.viewModel, continuation);
        // The scope is kept so invokeSuspend can launch the child fetches in it.
        loadWalletsCoroutine.scope = obj;
        return loadWalletsCoroutine;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        LoadWalletsCoroutine loadWalletsCoroutine = (LoadWalletsCoroutine) create((CoroutineScopeHolder) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadWalletsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // continuation.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
        WalletViewModel2 walletViewModel2 = this.viewModel;
        // Clear the known balances, then fetch each wallet's balance again
        MutableStateFlow mutableStateFlow = walletViewModel2.balancesState;
        EmptyCollection emptyCollection = EmptyCollection.INSTANCE;
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, emptyCollection);
        // Reads the wallet list once; wallets added after this snapshot are not fetched. An empty
        // list leaves the balances empty.
        Iterator it = ((Iterable) ((MutableStateFlow) walletViewModel2.wallets.source).getValue()).iterator();
        while (it.hasNext()) {
            // The fetches are not awaited, so they may complete in any order.
            Launcher.launch(coroutineScopeHolder, null, null, new FetchWalletBalance(walletViewModel2, (WalletEntity) it.next(), null), 3);
        }
        return Unit.INSTANCE;
    }
}
