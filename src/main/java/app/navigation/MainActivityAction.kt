package app.navigation

import com.ixdevo.zagyvakey.MainActivity
import com.ixdevo.zagyvakey.ZagyvaKeyApplication

// One callback class shared by several MainActivity actions; kind picks which one runs.
class MainActivityAction(
    val activity: MainActivity,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 or 1 sets paymentState to null rather than failing.
        when (kind) {
            0 -> {
                // Kind 0 marks unlocked in both the activity state and the application instance.
                activity.unlockedState.value = true
                ZagyvaKeyApplication.instance.unlocked = true
            }
            1 -> activity.requestBiometricAuth()
            else -> activity.paymentState.value = null
        }
    }
}
