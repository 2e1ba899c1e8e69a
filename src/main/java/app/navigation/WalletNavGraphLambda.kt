/*
 * Declares the app's navigation routes and two shortcuts into them, with kind choosing which of
 * three jobs invoke does. Kind 0 takes the NavGraphBuilder and registers fifteen routes. Each
 * route hands the shared navigator, a distinct number from 0 to 14 and its back stack entry to
 * NavRouteContent. Kind 1 takes a String wallet address, and any other kind takes a Long contact
 * id; each then navigates to the matching editor route that kind 0 registered. The value is cast
 * without a check, so passing the wrong type for the kind throws ClassCastException.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

// kind 0 builds the navigation graph; kinds 1 and 2 open the wallet and contact editors.
class WalletNavGraphLambda(
    val navigator: NavHostController,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The graph from kind 0 has to be in place before kinds 1 or others run, because navigate
     * throws for a route the graph does not contain.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val navHost = value as NavGraphBuilder
                navHost.composable("wallets") {
                    // Each route passes its back stack entry to NavRouteContent. The numeric kind
                    // picks the screen and does not follow registration order.
                    NavRouteContent(navigator, 5).invoke(this, it)
                }
                navHost.composable("add_wallet") {
                    NavRouteContent(navigator, 11).invoke(this, it)
                }
                navHost.composable("seed_phrase_import") {
                    NavRouteContent(navigator, 12).invoke(this, it)
                }
                // The address is a path argument with no default, so this route only matches a URI
                // that includes it, such as edit_wallet/abc.
                navHost.composable(
                    "edit_wallet/{address}",
                    arguments = listOf(
                        navArgument("address") { type = NavType.StringType },
                    ),
                ) {
                    NavRouteContent(navigator, 13).invoke(this, it)
                }
                // The address is a path segment and the label is a query parameter, and both are
                // typed as strings.
                navHost.composable(
                    "wallet/{address}?label={label}",
                    arguments = listOf(
                        navArgument("address") { type = NavType.StringType },
                        navArgument("label") { type = NavType.StringType },
                    ),
                ) {
                    NavRouteContent(navigator, 14).invoke(this, it)
                }
                navHost.composable(
                    "receive/{address}",
                    arguments = listOf(
                        navArgument("address") { type = NavType.StringType },
                    ),
                ) {
                    NavRouteContent(navigator, 0).invoke(this, it)
                }
                // Both recipient and amountBtc default to the empty string, so send/abc matches
                // this route with both arguments empty.
                navHost.composable(
                    "send/{address}?recipient={recipient}&amountBtc={amountBtc}",
                    arguments = listOf(
                        navArgument("address") { type = NavType.StringType },
                        navArgument("recipient") {
                            type = NavType.StringType
                            defaultValue = ""
                        },
                        navArgument("amountBtc") {
                            type = NavType.StringType
                            defaultValue = ""
                        },
                    ),
                ) {
                    NavRouteContent(navigator, 1).invoke(this, it)
                }
                navHost.composable("settings") {
                    NavRouteContent(navigator, 2).invoke(this, it)
                }
                navHost.composable("user_guide") {
                    NavRouteContent(navigator, 3).invoke(this, it)
                }
                // Both the address and the transaction id are required path segments, in that
                // order.
                navHost.composable(
                    "bump_fee/{address}/{txid}",
                    arguments = listOf(
                        navArgument("address") { type = NavType.StringType },
                        navArgument("txid") { type = NavType.StringType },
                    ),
                ) {
                    NavRouteContent(navigator, 4).invoke(this, it)
                }
                navHost.composable(
                    "lightning_pay/{address}/{invoice}",
                    arguments = listOf(
                        navArgument("address") { type = NavType.StringType },
                        navArgument("invoice") { type = NavType.StringType },
                    ),
                ) {
                    NavRouteContent(navigator, 6).invoke(this, it)
                }
                // The psbt value is passed as a query parameter and has no default value.
                navHost.composable(
                    "psbt/{address}?psbt={psbt}",
                    arguments = listOf(
                        navArgument("address") { type = NavType.StringType },
                        navArgument("psbt") { type = NavType.StringType },
                    ),
                ) {
                    NavRouteContent(navigator, 7).invoke(this, it)
                }
                navHost.composable("address_book") {
                    NavRouteContent(navigator, 8).invoke(this, it)
                }
                navHost.composable("add_contact") {
                    NavRouteContent(navigator, 9).invoke(this, it)
                }
                // The id is typed LongType, so its segment has to parse as a long for the route to
                // match; the else branch below builds it from a Long.
                navHost.composable(
                    "edit_contact/{id}",
                    arguments = listOf(
                        navArgument("id") { type = NavType.LongType },
                    ),
                ) {
                    NavRouteContent(navigator, 10).invoke(this, it)
                }
            }
            1 -> {
                // The address is appended as is, with no encoding, so it has to fit in one path
                // segment; for example, abc gives edit_wallet/abc.
                navigator.navigate("edit_wallet/" + (value as String))
            }
            else -> {
                // The Long is written in decimal, so 42 gives edit_contact/42, which the LongType
                // id argument parses back.
                navigator.navigate("edit_contact/" + (value as Long))
            }
        }
    }
}
