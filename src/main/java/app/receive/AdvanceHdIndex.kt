/*
 * Calls incrementHdIndex for the address, then rereads the wallet so the published index comes
 * from the DAO after that call. It updates only hdAddress and hdIndex in the UI state and keeps
 * the other fields. A missing wallet or xpub returns early and leaves the state unchanged.
 */
package app.receive

import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.XpubManager
import kotlinx.coroutines.flow.update

class AdvanceHdIndex(
    val viewModel: ReceiveViewModel,
    val address: String
) {
    suspend fun run() {
        viewModel.walletRepository.incrementHdIndex(address)
        val wallet = viewModel.walletDao.getWalletByAddress(address) ?: return
        val xpub = wallet.xpub ?: return
        val hdIndex = wallet.hdIndex ?: 0
        // An addressType name that valueOf rejects falls back to SEGWIT instead of throwing.
        val addrType = runCatching { AddressType.valueOf(wallet.addressType) }.getOrDefault(AddressType.SEGWIT)
        val hdAddr = XpubManager.deriveAddress(xpub, hdIndex, addrType)
        viewModel.mutableUiState.update { prev ->
            prev.copy(hdAddress = hdAddr, hdIndex = hdIndex)
        }
    }
}
