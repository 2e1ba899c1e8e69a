/*
 * Emits one of two Compose layouts from one three-argument function object, and the constructor
 * used fixes which one. The variant-0 constructor takes an address, its AddressType, a clipboard,
 * a coroutine scope, a message and a snackbar host. With those, invoke builds one column: a T1_2.a
 * call showing the address with content built around CopyAddressIcon, then a text naming the
 * address type. The variant-1 constructor takes focus, view-model, UI-state, callback and
 * error-state objects. With those, invoke nests a column inside a box offset by the given
 * PaddingValues, holding several d1_2.d calls, a label input, an optional error text and a submit
 * control. The six fields are shared by both variants, so each cast in invoke only holds for the
 * variant that stored the value.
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
import androidx.compose.runtime.State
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
import androidx.compose.ui.Modifier as FillElement
import callbacks.FocusAction
import common.FixedCallback
import app.almeto.WalletContent
import app.submit.SubmitCallback
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.crypto.AddressType

/**
 * Composable content with two variants: variant 0 renders a read-only address field with a copy
 * button and the address type below it, variant 1 renders the form screen body inside scaffold padding.
 * Each field holds a different value depending on the variant.
 */
class AddressCardLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set to 0 or 1 by the two constructors and never changed afterwards; invoke treats 0 as the
     * address layout and any other value as the form layout.
     */
    val variant: Int
    /**
     * Holds the address String for variant 0 and the FocusManager for variant 1; a cast for the
     * other variant's type would throw ClassCastException, and the same holds for the five fields
     * below.
     */
    val addressOrFocusManager: Any?
    val messageOrViewModel: Any?
    val typeOrWalletViewModel: Any?
    val clipboardOrUiState: Any?
    val scopeOrCallback: Any?
    val snackbarOrError: Any?

    constructor(
        focusManager: FocusManager,
        viewModel: SeedImportViewModel,
        walletViewModel: WalletListViewModel,
        uiState: State<*>,
        onSubmitted: Function0<*>,
        errorState: MutableState<*>
    ) {
        // Variant-1 constructor: each argument goes into the shared field whose name lists it
        // second, such as viewModel into messageOrViewModel.
        variant = 1
        addressOrFocusManager = focusManager
        messageOrViewModel = viewModel
        typeOrWalletViewModel = walletViewModel
        clipboardOrUiState = uiState
        scopeOrCallback = onSubmitted
        snackbarOrError = errorState
    }

    /**
     * The casts show the argument roles: receiver is read only by variant 1, as PaddingValues;
     * composerArg is the Composer; changedArg is an Int bit set. Both branches return Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel for a remembered slot that has not been filled yet; each rememberedValue()
        // result below is compared against it by identity.
        val empty: Any = Composer.Empty
        val modifierBase = Modifier
        val unit = Unit
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Worked case: changed = 16 gives 16 and 0x11 = 16, so the group is skipped when
                // composer.skipping is true; changed = 17 gives 17 and always composes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a.g(modifierBase, 12f)
                    // The column pads its content by 12f through a.g, spaces its children by 8.dp
                    // and aligns them to the start.
                    val columnPolicy = z.t_2.a(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
                    // Key hash, locals and materialized modifier are read before the node is
                    // opened, then written into the current node by the Q.d_2.Q calls after
                    // createNode or useNode.
                    val columnKey = composer.compoundKeyHash
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(paddedModifier)
                    val nodeFactory = A0.j_2.b
                    // This startReusableNode() opens the single node closed by endNode() at the end of the branch;
                    // they must stay paired.
                    composer.startReusableNode()
                    // On first composition a new node is created from nodeFactory; on
                    // recomposition the existing node is reused, so the setter calls below update
                    // whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.Q(composer, A0.j_2.f, columnPolicy)
                    Q.d_2.Q(composer, A0.j_2.e, columnLocals)
                    val setKeyHash = A0.j_2.g
                    // The key-hash step runs only while inserting or when the remembered value
                    // differs from columnKey, so an unchanged recomposition leaves it out.
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(columnKey, composer, columnKey, setKeyHash)
                    }
                    Q.d_2.Q(composer, A0.j_2.d, columnMaterialized)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // This callback has no key check: FixedCallback(22) is built on the first pass
                    // and the same object is returned on every later recomposition.
                    composer.startReplaceGroup(724146736)
                    var ignoreChange = composer.rememberedValue()
                    if (ignoreChange === empty) {
                        ignoreChange = FixedCallback(22)
                        composer.updateRememberedValue(ignoreChange)
                    }
                    val onValueChange = ignoreChange as Function1<*, *>
                    composer.endReplaceGroup()
                    val label: Y.a = AddressScreenSingletons.addressLabel
                    // Variant-0 casts: each shared field is read back with the type the variant-0
                    // constructor stored in it.
                    val address = addressOrFocusManager as String
                    val scope = scopeOrCallback as CoroutineScope
                    val clipboard = clipboardOrUiState as ClipboardManager
                    val copiedMessage = messageOrViewModel as String
                    val snackbarHostState = snackbarOrError as SnackbarHostState
                    // T1_2.a receives the address, the remembered onValueChange, fillWidth, the
                    // label from AddressScreenSingletons, and a lambda built by Y.f_2.b under key
                    // 866526210 around CopyAddressIcon. CopyAddressIcon gets the clipboard,
                    // address, scope, message and snackbar host.
                    T1_2.a(address, onValueChange, fillWidth, false, true, null, label, null, null,
                            Y.f_2.b(866526210, CopyAddressIcon(clipboard, address, scope, copiedMessage, snackbarHostState), composer),
                            null, null, null, false, null,
                            null, null, true, 0, 0, null, null, null, composer, 806904240, 12582912, 0, 8256936)

                    // Loaded from R.string.to_address, then combined with the type label below.
                    val toAddress = P2.A_2.L(R.string.to_address, composer)
                    // Variant 0 stores the AddressType in this field; variant 1 stores a
                    // WalletListViewModel here.
                    val addressType = typeOrWalletViewModel as AddressType
                    val typeLabel: String
                    // Each branch loads its string inside its own replace group with a distinct
                    // key, so a switch between SEGWIT and LEGACY replaces that group. Any other
                    // AddressType closes an empty group and throws NoWhenBranchMatchedException,
                    // which propagates out of invoke before endNode runs.
                    when (addressType) {
                        AddressType.SEGWIT -> {
                            composer.startReplaceGroup(724176314)
                            typeLabel = P2.A_2.L(R.string.segwit, composer)
                            composer.endReplaceGroup()
                        }
                        AddressType.LEGACY -> {
                            composer.startReplaceGroup(724179354)
                            typeLabel = P2.A_2.L(R.string.legacy, composer)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(724174234)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Built from toAddress, a single space and typeLabel, and drawn with the
                    // bodySmall style read below.
                    val text = A0.E_2.s(toAddress, " ", typeLabel)
                    val textStyle = (composer.consume(H3_2.a) as Typography).bodySmall
                    val color: Long
                    // Only SEGWIT and LEGACY get this far, so the else branch serves LEGACY. That
                    // branch passes 0.7f and the colors' q value to j0.u_2.b, while SEGWIT uses
                    // the colors' a_2 value directly; each path has its own group key.
                    if (addressType == AddressType.SEGWIT) {
                        composer.startReplaceGroup(724186901)
                        color = (composer.consume(N.c0_2.a) as N.a0_2).a_2
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(724189504)
                        color = j0.u_2.b(0.7f, (composer.consume(N.c0_2.a) as N.a0_2).q)
                        composer.endReplaceGroup()
                    }
                    z3_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65530)
                    // Matches the startReusableNode() call above; variant 0 opens exactly one node.
                    composer.endNode()
                }
                // Variant 0 returns Unit whether it skipped or composed.
                return unit
            }
            else -> {
                // Only this variant reads receiver; it is the PaddingValues applied to the outer
                // box.
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When bits 0x6 are unset, 4 or 2 is added depending on composer.changed(padding), e.g.
                // changed = 16 with f false gives dirty = 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                // Worked case: changed = 16 with padding changed gives 16 or 4 = 20, and 20 and
                // 0x13 = 16, not 18, so it recomposes. With padding unchanged, dirty is 18 and the
                // group is skipped if composer.skipping.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer box applies padding to c_2.c and uses Alignment.TopStart; the
                    // column node below is nested inside it.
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
                    // The inner column modifier chain is: the 560f limit, then fillWidth, then
                    // V1.i_2.a0 with a value from V1.i_2.Q(composer), then the tap handler, then
                    // 16f through a.g. The same 16f also sets the spacing between the column's
                    // children.
                    val widthLimited = androidx.compose.foundation.layout.c_2.m(modifierBase, 560f)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val scrollable = V1.i_2.a0(widthLimited.then(fillWidth), V1.i_2.Q(composer))
                    // ClearFocusOnTap is rebuilt when changedInstance reports a different
                    // FocusManager instance; otherwise the remembered one is reused. Its second
                    // argument is null.
                    composer.startReplaceGroup(-394199249)
                    val focusManager = addressOrFocusManager as FocusManager
                    val focusChanged = composer.changedInstance(focusManager)
                    var tapHandler = composer.rememberedValue()
                    if (focusChanged || tapHandler === empty) {
                        tapHandler = ClearFocusOnTap(focusManager, null)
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
                    // The first d1_2.d call gets no modifier and a color derived from the colors'
                    // h value through d1_2.l, with fixed content from
                    // FormScreenSingletons.infoCardContent.
                    val colorsLocal: CompositionLocal<N.a0_2> = N.c0_2.a
                    d1_2.d(null, null, d1_2.l((composer.consume(colorsLocal) as N.a0_2).h, composer), null, null,
                            FormScreenSingletons.infoCardContent, composer, 196608, 27)
                    // Variant-1 casts. uiState is typed as State<SeedImportUiState>, and its value
                    // is cast again at each read below, so every read sees the current state.
                    val viewModel = messageOrViewModel as SeedImportViewModel
                    val uiState = clipboardOrUiState as State<SeedImportUiState>
                    // The two FormCardContent calls share focusManager, viewModel and uiState and
                    // differ only in the last argument, 0 and 1, each under its own Y.f_2.b key.
                    d1_2.d(fillWidth, null, null, null, null,
                            Y.f_2.b(-523690423, FormCardContent(focusManager, viewModel, uiState, 0), composer), composer, 196614, 30)
                    d1_2.d(fillWidth, null, null, null, null,
                            Y.f_2.b(-110784216, FormCardContent(focusManager, viewModel, uiState, 1), composer), composer, 196614, 30)
                    composer.startReplaceGroup(610519095)
                    // The status card appears while isDerivingAddress, once derivedAddress is set, or once a derivationError
                    // exists; otherwise it is left out.
                    if ((uiState.value as SeedImportUiState).isDerivingAddress || (uiState.value as SeedImportUiState).derivedAddress != null
                            || (uiState.value as SeedImportUiState).derivationError != null) {
                        d1_2.d(fillWidth, null, null, null, null,
                                Y.f_2.b(1321573541, WalletContent(uiState, 13), composer), composer, 196614, 30)
                    }
                    // Closes the replace group at 211 in both outcomes of the condition, so the group
                    // structure does not depend on uiState.
                    composer.endReplaceGroup()
                    // The label input shows the current uiState label; its IME and value-change
                    // callbacks are remembered in separate keyed groups.
                    val input = (uiState.value as SeedImportUiState).label
                    val keyboardOptions = F.a0_2(null, 0, 7, 119)
                    composer.startReplaceGroup(610596344)
                    val focusChangedForIme = composer.changedInstance(focusManager)
                    var imeHandler = composer.rememberedValue()
                    // FocusAction(focusManager, 16) is rebuilt only when the FocusManager instance
                    // changes.
                    if (focusChangedForIme || imeHandler === empty) {
                        imeHandler = FocusAction(focusManager, 16)
                        composer.updateRememberedValue(imeHandler)
                    }
                    val onImeAction = imeHandler as Function1<*, *>
                    composer.endReplaceGroup()
                    val keyboardActions = F.Z_2(62, onImeAction)
                    composer.startReplaceGroup(610586926)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var changeHandler = composer.rememberedValue()
                    // SeedImportAction(viewModel, 0) is rebuilt only when a different viewModel
                    // instance arrives; it becomes the label input's value-change callback.
                    if (viewModelChanged || changeHandler === empty) {
                        changeHandler = SeedImportAction(viewModel, 0)
                        composer.updateRememberedValue(changeHandler)
                    }
                    val onValueChange = changeHandler as Function1<*, *>
                    composer.endReplaceGroup()
                    T1_2.a(input, onValueChange, fillWidth, false, false, null, FormScreenSingletons.inputLabel, null, null,
                            null, null, null, null, false, null,
                            keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8159160)
                    // A null errorState value means no error text is drawn. Otherwise the text
                    // uses the colors' w value and I3.h_2.A(14). The replace group is opened in
                    // both cases, so the layout of later groups does not depend on the error.
                    val errorState = snackbarOrError as MutableState<*>
                    val errorText = errorState.value as String?
                    composer.startReplaceGroup(610600682)
                    if (errorText != null) {
                        z3_2.b(errorText, null, (composer.consume(colorsLocal) as N.a0_2).w, I3.h_2.A(14), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                    }
                    composer.endReplaceGroup()
                    val current = uiState.value as SeedImportUiState
                    // Submit is enabled only when derivedAddress is non-null and the current label
                    // is not blank.
                    val canSubmit = current.derivedAddress != null && !current.label.isBlank()
                    composer.startReplaceGroup(610606415)
                    val viewModelChangedForSubmit = composer.changedInstance(viewModel)
                    val walletViewModel = typeOrWalletViewModel as WalletListViewModel
                    // Kotlin's Boolean or does not short-circuit, so every changedInstance and
                    // changed call runs on each recomposition. The composer therefore reads its
                    // stored values in the same order even when an earlier check is already true.
                    val dependenciesChanged = viewModelChangedForSubmit or composer.changedInstance(walletViewModel) or composer.changed(uiState)
                    val onSubmitted = scopeOrCallback as Function0<*>
                    val anyChanged = dependenciesChanged or composer.changed(onSubmitted)
                    var submitHandler = composer.rememberedValue()
                    if (anyChanged || submitHandler === empty) {
                        // SubmitCallback gets both view models, onSubmitted, errorState, uiState
                        // and 1. It is rebuilt when any of the four tracked values changes;
                        // errorState is not among them.
                        submitHandler = SubmitCallback(viewModel, walletViewModel, onSubmitted, errorState, uiState, 1)
                        composer.updateRememberedValue(submitHandler)
                    }
                    val onSubmit = submitHandler as Function0<*>
                    composer.endReplaceGroup()
                    // d1_2.b receives onSubmit, fillWidth and canSubmit, with
                    // FormScreenSingletons.submitButtonContent as content.
                    d1_2.b(onSubmit, fillWidth, canSubmit, null, null, null, null, null, null,
                            FormScreenSingletons.submitButtonContent, composer, 805306416, 504)
                    // Emitted after the submit call, still inside the column node, with a modifier
                    // built from the base Modifier and the 16f spacing.
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierBase, spacing))
                    // Two endNode() calls close the column and the box, in reverse order of their startReusableNode()
                    // calls.
                    composer.endNode()
                    composer.endNode()
                }
                // Variant 1 also returns Unit on both the skip path and the compose path.
                return unit
            }
        }
    }

    /**
     * Variant-0 constructor: each argument goes into the shared field whose name lists it first,
     * such as copiedMessage into messageOrViewModel. The argument order differs from the field
     * order.
     */
    constructor(
        address: String,
        addressType: AddressType,
        clipboard: ClipboardManager,
        scope: CoroutineScope,
        copiedMessage: String,
        snackbarHostState: SnackbarHostState
    ) {
        variant = 0
        addressOrFocusManager = address
        typeOrWalletViewModel = addressType
        clipboardOrUiState = clipboard
        scopeOrCallback = scope
        messageOrViewModel = copiedMessage
        snackbarOrError = snackbarHostState
    }
}
