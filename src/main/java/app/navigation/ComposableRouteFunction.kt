package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** A destination's content: what the graph's `composable(route) { }` blocks call. */
interface ComposableRouteFunction {
    @Composable
    fun invoke(navScope: AnimatedContentScope, backStackEntry: NavBackStackEntry)
}
