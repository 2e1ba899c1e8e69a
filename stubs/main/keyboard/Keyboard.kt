// Hand-ons for keyboard.*: KeyboardOptions (FieldParams) and KeyboardActions (KeyboardCallbacks) built as
// the compiled code builds them with their $default masks: FieldParams keeps only its imeAction (third
// argument, mask bit 3); KeyboardCallbacks gives onDone when bit 0 of its mask is clear.
package keyboard

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

private val imeActions = listOf(
    ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done,
)

@Suppress("UNUSED_PARAMETER")
fun FieldParams(autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    if (defaults and 8 != 0) KeyboardOptions.Default
    else KeyboardOptions(imeAction = imeActions.first { it.hashCode() == imeAction })

@Suppress("UNCHECKED_CAST")
fun KeyboardCallbacks(defaults: Int, onDone: Function1<*, *>?): KeyboardActions =
    KeyboardActions(onDone = if (defaults and 1 != 0) null else onDone as (KeyboardActionScope.() -> Unit)?)
