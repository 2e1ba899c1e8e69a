package com.ixdevo.zagyvakey

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixdevo.zagyvakey.standin.StandInRule
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The app as a person uses it: the stand-in services up, biometrics enrolled or not, WorkManager on a
 * test executor, and MainActivity started by [launch] (after a test has stored what it needs).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest(private val biometrics: Boolean = false) {
    @get:Rule(order = 0)
    val standIns = StandInRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    val context: Application get() = ApplicationProvider.getApplicationContext()

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /** Closes what the test started, so that no screen of it goes on composing in the next test. */
    @After
    fun closeActivities() = scenarios.forEach { it.close() }

    fun launch(intent: Intent? = null): ActivityScenario<MainActivity> {
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(biometrics)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val scenario = if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)
        scenarios += scenario
        compose.waitForIdle()
        return scenario
    }

    /** Opens the wallet [label] from the wallet list once Room's list has reached it. */
    fun openWallet(label: String) {
        waitUntil { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(label).performClick()
    }

    /** Waits for [condition], letting the main looper run what the app's background work posted to it. */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) =
        compose.waitUntil(timeoutMillis) { shadowOf(Looper.getMainLooper()).idle(); condition() }
}
