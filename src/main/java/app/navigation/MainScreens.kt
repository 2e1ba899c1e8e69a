@file:JvmName("MainScreens")

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.common.UiHelpers
import com.ixdevo.zagyvakey.ZagyvaKeyNavigation
import com.ixdevo.zagyvakey.crypto.Bip21Parser

/** The app's content: the lock gate, and behind it the navigation with the payment link to route. */
@Composable
fun MainContent(
    unlocked: Boolean,
    onUnlock: () -> Unit,
    payment: Bip21Parser.Bip21Payment?,
    onPaymentHandled: () -> Unit,
) {
    val navigation: @Composable () -> Unit = {
        ZagyvaKeyNavigation(paymentRequest = payment, onPaymentHandled = onPaymentHandled)
    }
    val content = rememberComposableLambda(-1438425090, true, navigation)
    UiHelpers.LockGate(unlocked, onUnlock, content, currentComposer, 0)
}

/** The send route of [address] prefilled from a payment link. */
fun sendRoute(address: String, payment: Bip21Parser.Bip21Payment): String =
    "send/$address?recipient=${payment.address}&amountBtc=${payment.amountBtc ?: ""}"
