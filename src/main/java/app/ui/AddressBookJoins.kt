package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.common.UiHelpers2
import com.ixdevo.zagyvakey.data.db.AddressBookEntry

// The names the address-book list files call their pieces by, joined to the pieces.

/** The entry card: UiHelpers2.AddressBookEntryItem. */
@Composable
fun AddressBookEntryCard(entry: AddressBookEntry, elevation: Dp, modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit) {
    UiHelpers2.AddressBookEntryItem(entry, elevation.value, modifier, onClick, onLongClick)
}
