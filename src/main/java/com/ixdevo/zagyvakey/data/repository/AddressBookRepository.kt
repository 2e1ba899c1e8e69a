package com.ixdevo.zagyvakey.data.repository

import android.content.Context
import androidx.room.withTransaction
import com.ixdevo.zagyvakey.data.db.AddressBookDao
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import com.ixdevo.zagyvakey.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.flow.Flow

class AddressBookRepository(context: Context) {

    private val db = AppDatabase.getInstance(context)
    private val dao = db.addressBookDao()

    val allEntries: Flow<List<AddressBookEntry>> get() = dao.getAllEntries()

    suspend fun addEntry(label: String, address: String, notes: String, avatarPath: String?): Long {
        return dao.insert(
            AddressBookEntry(
                label = label,
                address = address,
                notes = notes,
                avatarPath = avatarPath
            )
        )
    }

    suspend fun updateEntry(entry: AddressBookEntry) {
        dao.update(entry)
    }

    suspend fun deleteEntry(entry: AddressBookEntry) {
        // Removes the avatar file before the row; a null path skips this, and a failed delete only
        // returns false, which is ignored.
        entry.avatarPath?.let { File(it).delete() }
        dao.delete(entry)
    }

    suspend fun saveOrder(orderedIds: List<Long>) {
        // List position becomes the sort order, first id 0; ids not listed keep their old value.
        // One transaction each, so the saves of quick successive moves do not interleave.
        db.withTransaction {
            orderedIds.forEachIndexed { index, id ->
                dao.updateSortOrder(id, index)
            }
        }
    }
}
