package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Route "user_guide" (joined by the user-guide issue). */
@Composable
fun UserGuideScreen(navController: NavHostController) {
}
