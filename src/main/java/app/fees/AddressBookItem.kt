/*
 * Renders one address book row: invoke looks up the entry at the given index, shows its label
 * above its address with a person icon, and passes only the address to onSelect when the row is
 * tapped.
 */
package app.fees

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdevo.zagyvakey.data.db.AddressBookEntry

internal class AddressBookItem(
    private val entries: List<AddressBookEntry>,
    private val onSelect: (String) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within entries, or the list lookup throws.
        val entry = entries[index]
        ListItem(
            headlineContent = { Text(entry.label) },
            supportingContent = { Text(entry.address) },
            leadingContent = { Icon(Icons.Default.Person, contentDescription = null) },
            modifier = Modifier.clickable { onSelect(entry.address) }
        )
        // A divider follows every row, including the last one.
        HorizontalDivider()
    }
}
