/*
 * Builds the scrolling form for adding or editing a contact: a tappable avatar, a name field, an
 * address heading and card, a notes field, an optional error line and a Cancel/Save row. Every
 * editable value lives in a MutableState owned by the caller, so the fields write straight into it
 * and the Save action is handed the same holders. Tapping blank space anywhere in the form clears
 * focus.
 */
package app.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.db.AddressBookEntry

/**
 * isEditing, label, scanLauncher and clipboardManager are only passed on to the address card.
 * enabled gates only the Save button, so Cancel stays active.
 */
@Composable
fun ContactDetailsContent(
    padding: PaddingValues,
    focusManager: FocusManager,
    imagePicker: ActivityResultLauncher<String>,
    imageState: MutableState<String?>,
    nameState: MutableState<String>,
    isEditing: Boolean,
    addressState: MutableState<String>,
    scanLauncher: ActivityResultLauncher<*>,
    label: String,
    clipboardManager: ClipboardManager,
    notesState: MutableState<String>,
    errorState: MutableState<String?>,
    onClose: () -> Unit,
    isNew: Boolean,
    entry: AddressBookEntry?,
    viewModel: AddressBookViewModel,
    enabled: Boolean
) {
    // Modifier order matters here. The outer padding keeps the caller's insets outside the scroll
    // area. The 16 dp padding comes after verticalScroll, so it scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit) {
                // The Unit key sets this handler up once, so recomposition does not restart it.
                // Any tap that no child consumes clears focus from the active text field.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Box(
            modifier = Modifier.padding(bottom = 4.dp),
            contentAlignment = Alignment.BottomEnd
        ) {
            val image = imageState.value
            // The full name string is passed unchanged as the avatar text. A name made only of
            // spaces also counts as blank.
            var initials = nameState.value
            // The avatar shows a placeholder while no name has been entered
            if (initials.isBlank()) {
                initials = "?"
            }
            ContactAvatar(
                image,
                initials,
                96.dp,
                Modifier.clickable { imagePicker.launch("image/*") }
            )
            // This 28 dp circle is drawn after the avatar in a box aligned to BottomEnd, so it
            // sits on the avatar's bottom-right corner as a badge.
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.AddAPhoto,
                    contentDescription = stringResource(R.string.contact_add_photo),
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
        }
        OutlinedTextField(
            value = nameState.value,
            onValueChange = { nameState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Name") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true
        )
        Text(
            text = stringResource(R.string.contact_address_heading),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )
        Card(modifier = Modifier.fillMaxWidth()) {
            AddressCardContent(isEditing, focusManager, addressState, scanLauncher, label, clipboardManager)
        }
        // The notes box is at least 3 lines tall and grows to 6 lines before its text scrolls
        // inside the field.
        OutlinedTextField(
            value = notesState.value,
            onValueChange = { notesState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Notes") },
            maxLines = 6,
            minLines = 3
        )
        // This text appears only while errorState holds a message. The same holder is given to
        // SaveEntryAction below.
        errorState.value?.let { message ->
            Text(
                text = message,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Cancel only calls onClose and leaves the state holders as they are.
            OutlinedButton(onClick = onClose, modifier = Modifier.weight(1f)) {
                Text("Cancel")
            }
            // The action is rebuilt only when isNew, entry, viewModel or onClose changes. The
            // state holders are passed as objects rather than used as keys, so typing in the
            // fields does not create a new action.
            val onSave = remember(isNew, entry, viewModel, onClose) {
                SaveEntryAction(
                    isNew,
                    entry,
                    viewModel,
                    onClose,
                    errorState,
                    nameState,
                    addressState,
                    notesState,
                    imageState
                )
            }
            // Both buttons have weight 1f, so they split the row width equally.
            Button(onClick = onSave, modifier = Modifier.weight(1f), enabled = enabled) {
                Text("Save")
            }
        }
    }
}
