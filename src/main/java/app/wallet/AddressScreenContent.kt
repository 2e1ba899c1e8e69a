/*
 * Composes an address screen inside the PaddingValues receiver from fourteen constructor values,
 * all kept in read-only fields and read on each invoke. invoke nests three layout nodes: a box, a
 * column and a row. Each is opened with startReusableNode and closed by endNode in reverse order
 * at the end. In between it shows an input bound to addressInput and two headings. It also makes a
 * d1_2.d call around ScreenContent, a d1_2.a call only while showDialog is true, and a d1_2.d call
 * around an AddressCardLambda built with its variant-0 constructor. The row holds close and next
 * controls.
 */
package app.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import N.*
import Q.*
import androidx.compose.material3.Typography
import N.H3_2
import N.T1_2
import N.d1_2
import androidx.compose.material3.SnackbarHostState
import N.z3_2
import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import app.ui2.ScreenContent
import app.shared.DismissButtonContent
import callbacks.FocusAction
import app.state.StateReset
import app.state.StateSetter
import com.ixdevo.zagyvakey.crypto.AddressType

/**
 * Screen body inside scaffold padding: an address input field, two cards, an optional
 * confirmation dialog and a row with close and next buttons.
 */
class AddressScreenContent(
    val focusManager: FocusManager,
    val addressInput: MutableState<Any?>,
    val copyableText: String?,
    val clipboard: ClipboardManager,
    val scope: CoroutineScope,
    val copiedMessage: String,
    val cardState: MutableState<*>,
    val context: Context,
    val snackbarHostState: SnackbarHostState,
    val showDialog: MutableState<*>,
    val walletViewModel: WalletListViewModel,
    val address: String,
    val onClose: () -> Unit,
    val addressType: AddressType
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = receiver as PaddingValues
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The padding check and the 0x13 mask happen in one step. Worked cases: changed = 0 with
        // padding unchanged gives 2, so it composes; changed = 16 gives 18 and may skip; changed =
        // 16 with padding changed gives 20 and 0x13 = 16, so it composes. If bits 2 or 4 are
        // already set, padding is not checked.
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13
        val unit = Unit
        if (dirty == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierBase = Modifier
            // The box and column are built the same way as in AddressCardLambda variant 1: padding
            // on the box, then the 560f limit, fillWidth, the tap handler and the 16f spacing on
            // the column.
            val boxModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.c_2.c, padding)
            val boxPolicy = z.q_2.e(Alignment.TopStart, false)
            val boxKey = composer.compoundKeyHash
            val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            val nodeFactory = A0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = A0.j_2.f
            Q.d_2.Q(composer, setMeasurePolicy, boxPolicy)
            val setLocals = A0.j_2.e
            Q.d_2.Q(composer, setLocals, boxLocals)
            val setKeyHash = A0.j_2.g
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(boxKey, composer, boxKey, setKeyHash)
            }
            val setModifier = A0.j_2.d
            Q.d_2.Q(composer, setModifier, boxMaterialized)
            val widthLimited = androidx.compose.foundation.layout.c_2.m(modifierBase, 560f)
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val scrollable = V1.i_2.a0(widthLimited.then(fillWidth), V1.i_2.Q(composer))
            // ClearAddressFocusOnTap is rebuilt only when a different FocusManager instance is
            // passed; the second argument is null.
            composer.startReplaceGroup(-513125660)
            val focusManager = this.focusManager
            val focusChanged = composer.changedInstance(focusManager)
            var tapHandler = composer.rememberedValue()
            val empty: Any = Composer.Empty
            if (focusChanged || tapHandler === empty) {
                tapHandler = ClearAddressFocusOnTap(focusManager, null)
                composer.updateRememberedValue(tapHandler)
            }
            val onTap = tapHandler as Function2<*, *, *>
            composer.endReplaceGroup()
            val tappable = u0.x_2.a(scrollable, unit, onTap)
            val spacing = 16f
            val columnModifier = androidx.compose.foundation.layout.a.g(tappable, spacing)
            val columnPolicy = z.t_2.a(Arrangement.spacedBy(spacing.dp), Alignment.Start, composer, 6)
            val columnKey = composer.compoundKeyHash
            val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Q.d_2.Q(composer, setMeasurePolicy, columnPolicy)
            Q.d_2.Q(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(columnKey, composer, columnKey, setKeyHash)
            }
            Q.d_2.Q(composer, setModifier, columnMaterialized)
            val addressInput = this.addressInput
            // addressInput must hold a String here; the cast throws on null or on any other type.
            val input = addressInput.value as String
            val keyboardOptions = F.a0_2(null, 0, 7, 119)
            composer.startReplaceGroup(-1907768179)
            val focusChangedForIme = composer.changedInstance(focusManager)
            var imeHandler = composer.rememberedValue()
            if (focusChangedForIme || imeHandler === empty) {
                // FocusAction(focusManager, 14) is keyed on the FocusManager instance, like the
                // tap handler.
                imeHandler = FocusAction(focusManager, 14)
                composer.updateRememberedValue(imeHandler)
            }
            val onImeAction = imeHandler as Function1<*, *>
            composer.endReplaceGroup()
            val keyboardActions = F.Z_2(62, onImeAction)
            composer.startReplaceGroup(-1907776802)
            // StateSetter(addressInput, 13) is remembered without a key check, so the first
            // addressInput seen by this group stays bound to it on every later recomposition.
            var changeHandler = composer.rememberedValue()
            if (changeHandler === empty) {
                changeHandler = StateSetter(addressInput, 13)
                composer.updateRememberedValue(changeHandler)
            }
            val onValueChange = changeHandler as Function1<*, *>
            composer.endReplaceGroup()
            T1_2.a(input, onValueChange, fillWidth, false, false, null, AddressScreenSingletons.addressInputLabel, null, null,
                    null, null, null, null, false, null, keyboardOptions, keyboardActions,
                    true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8159160)
            // The two headings use the same titleSmall style and the colors' a_2 value; only their
            // text differs.
            val firstHeading = P2.A_2.L(2131689835, composer)
            val typographyLocal: CompositionLocal<Typography> = H3_2.a
            val firstHeadingStyle = (composer.consume(typographyLocal) as Typography).titleSmall
            val colorsLocal: CompositionLocal<N.a0_2> = N.c0_2.a
            z3_2.b(firstHeading, null, (composer.consume(colorsLocal) as N.a0_2).a_2, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, firstHeadingStyle, composer, 0, 0, 65530)
            val scope = this.scope
            val copyableText = this.copyableText
            val clipboard = this.clipboard
            val copiedMessage = this.copiedMessage
            val cardState = this.cardState
            val context = this.context
            val snackbarHostState = this.snackbarHostState
            val showDialog = this.showDialog
            // ScreenContent receives copyableText, clipboard, scope, copiedMessage, cardState,
            // context, snackbarHostState and showDialog under key 512003550.
            d1_2.d(fillWidth, null, null, null, null,
                    Y.f_2.b(512003550, ScreenContent(copyableText, clipboard, scope, copiedMessage, cardState,
                            context, snackbarHostState, showDialog), composer),
                    composer, 196614, 30)
            // This outer group is opened and closed whether or not the dialog shows, so a hidden
            // dialog changes only this group's contents and later groups keep their position.
            composer.startReplaceGroup(-1907620347)
            val dialogVisible = showDialog.value as Boolean
            val address = this.address
            val walletViewModel = this.walletViewModel
            val onClose = this.onClose
            if (dialogVisible) {
                composer.startReplaceGroup(-1907618352)
                var dismissHandler = composer.rememberedValue()
                // StateReset(showDialog, 12) is built once with no key check and serves as the
                // dismiss callback for d1_2.a.
                if (dismissHandler === empty) {
                    dismissHandler = StateReset(showDialog, 12)
                    composer.updateRememberedValue(dismissHandler)
                }
                val onDismiss = dismissHandler as Function0<*>
                composer.endReplaceGroup()
                // AddressButtonContent gets walletViewModel, address, onClose and showDialog;
                // DismissButtonContent gets showDialog and 5. The title and text come from
                // AddressScreenSingletons.
                d1_2.a(onDismiss, Y.f_2.b(633315711, AddressButtonContent(walletViewModel, address, onClose, showDialog), composer),
                        null, Y.f_2.b(1640385469, DismissButtonContent(showDialog, 5), composer), null,
                        AddressScreenSingletons.dialogTitle, AddressScreenSingletons.dialogText, null, 0L, 0L, 0L, 0L, 0f,
                        null, composer, 1772598, 0, 16276)
            }
            composer.endReplaceGroup()
            val secondHeading = P2.A_2.L(2131689834, composer)
            val secondHeadingStyle = (composer.consume(typographyLocal) as Typography).titleSmall
            z3_2.b(secondHeading, null, (composer.consume(colorsLocal) as N.a0_2).a_2, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, secondHeadingStyle, composer, 0, 0, 65530)
            val addressType = this.addressType
            // Uses the variant-0 constructor, so the AddressCardLambda shows this address and
            // addressType and shares the clipboard, scope, message and snackbar host passed to
            // ScreenContent.
            d1_2.d(fillWidth, null, null, null, null,
                    Y.f_2.b(1668660373, AddressCardLambda(address, addressType, clipboard, scope, copiedMessage, snackbarHostState),
                            composer),
                    composer, 196614, 30)
            // The row comes last in the column. It spaces its children by 12.dp, aligns them to
            // the top, and reuses the box's node factory and setter references.
            val rowModifier = androidx.compose.foundation.layout.a.j(fillWidth, 0f, 8f, 0f, 0f, 13)
            val rowPolicy = z.Q_2.a(Arrangement.spacedBy(12.dp), Alignment.Top, composer, 6)
            val rowKey = composer.compoundKeyHash
            val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Q.d_2.Q(composer, setMeasurePolicy, rowPolicy)
            Q.d_2.Q(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(rowKey, composer, rowKey, setKeyHash)
            }
            Q.d_2.Q(composer, setModifier, rowMaterialized)
            // onClose is passed directly with no remembered wrapper. The close and next calls both
            // get a modifier from z.T_2.a(1.0f).
            d1_2.i(onClose, z.T_2.a(1.0f), false, null, null, null, null, null, null,
                    AddressScreenSingletons.closeButtonContent, composer, 805306368, 508)
            // Next is enabled only when the current input is not blank.
            val canContinue = !(addressInput.value as String).isBlank()
            val nextModifier = z.T_2.a(1.0f)
            composer.startReplaceGroup(-924510078)
            // The handler is keyed on the walletViewModel instance, address and onClose; the
            // non-short-circuit or runs all three checks on every pass. addressInput is captured
            // by ToggleAction but is not checked.
            val dependenciesChanged = composer.changedInstance(walletViewModel) or composer.changed(address) or composer.changed(onClose)
            var nextHandler = composer.rememberedValue()
            if (dependenciesChanged || nextHandler === empty) {
                nextHandler = ToggleAction(walletViewModel, address, onClose, addressInput, 0)
                composer.updateRememberedValue(nextHandler)
            }
            val onNext = nextHandler as Function0<*>
            composer.endReplaceGroup()
            // d1_2.b receives onNext, nextModifier and canContinue, with
            // AddressScreenSingletons.nextButtonContent as content.
            d1_2.b(onNext, nextModifier, canContinue, null, null, null, null, null, null,
                    AddressScreenSingletons.nextButtonContent, composer, 805306368, 504)
            // Three endNode() calls close the row, column and box, matching the three startReusableNode() calls in
            // reverse order.
            composer.endNode()
            composer.endNode()
            composer.endNode()
        }
        // Returns Unit on both the skip path and the compose path.
        return unit
    }
}
