/*
 * Stores and updates pending swap rows keyed by swapId; status and the lockup transaction id
 * change in place through UPDATE queries.
 */
package com.ixdevo.zagyvakey.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PendingSwapDao {

    /**
     * Default ABORT conflict strategy: a duplicate swapId throws rather than overwriting.
     */
    @Insert
    suspend fun insert(swap: PendingSwapEntity)

    @Query("SELECT * FROM pending_swaps WHERE swapId = :swapId")
    suspend fun get(swapId: String): PendingSwapEntity?

    @Query("UPDATE pending_swaps SET status = :status, lockupTxId = :txId WHERE swapId = :swapId")
    suspend fun updateLockup(swapId: String, txId: String, status: String)

    @Query("UPDATE pending_swaps SET status = :status WHERE swapId = :swapId")
    suspend fun updateStatus(swapId: String, status: String)
}
