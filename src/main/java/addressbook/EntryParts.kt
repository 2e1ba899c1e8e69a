/*
 * Draws the contact form's top bar, which EntryTopBar calls with isEditing and onDismiss. The
 * close button calls onDismiss directly, with no step before it.
 */
package addressbook

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** The contact form's top bar: "edit" or "add" as its title, and a close button. */
@Composable
fun EntryFormTopBar(isEditing: Boolean, onDismiss: () -> Unit) {
    // The title uses contact_edit when isEditing is true and contact_add otherwise.
    TopAppBar(
        title = { Text(stringResource(if (isEditing) R.string.contact_edit else R.string.contact_add)) },
        navigationIcon = {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.contact_close))
            }
        },
    )
}
