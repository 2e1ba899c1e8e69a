/*
 * Launch tests for MainActivity. With no biometrics enrolled, the app starts unlocked, with
 * FLAG_SECURE on its window and the notification channel created. It enqueues the
 * transaction_check unique work once and lands on the empty wallet list. With biometrics enrolled,
 * the lock gate shows instead.
 */
package com.ixdevo.zagyvakey

import android.app.NotificationManager
import android.view.WindowManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.work.WorkManager
import notification.ChannelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startsSecureWithChannelAndCheckScheduledAndUnlockedWithoutBiometrics() {
        launch().onActivity { activity ->
            assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
            assertNotNull(context.getSystemService(NotificationManager::class.java).getNotificationChannel(ChannelFactory.CHANNEL_ID))
            assertTrue(activity.unlockedState.value)
        }
        // A size of 1 means exactly one request exists under that unique name after launch.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("transaction_check").get().size)
        compose.onNodeWithText("Feloldás").assertDoesNotExist()
        compose.onNodeWithText("Még nincs tárcád", substring = true).assertIsDisplayed()
    }
}

/**
 * The base class passes the flag to the shadow BiometricManager inside launch, so this case
 * differs only in enrolment.
 */
class LockedStartTest : AppTest(biometrics = true) {
    @Test
    fun enrolledBiometricsShowTheLockGate() {
        launch()
        compose.onNodeWithText("Feloldás").assertIsDisplayed()
    }
}
