/*
 * Runs one AddressBookRepository through its whole cycle on the Robolectric application. Three
 * entries are added and listed by label, one is edited, and the list is put in a saved order.
 * Deleting an entry also removes its avatar file.
 */
package com.ixdevo.zagyvakey.data

import com.ixdevo.zagyvakey.data.repository.AddressBookRepository
import com.ixdevo.zagyvakey.standin.StandInRule
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressBookRepositoryTest {
    @get:Rule val standIns = StandInRule()

    @Test
    fun entriesAddedUpdatedReorderedAndDeleted() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repo = AddressBookRepository(app)
        // A real file under filesDir, so its removal on delete can be checked at the end.
        val avatar = File(app.filesDir, "avatar.png").apply { writeText("png") }
        val bob = repo.addEntry("Bob", "bc1qbob", "", "")
        val alice = repo.addEntry("Alice", "1Alice", "barát", avatar.path)
        val carol = repo.addEntry("Carol", "3Carol", "", "")
        // addEntry returns an id for each entry, and the ids are distinct.
        assertNotEquals(bob, alice)

        // Without a saved order the list goes by label.
        assertEquals(listOf("Alice", "Bob", "Carol"), repo.allEntries.first().map { it.label })
        // Notes with non-ASCII characters are read back unchanged.
        assertEquals("barát", repo.allEntries.first().first { it.id == alice }.notes)

        val bobEntry = repo.allEntries.first().first { it.id == bob }
        // The update goes by the entry's id, so the new label and address stay on the same entry
        // with its original createdAt.
        repo.updateEntry(bobEntry.copy(label = "Robert", address = "bc1qrobert"))
        val updated = repo.allEntries.first().first { it.id == bob }
        assertEquals("Robert" to "bc1qrobert", updated.label to updated.address)
        assertEquals(bobEntry.createdAt, updated.createdAt)

        // Once saved, the id order replaces the alphabetical one.
        repo.saveOrder(listOf(carol, bob, alice))
        assertEquals(listOf(carol, bob, alice), repo.allEntries.first().map { it.id })

        repo.deleteEntry(repo.allEntries.first().first { it.id == alice })
        assertEquals(listOf(carol, bob), repo.allEntries.first().map { it.id })
        assertFalse(avatar.exists())
    }
}
