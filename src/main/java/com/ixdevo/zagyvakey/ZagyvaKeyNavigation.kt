/*
 * Hosts the app's navigation and watches the wallet table so an incoming payment request can be
 * routed once the wallets are known. One effect collects each emitted wallet list into local state
 * and marks it loaded. A second effect, keyed on the request and that loaded flag, hands these
 * states together with the pending-payment and picker states to PaymentSuspendLambda. The picker
 * sheet is composed only while its state holds true, and its content works on those same state
 * objects.
 */
package com.ixdevo.zagyvakey

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.PaymentSuspendLambda
import app.navigation.WalletNavGraphLambda
import app.navigation.WalletSheetContent
import com.ixdevo.zagyvakey.crypto.Bip21Parser
import com.ixdevo.zagyvakey.data.db.AppDatabase
import com.ixdevo.zagyvakey.data.db.WalletEntity
import kotlinx.coroutines.CoroutineScope

/**
 * The navigation graph (start: the wallet list) and the routing of a payment link: with one wallet
 * it opens Send prefilled, with several the wallet picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZagyvaKeyNavigation(
    paymentRequest: Bip21Parser.Bip21Payment?,
    onPaymentHandled: () -> Unit,
) {
    // The same controller is handed to the graph, the payment effect and the sheet, so all three
    // act on one back stack.
    val navController = rememberNavController()
    val context = LocalContext.current
    // Both states start empty, and walletsLoaded is what tells "not read yet" apart from "the
    // table has no wallets".
    val wallets = remember { mutableStateOf<List<WalletEntity>>(emptyList()) }
    val walletsLoaded = remember { mutableStateOf(false) }
    val pendingPayment = remember { mutableStateOf<Any?>(null) }
    // Typed Any? and tested with == true below, so any value other than true keeps the sheet
    // hidden.
    val showWalletPicker = remember { mutableStateOf<Any?>(false) }

    // Keyed on Unit, this collection starts once when the composable enters and runs until it
    // leaves; each list replaces the previous one and sets the loaded flag.
    LaunchedEffect(Unit) {
        AppDatabase.getInstance(context).walletDao().getAllWallets().collect {
            wallets.value = it
            walletsLoaded.value = true
        }
    }
    // Because walletsLoaded is a key, the effect starts again when the first wallet list arrives,
    // this time with true; the flag's value is read during composition and passed as a plain
    // Boolean.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(
        paymentRequest, walletsLoaded.value,
        block = PaymentSuspendLambda(
            paymentRequest, walletsLoaded.value, navController, onPaymentHandled,
            wallets, pendingPayment, showWalletPicker, null
        ) as suspend CoroutineScope.() -> Unit
    )

    NavHost(navController, startDestination = "wallets", builder = WalletNavGraphLambda(navController, 0))

    if (showWalletPicker.value == true) {
        // Built once per controller; it keeps the state objects rather than their values, so it
        // sees later changes without being rebuilt.
        val sheet = remember(navController) {
            WalletSheetContent(wallets, navController, onPaymentHandled, showWalletPicker, pendingPayment)
        }
        // Dismissing the sheet only sets the picker state to false; pendingPayment is not touched
        // here.
        ModalBottomSheet(onDismissRequest = { showWalletPicker.value = false }) { sheet(this) }
    }
}
