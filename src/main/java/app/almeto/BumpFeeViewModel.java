/*
 * Builds the first BumpFeeUiState for one address and one route label. It then records whether the
 * repository holds a private key for that address and hands a new StartupJob to y_2.r together
 * with the view model scope. uiState and state are one MutableStateFlow, so a write through either
 * field is seen by readers of both.
 */
package app.almeto;

import P2.A_2;
import P2.v_2;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.fees.FeeOption;

import com.ixdevo.zagyvakey.data.repository.WalletRepository;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.ixdevo.zagyvakey.data.model.Utxo;

import k3.y_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BumpFeeViewModel extends androidx.lifecycle.AndroidViewModel {

    public final String address;
    public final String label;
    public final WalletRepository repository;
    /**
     * Same flow instance as state; the constructor assigns both from one local.
     */
    public final MutableStateFlow<BumpFeeUiState> uiState;
    public final MutableStateFlow<BumpFeeUiState> state;

    public List<Utxo> pendingResult;

    public BumpFeeViewModel(Application application, String address, String label) {
        super(application);
        this.address = address;
        this.label = label;
        this.repository = new WalletRepository(application);
        // Preset map from 1, 3 and 6 to 20.0, 10.0 and 5.0; it goes into the first state together
        // with FeeOption.FAST.
        Map preConfiguredFees = MapsKt.mapOf(new Pair[]{new Pair(1, Double.valueOf(20.0d)), new Pair(3, Double.valueOf(10.0d)), new Pair(6, Double.valueOf(5.0d))});
        FeeOption feeOption = FeeOption.FAST;
        MutableStateFlow<BumpFeeUiState> uiStateFlow = StateFlowKt.MutableStateFlow(new BumpFeeUiState(true, 0L, 0.0d, preConfiguredFees, feeOption, 0L, "", 0L, 0L, true, false, "", false, null, false, null, null));
        this.uiState = uiStateFlow;
        this.state = uiStateFlow;
        this.pendingResult = v_2.a;
        // True when getPrivateKey returns null for this address. The flag is written into state
        // before the StartupJob is handed to y_2.r, so state already carries it when that call is
        // made.
        boolean missingKey = this.repository.getPrivateKey(address) == null;
        this.state.setValue(BumpFeeUiState.copy((BumpFeeUiState) this.state.getValue(), false, 0L, 0.0d, null, null, 0L, null, 0L, 0L, false, missingKey, null, false, null, false, null, null, 130047));
        y_2.r(ViewModelKt.getViewModelScope(this), null, null, new StartupJob(this, null), 3);
    }

    /** The transaction to bump: the id the route gives, stored as label. */
    public String getTransactionId() {
        return this.label;
    }
}
