/*
 * Coroutine body that derives a key pair for a seed import. It first marks the view model's state
 * busy, then asks Bip39Manager for a key pair from the captured snapshot. Finally it publishes
 * either the derived address or the error message. Each state change copies the current
 * SeedImportUiState through a compareAndSet retry loop, so every write is based on the latest
 * value.
 */
package app.wallet;

import kotlin.ResultKt;
import com.ixdevo.zagyvakey.crypto.Bip39Manager;
import com.ixdevo.zagyvakey.crypto.BitcoinKeyPair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import core.Results;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeriveKeyPairCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeedImportViewModel viewModel;
    /**
     * Snapshot taken when the coroutine was created; derivation reads words, passphrase and
     * address type from it, not from the live state.
     */
    public final SeedImportUiState uiState;

    public DeriveKeyPairCoroutine(SeedImportViewModel viewModel, SeedImportUiState uiState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same view model and snapshot; the scope object passed
        // in is not kept.
        return new DeriveKeyPairCoroutine(this.viewModel, this.uiState, continuation);
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        // Runs the whole body at once through invokeSuspend. The body has no suspension point, so
        // derivation blocks the calling thread until it finishes.
        DeriveKeyPairCoroutine deriveKeyPairCoroutine = (DeriveKeyPairCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deriveKeyPairCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SeedImportViewModel seedImportViewModel = this.viewModel;

        // Flag the state as busy while the key pair is derived
        MutableStateFlow mutableStateFlow = seedImportViewModel.state;
        while (true) {
            // If another writer changes the value between getValue and compareAndSet, the set
            // fails and the loop rereads and copies the newer value.
            Object value2 = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value2, SeedImportUiState.copy((SeedImportUiState) value2, null, null, null, false, null, false, null, null, true, null, null, 1791))) {
                break;
            }
        }
        Bip39Manager bip39Manager = Bip39Manager.INSTANCE;
        SeedImportUiState seedImportUiState = this.uiState;
        Object keyPairResult = bip39Manager.deriveKeyPairOrError(seedImportUiState.words, seedImportUiState.passphrase, seedImportUiState.addressType);
        Throwable error = Results.exceptionOrNull(keyPairResult);
        MutableStateFlow mutableStateFlow2 = seedImportViewModel.state;
        if (error == null) {
            // Store the derived address and clear the busy flag
            BitcoinKeyPair bitcoinKeyPair = (BitcoinKeyPair) keyPairResult;
            // Stored before the state update below, so the key pair is already set by the time the
            // address appears in state.
            seedImportViewModel.keyPair = bitcoinKeyPair;
            while (true) {
                Object value3 = mutableStateFlow2.getValue();
                if (mutableStateFlow2.compareAndSet(value3, SeedImportUiState.copy((SeedImportUiState) value3, null, null, null, false, null, false, null, null, false, bitcoinKeyPair.getAddress(), null, 1279))) {
                    break;
                }
            }
        } else {
            // Store the error message and clear the busy flag
            while (true) {
                Object value4 = mutableStateFlow2.getValue();
                // getMessage may return null, in which case null is written as the message.
                if (mutableStateFlow2.compareAndSet(value4, SeedImportUiState.copy((SeedImportUiState) value4, null, null, null, false, null, false, null, null, false, null, error.getMessage(), 767))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
