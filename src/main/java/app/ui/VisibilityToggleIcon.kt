package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Trailing icon of a secret field: shows or hides the text by flipping [visibleState]. */
@Composable
fun VisibilityToggleIcon(visibleState: MutableState<Boolean>) {
    IconButton(onClick = { visibleState.value = !visibleState.value }) {
        Icon(if (visibleState.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
    }
}
