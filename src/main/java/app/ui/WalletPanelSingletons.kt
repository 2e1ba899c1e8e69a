package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import lambdas.ComposableBlock1
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** The fixed composable contents of WalletPanel's address-book card: its edit and delete button labels. */
object WalletPanelSingletons {
    // As the (RowScope, Composer, Int) blocks the written-out Button call takes.
    @JvmField
    val editButtonContent: (Any?, Composer, Int) -> Unit = ComposableBlock1(@Composable { _: RowScope -> Text(stringResource(R.string.contact_edit)) })

    @JvmField
    val deleteButtonContent: (Any?, Composer, Int) -> Unit = ComposableBlock1(@Composable { _: RowScope -> Text(stringResource(R.string.contact_delete)) })
}
