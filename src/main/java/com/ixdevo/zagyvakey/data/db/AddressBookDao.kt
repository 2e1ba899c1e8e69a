/*
 * Address book access: getAllEntries streams rows as a Flow that re-emits after each change, and
 * the rest are suspend writes.
 */
package com.ixdevo.zagyvakey.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressBookDao {

    /**
     * SQLite sorts a NULL sortOrder before any number, so unordered entries come first, and ties
     * fall back to label.
     */
    @Query("SELECT * FROM address_book ORDER BY sortOrder ASC, label ASC")
    fun getAllEntries(): Flow<List<AddressBookEntry>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: AddressBookEntry): Long

    @Update
    suspend fun update(entry: AddressBookEntry)

    @Delete
    suspend fun delete(entry: AddressBookEntry)

    @Query("UPDATE address_book SET sortOrder = :sortOrder WHERE id = :id")
    suspend fun updateSortOrder(id: Long, sortOrder: Int)
}
