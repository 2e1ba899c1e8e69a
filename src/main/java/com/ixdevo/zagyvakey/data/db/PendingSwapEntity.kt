/*
 * Room entity for the pending_swaps table, one row per swapId primary key.
 */
package com.ixdevo.zagyvakey.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unless passed in, status starts as "created", lockupTxId as null and createdAt as the
 * construction time in epoch milliseconds.
 */
@Entity(tableName = "pending_swaps")
data class PendingSwapEntity(
    @PrimaryKey val swapId: String,
    val walletAddress: String,
    val invoice: String,
    val lockupAddress: String,
    val expectedAmount: Long,
    val timeoutBlockHeight: Int,
    val refundAddress: String,
    // JSON-serialised swap tree
    val swapTreeJson: String,
    val lockupTxId: String? = null,
    val status: String = "created",
    val createdAt: Long = System.currentTimeMillis()
)
