// Hand-ons for the shrunk build's F: a0_2(...) builds KeyboardOptions, Z_2(mask, action) builds
// KeyboardActions, both as compiled with their $default masks.
// a0_2's shrunk form keeps only its imeAction (third argument, mask bit 3); the first two arguments
// are placeholders for parameters left at their defaults.
package F

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

private val imeActions = listOf(
    ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done,
)

@Suppress("UNUSED_PARAMETER")
fun a0_2(autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    if (defaults and 8 != 0) KeyboardOptions.Default
    else KeyboardOptions(imeAction = imeActions.first { it.hashCode() == imeAction })

/** KeyboardActions(onDone = action): bit 0 of the mask clear means onDone is given. */
@Suppress("UNCHECKED_CAST")
fun Z_2(defaults: Int, onDone: Function1<*, *>?): KeyboardActions =
    KeyboardActions(onDone = if (defaults and 1 != 0) null else onDone as (KeyboardActionScope.() -> Unit)?)
