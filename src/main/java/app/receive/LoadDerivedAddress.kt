/*
 * Loads the wallet for one address and replaces the whole UI state. When an xpub exists, the state
 * holds the XpubManager address for the stored index (0 if null). A missing wallet leaves the
 * state unchanged.
 */
package app.receive

import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.XpubManager
import kotlinx.coroutines.flow.update

class LoadDerivedAddress(
    val viewModel: ReceiveViewModel,
    val address: String
) {
    suspend fun run() {
        val wallet = viewModel.walletDao.getWalletByAddress(address) ?: return
        val xpub = wallet.xpub
        val hdIndex = wallet.hdIndex ?: 0
        val addrType = runCatching { AddressType.valueOf(wallet.addressType) }.getOrDefault(AddressType.SEGWIT)
        val hdAddr = if (xpub != null) XpubManager.deriveAddress(xpub, hdIndex, addrType) else null
        // Both useHd and isHdAvailable come from xpub presence, so an xpub wallet starts with HD
        // selected.
        viewModel.mutableUiState.update { ReceiveUiState(address, hdAddr, hdIndex, xpub != null, xpub != null) }
    }
}
