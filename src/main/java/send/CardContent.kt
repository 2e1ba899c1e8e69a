package send

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import app.fees.InputCard

/**
 * Content of the Send screen's input cards, drawn by InputCard: the recipient card (kind 0: address,
 * paste, scan and the address-book picker) and the private key card of a watch-only wallet (kind 1:
 * the masked key, its check and the scan button).
 */
class CardContent private constructor(
    private val kind: Int,
    private val value: String,
    private val valid: Boolean,
    private val focusManager: FocusManager,
    private val onValueChange: (Any?) -> Unit,
    private val onScan: () -> Unit,
    private val onMore: () -> Unit,
    private val onPaste: () -> Unit,
    private val validationError: String?,
    private val secretVisible: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {

    /** The recipient card. */
    constructor(
        address: String, valid: Boolean, focusManager: FocusManager, onAddressChange: (Any?) -> Unit,
        onPick: () -> Unit, onPaste: () -> Unit, onScan: () -> Unit,
    ) : this(0, address, valid, focusManager, onAddressChange, onScan, onPick, onPaste, null, mutableStateOf(false))

    /** The private key card; [error] is the key's check message, empty when there is none. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        key: String, valid: Boolean, error: String, focusManager: FocusManager, onKeyChange: (Any?) -> Unit,
        onScan: () -> Unit, visible: MutableState<Any?>,
    ) : this(1, key, valid, focusManager, onKeyChange, onScan, onScan, onScan, error.ifEmpty { null }, visible as MutableState<Boolean>)

    private val content: @Composable (ColumnScope) -> Unit = {
        InputCard(kind, value, valid, focusManager, onValueChange, onScan, onMore, onPaste, validationError, secretVisible)
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
