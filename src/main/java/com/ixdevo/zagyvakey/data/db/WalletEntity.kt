/*
 * Room entity for the wallets table, keyed by address. addressType defaults to "LEGACY", and every
 * nullable column stays null unless a value is given.
 */
package com.ixdevo.zagyvakey.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wallets")
data class WalletEntity(
    @PrimaryKey val address: String,
    val label: String,
    val addressType: String = "LEGACY",
    val createdAt: Long = System.currentTimeMillis(),
    val isWatchOnly: Boolean? = null,
    val sortOrder: Int? = null,
    val xpub: String? = null,
    val hdIndex: Int? = null,
)
