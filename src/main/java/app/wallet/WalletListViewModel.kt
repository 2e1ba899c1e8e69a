/*
 * Holds the wallet list's state: the repository's wallets, a currency kept in shared preferences,
 * and balances keyed by address. Balances are fetched on creation for the wallets present then,
 * each fetch merging one entry. Wallet changes are written through the repository.
 */
package app.wallet

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.data.db.WalletEntity
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.model.WalletBalance
import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * Rétegbontással:
 *   - Network hívás → WalletApi
 *   - DB olvasás/írás → WalletRepository
 */
class WalletListViewModel(app: Application) : AndroidViewModel(app) {

    val repository = WalletRepository(app)
    private val prefs = app.getSharedPreferences("zagyvakey_prefs", Context.MODE_PRIVATE)

    /**
     * WhileSubscribed(5_000) keeps the repository flow collected for five seconds after the last
     * collector leaves. Collectors see emptyList() until the first emission.
     */
    val wallets: StateFlow<List<WalletEntity>> = repository.allWallets
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * A missing or unknown stored name falls back to BTC, because runCatching turns the exception
     * from valueOf into null.
     */
    private val _currency = MutableStateFlow(
        prefs.getString("pref_currency", null)?.let {
            runCatching { BalanceCurrency.valueOf(it) }.getOrNull()
        } ?: BalanceCurrency.BTC
    )
    /** A felhasználó által választott valuta. */
    val currency: StateFlow<BalanceCurrency> = _currency

    private val _balances = MutableStateFlow<Map<String, WalletBalance>>(emptyMap())
    val balances: StateFlow<Map<String, WalletBalance>> = _balances

    // The balances as the Java load coroutine writes them.
    @JvmField val balancesState: MutableStateFlow<Map<String, WalletBalance>> = _balances

    init {
        viewModelScope.launch {
            // first() takes only the list present at start, so wallets added later get no balance
            // here.
            repository.allWallets.first().forEach { loadBalance(it.address) }
        }
    }

    /**
     * A failed fetch leaves the map unchanged. update re-runs the lambda if another write lands in
     * between, so parallel loads keep each other's entries.
     */
    suspend fun loadBalance(address: String) {
        runCatching { WalletApi.fetchWalletBalance(address) }.onSuccess { balance ->
            _balances.update { current ->
                if (current.isEmpty()) Collections.singletonMap(address, balance)
                else current.toMutableMap().apply { put(address, balance) }
            }
        }
    }

    /** Fetches every listed wallet's balance again (LoadWalletsCoroutine), in this view-model's scope. */
    fun refresh() {
        // The unchecked cast lets LoadWalletsCoroutine be passed as the launch block.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = LoadWalletsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Stores the chosen currency under "pref_currency", which the start value above reads. */
    fun setCurrency(value: BalanceCurrency) {
        // The flow is set right after the asynchronous apply(), so collectors see the change at
        // once.
        prefs.edit().putString("pref_currency", value.name).apply()
        _currency.value = value
    }

    fun deleteWallet(wallet: WalletEntity) {
        viewModelScope.launch { repository.deleteWallet(wallet) }
    }

    /**
     * The three-argument call resolves to the top-level renameWallet, not to this member.
     */
    suspend fun renameWallet(address: String, label: String) = renameWallet(this, address, label)

    suspend fun makeWatchOnlyWallet(address: String) = makeWatchOnlyWallet(this, address)

    // ─── Számlák létrehozása ──────────────────────────────────────────────────

    fun importWallet(
        wif: String, label: String,
        type: AddressType, derivationPath: String?,
        onSuccess: () -> Unit, onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            // If the repository failure has no message, the invalid-WIF text is reported instead.
            val actualLabel = label.takeUnless { it.isBlank() } ?: "Importált tárca"
            repository.importWallet(wif, actualLabel, type)
                .onSuccess { onSuccess.invoke() }
                .onFailure { onError.invoke(it.message ?: "Érvénytelen WIF kulcs") }
        }
    }
}
