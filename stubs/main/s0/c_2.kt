// Hand-ons for the shrunk build's s0.c_2: material icons the compiled code fetches (C the back arrow,
// Icons.AutoMirrored.Filled.ArrowBack; E the seed-reveal button's icon, Icons.Filled.Visibility).
package s0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic fun C(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    @JvmStatic fun E(): ImageVector = Icons.Filled.Visibility
}
