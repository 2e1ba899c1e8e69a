/*
 * Hosts the Compose UI and keeps it locked until device authentication succeeds. onCreate blocks
 * screenshots, registers the notification channel, schedules the background worker, requests
 * notification permission and parses any launch URI. The activity is then handed to ContentLambda,
 * and onResume and onNewIntent keep the lock state and the payment state current.
 */
package com.ixdevo.zagyvakey

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.navigation.ContentLambda
import com.ixdevo.zagyvakey.crypto.BiometricHelper
import com.ixdevo.zagyvakey.crypto.Bip21Parser
import com.ixdevo.zagyvakey.worker.TransactionCheckWorker
import androidx.appcompat.app.AppCompatActivity
import notification.ChannelFactory

class MainActivity : AppCompatActivity() {

    /**
     * Seeded from the Application-wide flag, which onSuccess also sets, so an activity recreated
     * after a successful prompt starts unlocked.
     */
    @JvmField
    val unlockedState = mutableStateOf(ZagyvaKeyApplication.instance.unlocked)
    /**
     * Null when there is no data URI or when Bip21Parser.parse rejects it, such as a bitcoin: URI
     * whose address fails validation.
     */
    @JvmField
    val paymentState = mutableStateOf<Bip21Parser.Bip21Payment?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Biztonsági: ne készüljön képernyőkép, ne jelenjen meg az előnézetben
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        enableEdgeToEdge()

        // Értesítési csatorna létrehozása
        ChannelFactory.prepare()
        val channel = ChannelFactory.createChannel(
            getString(R.string.notification_channel_name)
        ).apply {
            description = getString(R.string.notification_channel_description)
        }
        // Repeating this on every onCreate is allowed, because an existing channel ID only has its
        // name and description updated.
        getSystemService(NotificationManager::class.java)
            .createNotificationChannel(channel)

        // Háttér-ellenőrzés indítása
        TransactionCheckWorker.schedule(this, 0L)

        // Értesítési engedély kérés (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Permission is asked for only when it is not yet granted, and a denial is not acted
            // on here.
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_REQUEST_CODE
                )
            }
        }

        // BIP21 URI feldolgozása, ha az app bitcoin: sémával indult
        paymentState.value = intent?.dataString?.let { Bip21Parser.parse(it) }

        setContent {
            ContentLambda(this, 0).invoke(currentComposer, 0)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // An intent without a valid bitcoin URI resets the payment to null instead of keeping the
        // old one.
        paymentState.value = intent.dataString?.let { Bip21Parser.parse(it) }
    }

    override fun onResume() {
        super.onResume()
        if (!unlockedState.value) {
            requestBiometricAuth()
        }
    }

    fun requestBiometricAuth() {
        // With no enrolled biometric the activity unlocks without a prompt. Before Android 11 this
        // holds even when a screen lock is set.
        if (!BiometricHelper.canAuthenticate(this)) {
            unlockedState.value = true
            return
        }

        try {
            BiometricHelper.authenticate(
                activity = this,
                title = getString(R.string.biometric_title),
                subtitle = getString(R.string.biometric_subtitle),
                negativeButtonText = getString(R.string.biometric_negative),
                onSuccess = {
                    unlockedState.value = true
                    ZagyvaKeyApplication.instance.unlocked = true
                }
            )
        } catch (e: Exception) {
            // The exception is only logged, so the activity stays locked and the next onResume
            // tries again.
            Log.e("BiometricAuth", "Auth setup failed", e)
        }
    }

    companion object {
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1001
    }
}
