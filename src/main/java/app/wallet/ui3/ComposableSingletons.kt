package app.wallet.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** The fixed composable contents of the settings screen's top bar: its title and the back icon. */
object ComposableSingletons {
    @JvmField
    val titleContent: @Composable () -> Unit = { Text(stringResource(R.string.settings_title)) }

    @JvmField
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
    }
}
