/*
 * Row of address_book: an id of 0 lets Room assign a key on insert, and createdAt defaults to
 * construction time in milliseconds.
 */
package com.ixdevo.zagyvakey.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "address_book")
data class AddressBookEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val label: String,
    val address: String,
    val notes: String = "",
    val avatarPath: String? = null,
    val sortOrder: Int? = null,
    val createdAt: Long = System.currentTimeMillis()
)
