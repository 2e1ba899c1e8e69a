/*
 * Holds the receive screen's fixed composable blocks as shared object fields: the top bar's title
 * and back icon, the labels of the static and HD address chips, and a card body and an
 * outlined-button body that each call a ComposableSlot entry. Because each lambda lives in an
 * object, it is built once and callers pass the same instance on every recomposition.
 */
package app.receive

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** Composable lambdas of the receive screen, created once and shared. */
object ComposableSingletons {
    @JvmField
    val titleContent: @Composable () -> Unit = {
        Text(stringResource(R.string.wallet_button_receive))
    }

    @JvmField
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }

    @JvmField
    val staticChipLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.receive_chip_static))
    }

    @JvmField
    val hdChipLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.receive_chip_hd))
    }

    /**
     * Runs ComposableSlot.LOADING_NOTE inside the card's column scope.
     */
    @JvmField
    val cardContent: @Composable ColumnScope.() -> Unit = {
        ComposableSlot.LOADING_NOTE()
    }

    /**
     * Runs ComposableSlot.CARD_BUTTON_LABEL inside the button's row scope.
     */
    @JvmField
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        ComposableSlot.CARD_BUTTON_LABEL()
    }
}
