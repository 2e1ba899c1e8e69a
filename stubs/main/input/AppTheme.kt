// Hand-on for input.AppTheme.getIcon(): material-icons' back arrow (Icons.AutoMirrored.Filled.ArrowBack).
package input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object AppTheme {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
