/*
 * Two fixed top-bar pieces for the PSBT screen, a title text and a back-arrow icon, each a lambda
 * built once when the object initializes.
 */
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** Composable lambdas of the PSBT screen's top bar, created once and shared. */
object ComposableSingletons {
    @JvmField
    val titleContent: @Composable () -> Unit = {
        Text(stringResource(R.string.psbt_title))
    }

    /**
     * The back arrow's content description is the back string, read for accessibility.
     */
    @JvmField
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }
}
