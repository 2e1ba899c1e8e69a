/*
 * Coroutine body that starts a LoadWalletsCoroutine in the view model's viewModelScope and then
 * returns. The load is therefore tied to that scope rather than to whichever scope ran this body.
 */
package app.wallet;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import scope.Launcher;

public final class RefreshWalletsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletListViewModel viewModel;

    public RefreshWalletsCoroutine(WalletListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope object passed to create is dropped; only the view model is carried over.
        return new RefreshWalletsCoroutine(this.viewModel, continuation);
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        RefreshWalletsCoroutine refreshWalletsCoroutine = (RefreshWalletsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshWalletsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WalletListViewModel walletListViewModel = this.viewModel;
        // Launched in viewModelScope, the load ends with that scope when the view model is
        // cleared, not with the caller's scope.
        Launcher.launch(ViewModelKt.getViewModelScope(walletListViewModel), null, null, new LoadWalletsCoroutine(walletListViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
