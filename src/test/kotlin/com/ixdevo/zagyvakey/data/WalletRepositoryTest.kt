/*
 * Follows two wallets through WalletRepository: one generated, and one imported from a fresh WIF
 * as Legacy. It checks key storage, the default label and type, a saved order in both directions,
 * watch-only conversion and deletion.
 */
package com.ixdevo.zagyvakey.data

import android.content.Context
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import com.ixdevo.zagyvakey.standin.StandInRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.crypto.ECKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalletRepositoryTest {
    @get:Rule val standIns = StandInRule()

    @Test
    fun walletSavedReadBackReorderedMadeWatchOnlyAndDeleted() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repo = WalletRepository(app)
        val first = repo.generateAndSaveWallet("Első")
        val wif = ECKey().getPrivateKeyAsWiF(BitcoinNetwork.MAINNET)
        // A null label makes the repository store its default label, checked below.
        val second = repo.importWallet(wif, null, AddressType.LEGACY).getOrThrow()

        // The key is kept in the encrypted prefs only: readable through the repository, not in the file's plain view.
        assertEquals(first.privateKeyWif, repo.getPrivateKey(first.address))
        assertEquals(wif, repo.getPrivateKey(second.address))
        // Reads the raw prefs file by name, bypassing the repository, to see what is stored there.
        val stored = app.getSharedPreferences("zagyvakey_keys", Context.MODE_PRIVATE).all
        // Neither the address as a key nor the WIF inside any value may appear in that raw view.
        assertFalse(stored.keys.contains(second.address) || stored.values.any { it.toString().contains(wif) })

        val rows = repo.allWallets.first().associateBy { it.address }
        assertEquals("Első", rows.getValue(first.address).label)
        assertEquals("Tárca", rows.getValue(second.address).label)
        // A generated wallet is stored with the SEGWIT type.
        assertEquals("SEGWIT", rows.getValue(first.address).addressType)

        // The order is set both ways, so a pass cannot come from insertion order alone.
        repo.saveOrder(listOf(second.address, first.address))
        assertEquals(listOf(second.address, first.address), repo.allWallets.first().map { it.address })
        repo.saveOrder(listOf(first.address, second.address))
        assertEquals(listOf(first.address, second.address), repo.allWallets.first().map { it.address })

        // Watch-only drops the stored key and flags the row; the row itself stays.
        repo.makeWatchOnly(first.address)
        assertNull(repo.getPrivateKey(first.address))
        assertEquals(true, repo.allWallets.first().first { it.address == first.address }.isWatchOnly)

        // Deleting removes both the row and its stored key.
        repo.deleteWallet(repo.allWallets.first().first { it.address == second.address })
        assertNull(repo.getPrivateKey(second.address))
        assertEquals(listOf(first.address), repo.allWallets.first().map { it.address })
    }
}
