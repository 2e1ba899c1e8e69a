/*
 * Room data access for the wallets table. Reads return wallets oldest first, and an insert aborts
 * with an error if the address already exists. Writes insert or delete a whole row, or change one
 * column on the row that matches an address.
 */
package com.ixdevo.zagyvakey.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WalletDao {

    /**
     * The Flow emits the full list again each time Room sees the wallets table change, and
     * sortOrder plays no part in this ordering.
     */
    @Query("SELECT * FROM wallets ORDER BY createdAt ASC")
    fun getAllWallets(): Flow<List<WalletEntity>>

    @Query("SELECT * FROM wallets WHERE address = :address LIMIT 1")
    suspend fun getWalletByAddress(address: String): WalletEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertWallet(wallet: WalletEntity)

    /**
     * Room matches the row to delete by the entity's primary key address, and nothing happens if
     * that row is absent.
     */
    @Delete
    suspend fun deleteWallet(wallet: WalletEntity)

    /**
     * This and the other single-column updates change nothing if no row has the given address.
     */
    @Query("UPDATE wallets SET label = :label WHERE address = :address")
    suspend fun updateLabel(address: String, label: String)

    @Query("UPDATE wallets SET sortOrder = :sortOrder WHERE address = :address")
    suspend fun updateSortOrder(address: String, sortOrder: Int)

    /**
     * One-time snapshot with the same ordering as getAllWallets, for callers that do not need to
     * keep observing.
     */
    @Query("SELECT * FROM wallets ORDER BY createdAt ASC")
    suspend fun getAllWalletsOnce(): List<WalletEntity>

    @Query("UPDATE wallets SET hdIndex = :index WHERE address = :address")
    suspend fun updateHdIndex(address: String, index: Int)

    @Query("UPDATE wallets SET isWatchOnly = :watchOnly WHERE address = :address")
    suspend fun setWatchOnly(address: String, watchOnly: Boolean)
}
