package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** Composable lambdas of the user guide's top bar (ComposableContent 16 and 15), created once and shared. */
object ComposableSingletons {
    @JvmField
    val titleContent: @Composable () -> Unit = {
        Text(stringResource(R.string.settings_user_guide))
    }

    @JvmField
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }
}
