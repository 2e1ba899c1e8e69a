/*
 * Stores wallet metadata in a database through a DAO and keeps each wallet's WIF private key apart
 * from it in encrypted shared preferences, keyed by address. Generated and imported wallets go
 * through saveWallet, which writes the key first and then the metadata row. Hardware and
 * watch-only wallets get only a row flagged as watch-only. Deleting a wallet or calling
 * makeWatchOnly removes the preference entry, after which getPrivateKey returns null for that
 * address.
 */
package com.ixdevo.zagyvakey.data.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.BitcoinKeyManager
import com.ixdevo.zagyvakey.crypto.BitcoinKeyPair
import com.ixdevo.zagyvakey.data.db.AppDatabase
import com.ixdevo.zagyvakey.data.db.WalletEntity

class WalletRepository(private val context: Context) {

    private val db = AppDatabase.getInstance(context)
    private val dao = db.walletDao()

    /**
     * Creates or reuses an AES-256-GCM master key in the Android Keystore and keeps its alias;
     * this runs when the repository is constructed.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    /**
     * Lazy, so the encrypted preference file is opened only when a key is first read or written.
     */
    private val encryptedPrefs: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            "zagyvakey_keys",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    val allWallets get() = dao.getAllWallets()

    /**
     * The list position becomes the sort order, one DAO call per address: ["a","b"] gives a=0 and
     * b=1.
     */
    suspend fun saveOrder(orderedAddresses: List<String>) {
        orderedAddresses.forEachIndexed { index, address ->
            dao.updateSortOrder(address, index)
        }
    }

    suspend fun generateAndSaveWallet(label: String?, type: AddressType = AddressType.SEGWIT): BitcoinKeyPair {
        val keyPair = BitcoinKeyManager.generateKeyPair(type)
        saveWallet(keyPair, label)
        return keyPair
    }

    suspend fun importWallet(
        wif: String,
        label: String?,
        type: AddressType = AddressType.LEGACY,
        xpub: String? = null
    ): Result<BitcoinKeyPair> {
        // On failure nothing is saved. On success the caller gets back the key pair without the
        // supplied xpub, because also returns the original result, not the copy.
        return BitcoinKeyManager.importFromWif(wif, type).also { result ->
            result.onSuccess { keyPair ->
                val keyPairWithXpub = keyPair.copy(xpub = xpub)
                saveWallet(keyPairWithXpub, label)
            }
        }
    }

    suspend fun saveHardwareWallet(xpub: String, address: String, label: String?, type: AddressType): Result<Unit> {
        // runCatching turns a DAO exception into a failed Result instead of throwing; no private
        // key is stored here.
        return runCatching {
            val entity = WalletEntity(
                address = address,
                label = label ?: "Tárca",
                addressType = type.name,
                isWatchOnly = true,
                xpub = xpub
            )
            dao.insertWallet(entity)
        }
    }

    suspend fun saveWatchOnlyWallet(address: String, label: String?, type: AddressType): Result<Unit> {
        return runCatching {
            val entity = WalletEntity(
                address = address,
                label = label ?: "Tárca",
                addressType = type.name,
                isWatchOnly = true
            )
            dao.insertWallet(entity)
        }
    }

    suspend fun incrementHdIndex(address: String) {
        // An unknown address is ignored. A null index counts as 0, so the first call stores 1.
        val wallet = dao.getWalletByAddress(address) ?: return
        dao.updateHdIndex(address, (wallet.hdIndex ?: 0) + 1)
    }

    suspend fun makeWatchOnly(address: String) {
        // apply writes asynchronously; the key cannot be recovered afterwards.
        encryptedPrefs.edit().remove(address).apply()
        dao.setWatchOnly(address, true)
    }

    suspend fun renameWallet(address: String, label: String) {
        // A blank label falls back to the default label.
        dao.updateLabel(address, label.ifBlank { "Tárca" })
    }

    suspend fun deleteWallet(entity: WalletEntity) {
        dao.deleteWallet(entity)
        encryptedPrefs.edit().remove(entity.address).apply()
    }

    fun getPrivateKey(address: String): String? {
        return encryptedPrefs.getString(address, null)
    }

    /**
     * The HD index starts at 0 only when the key pair carries an xpub; otherwise it stays null.
     */
    private suspend fun saveWallet(keyPair: BitcoinKeyPair, label: String?) {
        // Privát kulcs titkosítva az EncryptedSharedPreferences-ben
        encryptedPrefs.edit().putString(keyPair.address, keyPair.privateKeyWif).apply()

        // Metaadatok az adatbázisba (privát kulcs nélkül)
        val entity = WalletEntity(
            address = keyPair.address,
            label = label ?: "Tárca",
            addressType = keyPair.type.name,
            xpub = keyPair.xpub,
            hdIndex = if (keyPair.xpub != null) 0 else null  // index 0-tól
        )
        dao.insertWallet(entity)
    }
}
