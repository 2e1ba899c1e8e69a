/*
 * Wraps androidx.biometric: canAuthenticate reports whether a prompt can be shown, and
 * authenticate shows one and reports back through onSuccess and onDismiss. Both choose the allowed
 * authenticators by API level and add device PIN, pattern or password only on Android 11 and
 * later. So a true canAuthenticate means authenticate will offer the same set.
 */
package com.ixdevo.zagyvakey.crypto

import android.content.Context
import android.os.Build
import android.os.Handler
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import d1.d_2
import j1.e_2
import java.util.concurrent.Executor

/**
 * Biometrikus hitelesítés segédosztály az androidx.biometric könyvtár viszonylatában.
 */
object BiometricHelper {

    /**
     * Ellenőrzi, hogy a rendszer képes-e biometrikus hitelesítésre (ujjlenyomat/arcfelismerés).
     */
    fun canAuthenticate(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // The set tested here matches what the prompt below allows on the same API level. Before
        // Android 11, a device with only a screen lock and no enrolled biometric therefore returns
        // false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL
            ) == BiometricManager.BIOMETRIC_SUCCESS
        } else {
            biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.BIOMETRIC_WEAK
            ) == BiometricManager.BIOMETRIC_SUCCESS
        }
    }

    /**
     * Megjeleníti a ujjlenyomat-hitelesítő párbeszédablakot.
     */
    fun authenticate(
        activity: FragmentActivity,
        title: String,
        subtitle: String = "",
        negativeButtonText: String = "Mégse",
        onSuccess: () -> Unit,
        onDismiss: () -> Unit = {}
    ) {
        // This executor runs the callbacks below and is picked by API level. Before Android P it
        // is built from a Handler on the activity's main looper.
        val executor: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            d_2.a(activity)
        } else {
            e_2(Handler(activity.getMainLooper()))
        }

        val biometricPrompt = BiometricPrompt(activity, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    // Every error, including cancel, the negative button and lockout, ends here.
                    // MainActivity passes no onDismiss, so it stays locked until its next
                    // onResume.
                    onDismiss()
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    // The result's crypto object is ignored, and success only triggers the
                    // caller's onSuccess.
                    onSuccess()
                }

                override fun onAuthenticationFailed() {
                    // Nem sikerült ismételt próbálkozás, de nem zárjuk be automatikusan.
                }
            })

        // In the pre-Android 11 branch, build() throws IllegalArgumentException when
        // negativeButtonText is empty, and that exception reaches the caller of authenticate.
        val promptInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // Android 11+: DEVICE_CREDENTIAL (PIN/minta/jelszó) NEM állítható közvetlenül
            // a setNegativeButtonText-szel → setAllowedAuthenticators-szal együtt kell használni.
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
                .build()
        } else {
            // Android 10 és alatta: csak biometrikus hitelesítés, setNegativeButtonText-tel.
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.BIOMETRIC_WEAK
                )
                .setNegativeButtonText(negativeButtonText)
                .build()
        }

        // Returns at once, and the outcome arrives later through the callback on the executor.
        biometricPrompt.authenticate(promptInfo)
    }
}
