// Hand-ons for the shrunk build's G1.G_2: navigation's NavHostController (the type, for Kotlin), with
// the calls the compiled code makes on it: static n(controller, route) is navigate(route) (Java sees
// class G_2 with it), g(route) the route's back stack entry or null.
@file:JvmName("G_2")
package G1

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController

typealias G_2 = NavHostController

fun n(controller: NavController, route: String) = controller.navigate(route)

fun NavController.g(route: String): NavBackStackEntry? =
    try {
        getBackStackEntry(route)
    } catch (e: IllegalArgumentException) {
        null
    }
