/*
 * Holds the repository, the DAO and the state flow that the receive actions read and update. The
 * state starts with an empty address, no HD address, index 0 and both flags false.
 */
package app.receive

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixdevo.zagyvakey.data.db.AppDatabase
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.flow.MutableStateFlow

class ReceiveViewModel(app: Application) : AndroidViewModel(app) {
    val walletRepository = WalletRepository(app)
    val walletDao = AppDatabase.getInstance(app).walletDao()
    val mutableUiState = MutableStateFlow(ReceiveUiState("", null, 0, false, false))
    /**
     * uiState is the same mutable flow, not a read-only view.
     */
    val uiState = mutableUiState
}
