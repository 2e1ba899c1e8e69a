/*
 * Packs the captured values of several Compose content lambdas into one class. Each constructor
 * fixes kind and stores its arguments in the shared slots first to fifth plus flag. invoke then
 * casts those slots back by kind. Kind 0 returns a Modifier whose pointer input is wired to a
 * press dispose effect and a gesture handler, and these share remembered press and handled state.
 * Kind 1 emits an address field with two buttons, and the other kinds emit a masked secret-key
 * field. Each constructor and its invoke branch must agree on slot order, because slot meanings
 * differ per kind.
 */
package app.wallet.ui

import com.ixdevo.zagyvakey.R
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.ClipboardAction
import app.ui.ComposableSingletons
import app.ui.FocusKeyboardAction
import app.ui.LaunchAction
import app.ui.VisibilityToggleIcon

/**
 * Content lambdas shared by several screens. The kind selects which body runs:
 * 0 builds a press-handling modifier, 1 an address card, 2 and 3 secret input cards.
 */
class WalletCardLambda {
    /**
     * Selects the invoke branch. The first and third constructors fix it at 0 and 1, and the
     * second takes it from its caller. Any value there other than 2 reaches the last branch, and
     * passing 0 or 1 would make the casts fail.
     */
    val kind: Int
    /**
     * Untyped slots whose meaning depends on kind. Each invoke branch casts them back to what its
     * constructor stored.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean
    /**
     * Holds the change callback for the secret fields, the pointer callback for kind 0, and the
     * scan prompt for kind 1.
     */
    val fourth: Any?
    val fifth: Any?

    constructor(
        key: GestureKey,
        interactionSource: MutableInteractionSource,
        onAction: () -> Unit,
        enabled: Boolean,
        onPointer: Function1<*, *>,
        onGesture: Function2<*, *, *>,
    ) {
        // For kind 0, flag holds the enabled state, which is passed to pointerInput and to the
        // gesture handler.
        kind = 0
        first = key
        second = interactionSource
        third = onAction
        flag = enabled
        fourth = onPointer
        fifth = onGesture
    }

    /**
     * For the secret-field kinds, flag marks the current input as valid. third is a FocusManager
     * for kind 2 and a done callback for the last branch, and visibleState controls masking.
     */
    constructor(
        value: String,
        flag: Boolean,
        message: String?,
        third: Any?,
        onValueChange: Function1<*, *>,
        visibleState: MutableState<*>,
        kind: Int,
    ) {
        this.kind = kind
        first = value
        this.flag = flag
        second = message
        this.third = third
        fourth = onValueChange
        fifth = visibleState
    }

    /**
     * For kind 1, flag marks the typed address as valid. The prompt is passed with the launcher to
     * LaunchAction when the first button is clicked.
     */
    constructor(
        flag: Boolean,
        focusManager: FocusManager,
        addressState: MutableState<*>,
        launcher: ManagedActivityResultLauncher<*, *>,
        prompt: String,
        clipboardManager: ClipboardManager,
    ) {
        kind = 1
        this.flag = flag
        first = focusManager
        second = addressState
        third = launcher
        fourth = prompt
        fifth = clipboardManager
    }

    /**
     * The slots are typed Any?, so generic types are unchecked at the cast. A wrong generic
     * argument would only fail later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any?): Any? {
        // Only kind 0 returns something the caller uses, a Modifier. The other branches emit UI
        // and return Unit.
        when (kind) {
            0 -> {
                val modifier = receiver as Modifier
                val key = first as GestureKey
                val interactionSource = second as MutableInteractionSource
                val onAction = third as () -> Unit
                val onPointer = fourth as Function1<*, *>
                val onGesture = fifth as Function2<*, *, *>
                val coroutineScope = rememberCoroutineScope()
                // Both states survive recomposition and are handed to both the dispose effect and
                // the gesture handler, so both see the same press.
                val pressState = remember { mutableStateOf<Any?>(null) }
                val handledState = remember { mutableStateOf(false) }
                // Rebuilt only when the coroutine scope, interaction source or action changes.
                val disposeEffect = remember(coroutineScope, interactionSource, onAction) {
                    PressDisposeEffect(onAction, handledState, pressState, coroutineScope, interactionSource)
                }
                // The effect is keyed on key alone, so its cleanup runs when key changes or when
                // this content leaves composition.
                DisposableEffect(key, disposeEffect)
                // The handler is rebuilt when the enabled flag or any callback changes.
                // pointerInput restarts its block when key or flag differs.
                val gestureHandler = remember(flag, coroutineScope, interactionSource, onPointer, onAction, onGesture) {
                    PressGestureHandler(
                        flag, onGesture, onPointer, handledState, coroutineScope, interactionSource, pressState, onAction,
                    )
                }
                return modifier.pointerInput(key, flag, gestureHandler)
            }
            1 -> {
                val focusManager = first as FocusManager
                val addressState = second as MutableState<String>
                val launcher = third as ManagedActivityResultLauncher<*, *>
                val prompt = fourth as String
                val clipboardManager = fifth as ClipboardManager
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    val value = addressState.value
                    // A blank address is never marked as an error. For example, "abc" with flag
                    // false shows the error text, while the same text with flag true shows none.
                    val isError = addressState.value.isNotBlank() && !flag
                    val supportingText = if (addressState.value.isNotBlank() && !flag) {
                        ComposableSingletons.addressErrorText
                    } else {
                        null
                    }
                    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                    val keyboardActions = KeyboardActions(
                        onDone = remember(focusManager) { FocusKeyboardAction(focusManager, 2) },
                    )
                    // Remembered without keys, so the updater built on the first composition is
                    // kept for this position.
                    val onValueChange = remember { TextStateUpdater(addressState, 5) }
                    OutlinedTextField(
                        value = value,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = ComposableSingletons.addressLabel,
                        supportingText = supportingText,
                        isError = isError,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = true,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Both buttons take weight 1, so they split the row equally. The second
                        // passes clipboardManager and addressState to ClipboardAction.
                        Button(
                            onClick = remember(launcher, prompt) { LaunchAction(launcher, prompt, 0) },
                            modifier = Modifier.weight(1.0f),
                            content = ComposableSingletons.launchButtonContent,
                        )
                        Button(
                            onClick = remember(clipboardManager) { ClipboardAction(clipboardManager, addressState, 0) },
                            modifier = Modifier.weight(1.0f),
                            content = ComposableSingletons.pasteButtonContent,
                        )
                    }
                }
                return kotlin.Unit
            }
            // In kind 2, Done goes to FocusKeyboardAction with the FocusManager. The field shows
            // only the caller's rawInput, so edits appear only after the caller updates it through
            // onValueChange.
            2 -> {
                val rawInput = first as String
                val message = second as String?
                val focusManager = third as FocusManager
                val onValueChange = fourth as (String) -> Unit
                val visibleState = fifth as MutableState<Boolean>
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(text = stringResource(R.string.signing_key_title), style = MaterialTheme.typography.titleMedium)
                    Text(
                        text = stringResource(R.string.signing_key_description),
                        color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // For non-empty input, the error state and the accepted text never show
                    // together. Input "k1" with flag false is an error and shows message text only
                    // if message is non-null. Empty input is never an error, but it still shows
                    // message text when a message is given.
                    val isError = rawInput.length > 0 && !flag
                    val supportingText = if (rawInput.length > 0 && flag) {
                        app.swap.ComposableSingletons.acceptedText
                    } else if (message != null) {
                        app.swap.ComposableSingletons.messageText
                    } else {
                        null
                    }
                    // The field is masked while visibleState is false. The trailing icon receives
                    // the same state.
                    val visualTransformation =
                        if (visibleState.value) VisualTransformation.None else PasswordVisualTransformation()
                    // The Done IME action makes keyboardActions' onDone fire from the keyboard.
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                    val keyboardActions = KeyboardActions(
                        onDone = remember(focusManager) { FocusKeyboardAction(focusManager, 4) },
                    )
                    OutlinedTextField(
                        value = rawInput,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = app.swap.ComposableSingletons.label,
                        trailingIcon = { VisibilityToggleIcon(visibleState) },
                        supportingText = supportingText,
                        isError = isError,
                        visualTransformation = visualTransformation,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = true,
                    )
                }
                return kotlin.Unit
            }
            else -> {
                // Same card as kind 2, except that Done calls the caller's onDone through
                // DoneKeyboardAction instead of using a FocusManager. The supporting-text rules
                // are identical.
                val rawInput = first as String
                val message = second as String?
                val onDone = third as () -> Unit
                val onValueChange = fourth as (String) -> Unit
                val visibleState = fifth as MutableState<Boolean>
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(text = stringResource(R.string.signing_key_title), style = MaterialTheme.typography.titleMedium)
                    Text(
                        text = stringResource(R.string.signing_key_description),
                        color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    val isError = rawInput.length > 0 && !flag
                    val supportingText = if (rawInput.length > 0 && flag) {
                        app.swap.ComposableSingletons.acceptedText
                    } else if (message != null) {
                        app.swap.ComposableSingletons.messageText
                    } else {
                        null
                    }
                    val visualTransformation =
                        if (visibleState.value) VisualTransformation.None else PasswordVisualTransformation()
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                    // Keyed on onDone, so a new callback from the caller replaces the remembered
                    // handler.
                    val keyboardActions = KeyboardActions(
                        onDone = remember(onDone) { DoneKeyboardAction(onDone, 3) },
                    )
                    OutlinedTextField(
                        value = rawInput,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = app.swap.ComposableSingletons.label,
                        trailingIcon = { VisibilityToggleIcon(visibleState) },
                        supportingText = supportingText,
                        isError = isError,
                        visualTransformation = visualTransformation,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = true,
                    )
                }
                // Unit is returned because this branch only emits UI.
                return kotlin.Unit
            }
        }
    }
}
