/*
 * Checks under Robolectric that app resources resolve, by reading the app name string, and that
 * the bundled BIP39 word list loads with all 2048 words.
 */
package com.ixdevo.zagyvakey

import com.ixdevo.zagyvakey.crypto.Bip39Manager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun loads() {
        assertEquals("ZagyvaKey", RuntimeEnvironment.getApplication().getString(R.string.app_name))
        assertEquals(2048, Bip39Manager.wordList().size)
    }
}
