package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** The fixed composable contents of WalletPanel's address-book card: its edit and delete button labels. */
object WalletPanelSingletons {
    @JvmField
    val editButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.contact_edit)) }

    @JvmField
    val deleteButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.contact_delete)) }
}
