// Hand-on for the shrunk build's G1.g: NavController.g(route) is the route's back stack entry, or null
// where the back stack holds none (getBackStackEntry throws there).
package G1

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

fun NavController.g(route: String): NavBackStackEntry? =
    try {
        getBackStackEntry(route)
    } catch (e: IllegalArgumentException) {
        null
    }
