package app.almeto;

import P2.A_2;
import P2.v_2;

import android.app.Application;

import androidx.lifecycle.U_2;

import app.fees.FeeOption;

import com.ixdevo.zagyvakey.data.repository.WalletRepository;

import java.util.Map;

import k3.y_2;

import n3.H_2;
import n3.S_2;

public final class AlmeToViewModel extends androidx.lifecycle.a {

    public final String address;
    public final String label;
    public final WalletRepository repository;
    public final S_2 uiState;
    public final S_2 state;

    public Object pendingResult;

    public AlmeToViewModel(Application application, String address, String label) {
        this.address = address;
        this.label = label;
        this.repository = new WalletRepository(application);
        // Preset pairs are 1→20.0, 3→10.0 and 6→5.0.
        Map preConfiguredFees = A_2.D(new O2.h_2[]{new O2.h_2(1, Double.valueOf(20.0d)), new O2.h_2(3, Double.valueOf(10.0d)), new O2.h_2(6, Double.valueOf(5.0d))});
        FeeOption feeOption = FeeOption.FAST;
        S_2 uiStateFlow = H_2.b(new AlmeToUiState(true, 0L, 0.0d, preConfiguredFees, feeOption, 0L, "", 0L, 0L, true, false, "", false, null, false, null, null));
        this.uiState = uiStateFlow;
        // uiState and state are the same flow object, so a write through either is seen through
        // both.
        this.state = uiStateFlow;
        this.pendingResult = v_2.a;
        // Checked once at construction. A key stored later is not reflected in this instance.
        boolean missingKey = this.repository.getPrivateKey(address) == null;
        // Only the missing-key flag changes here; every other field keeps its initial value.
        this.state.i(null, AlmeToUiState.copy((AlmeToUiState) this.state.getValue(), 0L, 0.0d, null, null, 0L, null, 0L, 0L, false, missingKey, null, false, null, false, null, null, 130047));
        y_2.r(U_2.j(this), null, null, new StartupJob(this, null), 3);
    }
}
