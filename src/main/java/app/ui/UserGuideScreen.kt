/*
 * Draws the "user_guide" route by passing the nav controller to UiHelpers.UserGuideScreen with the
 * current composer and 0.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.ui.common.UiHelpers

/** Route "user_guide": the body is UiHelpers.UserGuideScreen. */
@Composable
fun UserGuideScreen(navController: NavHostController) {
    UiHelpers.UserGuideScreen(navController, currentComposer, 0)
}
