/*
 * Opens the user guide from the main list and reads what it rendered from the Android view tree,
 * where the guide's content is found in TextViews. The joined text must keep the asset's heading
 * and sections with no markdown marks left, and back must return to the main list.
 */
package com.ixdevo.zagyvakey.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ixdevo.zagyvakey.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserGuideTest : AppTest() {
    /**
     * Depth-first over the view tree, collecting each TextView in child order; other leaves give
     * nothing.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun guideRendersTheAssetsMarkdown() {
        val scenario = launch()
        compose.onNodeWithContentDescription("Felhasználói útmutató").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Felhasználói útmutató").assertExists()
        var shown = ""
        // Joined with newlines, so the checks below can match whole lines.
        scenario.onActivity { activity -> shown = texts(activity.window.decorView).joinToString("\n") { it.text.toString() } }
        // The asset's heading and sections, as rendered text: no markdown marks left.
        assertTrue(shown, shown.startsWith("ZagyvaKey felhasználói útmutató\n"))
        assertTrue(shown, shown.contains("\nTárca hozzáadása\n"))
        assertTrue(shown, shown.contains("Privát kulcs (WIF): SegWit vagy Legacy címtípussal."))
        // No "##" heading mark or "**" bold mark survived rendering.
        assertEquals(-1, shown.indexOf("##"))
        assertEquals(-1, shown.indexOf("**"))

        compose.onNodeWithContentDescription("Vissza").performClick()
        // The address book icon ("Címjegyzék") marks the main list.
        compose.onNodeWithContentDescription("Címjegyzék").assertExists()
    }
}
