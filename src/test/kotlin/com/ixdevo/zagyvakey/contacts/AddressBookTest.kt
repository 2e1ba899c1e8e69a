/*
 * Drives the address book screen through MainActivity and checks the UI against what
 * AddressBookRepository stores. Tests seed entries through the repository before launch, then act
 * through Compose nodes found by text or content description. They poll the repository with
 * waitUntil because saves, copies and deletes finish asynchronously. Avatar picks go through
 * Robolectric's record of the started GET_CONTENT request, answered with a file URI or a cancel.
 * The cases cover adding and editing with an avatar, address and name validation, drag reordering,
 * and confirmed deletion together with the avatar file.
 */
package com.ixdevo.zagyvakey.contacts

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.MainActivity
import com.ixdevo.zagyvakey.data.repository.AddressBookRepository
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Fixes the screen at 400 by 900 dp, so the bounds the drag test measures come from a known
 * layout.
 */
@Config(qualifiers = "w400dp-h900dp")
class AddressBookTest : AppTest() {
    /**
     * Lazy because context comes from ApplicationProvider, which only has an application once the
     * test is running.
     */
    private val repo by lazy { AddressBookRepository(context) }
    /**
     * A one-off snapshot: it takes the flow's first emission and blocks until it arrives, so each
     * waitUntil poll reads the current stored rows.
     */
    private fun entries() = runBlocking { repo.allEntries.first() }

    private fun openAddressBook() {
        compose.onNodeWithContentDescription("Címjegyzék").performClick()
        compose.waitForIdle()
    }

    /**
     * The field is matched by any text it shows, which includes its label. A filled field can
     * therefore also be found by its content, which is how the tests clear one before retyping.
     */
    private fun type(label: String, text: String) {
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
    }

    /** Taps the form's avatar and hands the picker's result in, as the device's picker would. */
    private fun pickAvatar(scenario: ActivityScenario<MainActivity>, picked: File?, name: String) {
        compose.onNodeWithContentDescription("Fénykép hozzáadása").performClick()
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val shadow = shadowOf(activity)
            // Robolectric records the intent the avatar tap started for a result. The test takes
            // that recorded intent and checks it asks for any image.
            val request = shadow.nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            assertEquals("image/*", request.intent.type)
            // A null file means the user backed out: RESULT_CANCELED with no data intent.
            val result = if (picked == null) Activity.RESULT_CANCELED else Activity.RESULT_OK
            // Delivers the result to the activity as the system would, which invokes the screen's
            // registered result callback.
            shadow.receiveResult(request.intent, result, picked?.let { Intent().setData(Uri.fromFile(it)) })
        }
        // The copy runs on the IO threads; the form shows the copied image (described by the name) once it is set.
        if (picked != null) waitUntil { compose.onAllNodes(hasContentDescription(name)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
    }

    @Test
    fun entriesAddedWithPickedAvatarListedAndEdited() {
        // A stored entry.
        runBlocking { repo.addEntry("Csaba", CSABA, "", null) }
        // An 8 by 8 blank PNG in the cache directory serves as the image the picker returns.
        val picked = File(context.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val scenario = launch()
        openAddressBook()
        compose.onNodeWithText("Csaba").assertExists()

        // Anna, with the picked image as avatar.
        compose.onNodeWithContentDescription("Hozzáadás").performClick()
        type("Name", "Anna")
        type("Bitcoin-cím", ANNA)
        type("Notes", "Lakbér")
        pickAvatar(scenario, picked, "Anna")
        compose.onNodeWithText("Save").performClick()
        // Two rows means Csaba, stored before launch, plus the newly saved Anna.
        waitUntil { entries().size == 2 }
        val anna = entries().first { it.label == "Anna" }
        assertEquals(ANNA, anna.address)
        assertEquals("Lakbér", anna.notes)
        val avatar = File(anna.avatarPath!!)
        // The avatar lives under filesDir/avatars and has the same bytes as the picked file, so
        // the app stored its own copy rather than the picked path.
        assertEquals(File(context.filesDir, "avatars"), avatar.parentFile)
        assertArrayEquals(picked.readBytes(), avatar.readBytes())

        // Béla, without one.
        compose.onNodeWithContentDescription("Hozzáadás").performClick()
        type("Name", "Béla")
        type("Bitcoin-cím", BELA)
        compose.onNodeWithText("Save").performClick()
        waitUntil { entries().size == 3 }

        // The list: the image for Anna, letters for the others, addresses and notes.
        waitUntil { compose.onAllNodesWithText("Béla").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(ANNA).assertExists()
        compose.onNodeWithText("Lakbér").assertExists()
        waitUntil { compose.onAllNodes(hasContentDescription("Anna")).fetchSemanticsNodes().isNotEmpty() }
        // Béla has no avatar, so his card shows a single initial letter.
        compose.onNodeWithText("B").assertExists()

        // Tapping Anna's card edits her: the form comes filled, the change is stored, the avatar kept.
        compose.onNode(hasClickAction() and hasText("Anna")).performClick()
        compose.onNodeWithText("Szerkesztés").assertExists()
        compose.onNode(hasSetTextAction() and hasText("Anna")).performTextClearance()
        type("Name", "Anna Kovács")
        compose.onNodeWithText("Save").performClick()
        waitUntil { entries().any { it.label == "Anna Kovács" } }
        // Only the label differs after the edit; id, address, notes and avatar path come back
        // unchanged.
        assertEquals(anna.copy(label = "Anna Kovács"), entries().first { it.id == anna.id })
    }

    @Test
    fun invalidAddressOrMissingNameRefusedAndCancelledPickLeavesNoAvatar() {
        val scenario = launch()
        openAddressBook()
        compose.onNodeWithContentDescription("Hozzáadás").performClick()
        type("Name", "Dóra")

        // A mistyped address (last character changed: checksum fails) shows the error and cannot be saved.
        type("Bitcoin-cím", ANNA.dropLast(1) + "x")
        compose.onNodeWithText("Érvénytelen Bitcoin-cím").assertExists()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        // A testnet address is refused as well.
        compose.onNode(hasSetTextAction() and hasText("Bitcoin-cím")).performTextClearance()
        type("Bitcoin-cím", "tb1qw508d6qejxtdg4y5r3zarvary0c5xw7kxpjzsx")
        compose.onNodeWithText("Érvénytelen Bitcoin-cím").assertExists()
        compose.onNodeWithText("Save").assertIsNotEnabled()

        // A valid address without a name cannot be saved either.
        compose.onNode(hasSetTextAction() and hasText("Bitcoin-cím")).performTextClearance()
        type("Bitcoin-cím", BELA)
        // The address is now valid, so the disabled Save checked next can only be due to the empty
        // name.
        compose.onNodeWithText("Érvénytelen Bitcoin-cím").assertDoesNotExist()
        compose.onNode(hasSetTextAction() and hasText("Dóra")).performTextClearance()
        compose.onNodeWithText("Save").assertIsNotEnabled()

        // A cancelled pick leaves the avatar empty; the entry saves without one.
        type("Name", "Dóra")
        // With no file, pickAvatar skips its wait for an avatar image.
        pickAvatar(scenario, null, "Dóra")
        compose.onNodeWithText("Save").performClick()
        waitUntil { entries().size == 1 }
        assertNull(entries().single().avatarPath)
        // The saved address is BELA, the last one typed, not either of the refused ones.
        assertEquals(BELA, entries().single().address)
    }

    @Test
    fun entryDraggedByItsHandleKeepsTheNewOrder() {
        runBlocking {
            repo.addEntry("Anna", ANNA, "", null)
            repo.addEntry("Béla", BELA, "", null)
            repo.addEntry("Csaba", CSABA, "", null)
        }
        launch()
        openAddressBook()
        waitUntil { compose.onAllNodesWithText("Csaba").fetchSemanticsNodes().isNotEmpty() }
        // The handle is the icon after the label, at the end of the title row.
        val anna = compose.onNodeWithText("Anna", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
        val csaba = compose.onNodeWithText("Csaba", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
        compose.onRoot().performTouchInput {
            // Presses 20 dp past the end of Anna's label, on its vertical centre, where the title
            // row's drag handle sits.
            down(Offset(anna.right + 20.dp.toPx(), anna.center.y))
            // The total drag is the distance from Anna's centre to Csaba's plus 10 dp, split into
            // 40 steps so the list sees a gradual move. For example, with centres 300 px apart and
            // 10 dp at 30 px, each step is 330 / 40 = 8.25 px.
            repeat(40) { moveBy(Offset(0f, (csaba.center.y - anna.center.y + 10.dp.toPx()) / 40)) }
            up()
        }
        // Anna passes both others: each move saves the order, and the last one stays.
        waitUntil { entries().map { it.label } == listOf("Béla", "Csaba", "Anna") }
        // Read back: the list opened again shows the kept order.
        compose.onNodeWithContentDescription("Vissza").performClick()
        openAddressBook()
        waitUntil { compose.onAllNodesWithText("Anna").fetchSemanticsNodes().isNotEmpty() }
        val tops = listOf("Béla", "Csaba", "Anna").map { compose.onNodeWithText(it, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.top }
        // Tops in ascending order mean the screen shows Béla, then Csaba, then Anna.
        assertEquals(tops.sorted(), tops)
    }

    @Test
    fun entryDeletedAfterConfirmationWithItsAvatar() {
        // A one-byte file under avatars is enough to check that deletion removes it.
        val avatar = File(context.filesDir, "avatars/anna.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        runBlocking {
            repo.addEntry("Anna", ANNA, "", avatar.path)
            repo.addEntry("Béla", BELA, "", null)
        }
        launch()
        openAddressBook()
        waitUntil { compose.onAllNodesWithText("Béla").fetchSemanticsNodes().isNotEmpty() }

        // Cancelled, nothing goes; confirmed, Anna and her avatar file go.
        compose.onAllNodesWithText("Törlés")[0].performClick()
        compose.onNodeWithText("Delete entry?").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Delete entry?").assertDoesNotExist()
        // Cancelling the dialog leaves both stored rows in place.
        assertEquals(2, entries().size)
        compose.onAllNodesWithText("Törlés")[0].performClick()
        compose.onNodeWithText("Delete").performClick()
        waitUntil { entries().size == 1 }
        assertEquals("Béla", entries().single().label)
        // Deleting the entry also removed its avatar file from disk.
        assertEquals(false, avatar.exists())
        waitUntil { compose.onAllNodesWithText("Anna").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Béla").assertExists()
    }

    companion object {
        /**
         * One address of each mainnet form the form accepts: bech32 segwit, base58 starting with
         * 1, and base58 starting with 3.
         */
        const val ANNA = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"
        const val BELA = "1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2"
        const val CSABA = "3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLy"
    }
}
