/*
 * Renders the destination screen for a numeric route id, reading the screen's arguments from the
 * current back stack entry. If a required string argument is missing, the branch returns early and
 * shows nothing. The branches for ids 9–13 and the fallback share one ViewModel, scoped to the
 * "address_book" or "wallets" back stack entry. That entry must already be on the back stack,
 * because NavHostController.getBackStackEntry throws when the route is absent. The callbacks
 * passed to screens navigate by building route strings or pop the back stack.
 */
package app.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.AddressBookViewModel
import app.ui.AddressScreen
import app.ui.WalletDetailScreen
import app.ui.UserGuideScreen
import app.ui.WalletListScreen
import app.ui.WalletRoute
import app.wallet.WalletListViewModel

/**
 * routeId is fixed at construction, so each instance always draws the same destination. Only ids
 * 0–13 are matched explicitly.
 */
class NavRouteContent(
    val navController: NavHostController,
    val routeId: Int
) : ComposableRouteFunction {
    /**
     * navScope is part of the ComposableRouteFunction signature. All the data used here comes from
     * backStackEntry and navController.
     */
    @Composable
    override fun invoke(
        navScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Any id outside 0–13, including negatives, falls through to the wallet detail branch
        // rather than failing.
        when (routeId) {
            0 -> {
                // Returning from a composable here means nothing is emitted for this destination
                // until the argument exists.
                val address = backStackEntry.arguments?.getString("address") ?: return
                AddressScreen(address, navController, null)
            }

            1 -> {
                // The wallet id is carried in the "address" argument, the same key the other
                // branches use for an address.
                val walletId = backStackEntry.arguments?.getString("address") ?: return
                // A blank recipient such as "  " becomes null, so the send screen gets no prefill
                // instead of whitespace.
                val prefilledRecipient = backStackEntry.arguments
                    ?.getString("recipient")
                    ?.takeIf { it.isNotBlank() }

                // Unlike the address, a bad amount does not stop rendering. For example "0.5"
                // becomes 0.5, while "abc" or a missing value becomes null.
                val prefilledAmountBtc = backStackEntry.arguments?.getString("amountBtc")
                    ?.toDoubleOrNull()
                app.wallet.ui.SendScreen(
                    walletId = walletId,
                    navController = navController,
                    prefilledRecipient = prefilledRecipient,
                    prefilledAmountBtc = prefilledAmountBtc
                )
            }

            2 -> {
                WalletOptions.WalletScreen(
                    navController = navController,
                    onAddWallet = {
                        navController.navigate("user_guide")
                    }
                )
            }

            3 -> {
                UserGuideScreen(navController)
            }

            4 -> {
                val address = backStackEntry.arguments?.getString("address") ?: return
                val txid = backStackEntry.arguments?.getString("txid") ?: return
                app.almeto.BumpFeeScreen(
                    address = address,
                    txid = txid,
                    navController = navController
                )
            }

            5 -> {
                // With no explicit owner, viewModel() is scoped to this destination's own entry.
                // The refresh callback therefore acts on this instance, not on the one shared
                // through "wallets".
                val walletViewModel: WalletListViewModel = viewModel()
                // Uri.encode keeps the label safe inside the query string. For example "My wallet"
                // becomes "My%20wallet", so spaces or "&" cannot break the route.
                WalletListScreen(
                    null,
                    { address, label -> navController.navigate("wallet/$address?label=${Uri.encode(label)}") },
                    navController,
                    { navController.navigate("add_wallet") },
                    { address -> navController.navigate("edit_wallet/$address") },
                    { walletViewModel.refresh() }
                )
            }

            6 -> {
                val address = backStackEntry.arguments?.getString("address") ?: return
                val invoice = backStackEntry.arguments?.getString("invoice") ?: return
                app.swap.LightningPayScreen(address, invoice, navController)
            }

            7 -> {
                val address = backStackEntry.arguments?.getString("address") ?: return
                val psbt = backStackEntry.arguments?.getString("psbt") ?: return
                app.ui2.PsbtScreen(address, psbt, navController)
            }

            8 -> {
                app.ui.AddressBookScreen(
                    null,
                    { navController.navigate("add_contact") },
                    { id -> navController.navigate("edit_contact/$id") },
                    { navController.popBackStack() }
                )
            }

            9 -> {
                // The ViewModel is shared through the "address_book" graph entry
                val parentEntry = remember(navController) { navController.getBackStackEntry("address_book") }
                // Scoping to the parent entry makes this screen and the edit screen (id 10) work
                // on the same AddressBookViewModel instance.
                val addressBookViewModel: AddressBookViewModel = viewModel(viewModelStoreOwner = parentEntry)
                app.ui.AddressBookEntryScreen(
                    viewModel = addressBookViewModel,
                    onSuccess = { navController.popBackStack() }
                )
            }

            10 -> {
                // Bundle.getLong returns 0 for a missing key rather than null. So this return only
                // happens when the whole arguments bundle is null, and an absent id reaches the
                // screen as 0.
                val entryId = backStackEntry.arguments?.getLong("id") ?: return
                // remember is keyed on navController, so the parent entry is looked up once per
                // controller, not on every recomposition.
                val parentEntry = remember(navController) { navController.getBackStackEntry("address_book") }
                val addressBookViewModel: AddressBookViewModel = viewModel(viewModelStoreOwner = parentEntry)
                app.ui.AddressBookEntryScreen(
                    viewModel = addressBookViewModel,
                    entryId = entryId,
                    onSuccess = { navController.popBackStack() }
                )
            }

            11 -> {
                // The ViewModel is shared through the "wallets" graph entry
                val parentEntry = remember(navController) { navController.getBackStackEntry("wallets") }
                val walletViewModel: WalletListViewModel = viewModel(viewModelStoreOwner = parentEntry)
                WalletRoute(
                    viewModel = walletViewModel,
                    onSuccess = { navController.popBackStack() },
                    onHistoryClick = { navController.navigate("history") }
                )
            }

            12 -> {
                val parentEntry = remember(navController) { navController.getBackStackEntry("wallets") }
                val walletViewModel: WalletListViewModel = viewModel(viewModelStoreOwner = parentEntry)
                // Both of the first two callbacks pop the back stack, so either outcome returns to
                // the previous screen.
                app.wallet.ui.SeedImportScreen(
                    walletViewModel,
                    { navController.popBackStack() },
                    { navController.popBackStack() },
                    null
                )
            }

            13 -> {
                val address = backStackEntry.arguments?.getString("address") ?: return
                val parentEntry = remember(navController) { navController.getBackStackEntry("wallets") }
                val mainViewModel: WalletListViewModel = viewModel(viewModelStoreOwner = parentEntry)
                // Passing preselectedAddress is what sets this branch apart from id 11, which
                // opens the same route with no address.
                WalletRoute(
                    viewModel = mainViewModel,
                    onSuccess = { navController.popBackStack() },
                    preselectedAddress = address
                )
            }

            else -> {
                val address = backStackEntry.arguments?.getString("address") ?: return
                // When no label was passed, the fixed default string is shown.
                val label = backStackEntry.arguments?.getString("label") ?: "Tárca"
                val parentEntry = remember(navController) { navController.getBackStackEntry("wallets") }
                val walletViewModel: WalletListViewModel = viewModel(viewModelStoreOwner = parentEntry)
                // Both reads collect StateFlows, so a change in currency or in the wallet list
                // recomposes this screen.
                val currency = walletViewModel.currency.collectAsState().value
                val wallets by walletViewModel.wallets.collectAsState()
                // This takes the first wallet whose address matches. If the list has not loaded
                // yet or the address is unknown, it yields null, which makes isReceive false.
                val addressEntity = wallets.find { it.address == address }
                // True when the stored wallet for this address has an xpub
                val isReceive = addressEntity?.xpub != null

                WalletDetailScreen(
                    address,
                    label,
                    navController,
                    currency,
                    isReceive,
                    null
                )
            }
        }
    }
}
