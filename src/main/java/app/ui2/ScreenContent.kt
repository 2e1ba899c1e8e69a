/*
 * Renders four different screen bodies from one callable object whose behaviour is set by an
 * integer kind chosen by the secondary constructor: 0 for the PSBT status screen, 1 for an input
 * card, 2 for a key card and 3 for a wallet list. Each constructor packs its arguments into the
 * same nine public slots, so the meaning of subject, argument, state and the rest depends on kind.
 * Compose calls invoke with a padding value or column scope, the Composer and an integer of change
 * flags, and invoke dispatches on kind. Each branch opens layout nodes and replace groups on the
 * composer, caches callbacks through rememberedValue and updateRememberedValue, and closes them in
 * reverse order before returning Unit.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.c_2
import app.navigation.NavigationAction
import callbacks.FocusAction
import callbacks.LaunchAction
import callbacks.PasteAction
import color.Color
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.data.repository.DeferredAction
import sh.calvin.reorderable.ReorderableLazyListState
import common.FixedCallback
import common.StateChange
import common.StateToggle
import composable.ComposableBlocks
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusManager
import icons.VisibilityToggle
import androidx.navigation.NavHostController
import keyboard.FieldParams
import keyboard.KeyboardCallbacks
import androidx.activity.compose.ManagedActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import layout.Arrangement
import layout.CardPadding
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnMeasurePolicy
import layout.ColumnMeasurer
import androidx.compose.foundation.layout.PaddingValues
import layout.RowMeasurePolicy
import layout.SpacedArrangement
import layout.Spacers
import layout.Weights
import androidx.compose.foundation.lazy.LazyListState
import lists.LazyLists
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import material.ButtonComposable
import material.ButtonStyle
import material.DividerComposable
import material.LocalAppColors
import material.LocalAppTypography
import androidx.compose.material3.SnackbarHostState
import material.OutlinedTextFieldComposable
import material.Text
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import node.LayoutNodeSetters
import node.StringFormatter
import androidx.compose.ui.platform.ClipboardManager
import res.StringResources
import app.lambdas.ComposeNodeState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap as ComposerSetters
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.lambdas.end
import layout.box
import layout.measure
import material.render
import strings.StringChecks
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.wallet.WalletFormSingletons
import app.wallet.CopyTextAction
import app.wallet.WalletListContent
import app.wallet.WalletListViewModel
import widgets.StatusViews
import widgets.WidgetHelpers

// One composable body per kind: 0 the PSBT screen, 1 input card, 2 key card, 3 wallet list.
class ScreenContent private constructor(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val argument: Any?,
    @JvmField val state: State<*>,
    @JvmField val resource: Any?,
    @JvmField val clipboard: Any?,
    @JvmField val launcher: Any?,
    @JvmField val option: Any?,
    @JvmField val holder: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 3, the wallet list. Slots: subject is listState, argument is callback, state is state,
     * resource is selection, clipboard is onItem, launcher is onSelect, option is viewModel and
     * holder is items. The parameter order differs from the slot order, so this mapping must stay
     * in step with the casts in the else branch of invoke.
     */
    constructor(
        listState: LazyListState,
        callback: ReorderableLazyListState,
        state: State<*>,
        selection: State<*>,
        onItem: Function2<*, *, *>,
        onSelect: Function1<*, *>,
        viewModel: WalletListViewModel,
        items: MutableState<*>
    ) : this(3, listState, callback, state, selection, onItem, onSelect, viewModel, items)

    /**
     * Dispatches on kind and draws the matching body. p0 is the PaddingValues for kinds 0 and 3
     * and a ColumnScope for kinds 1 and 2, p1 must be the Composer and p2 a Number holding change
     * flags; a value of another type in any of them fails its cast. Every path that does not throw
     * returns Unit. Because the primary constructor is private and the four secondary constructors
     * pass 0, 1, 2 or 3, the else branch is reached only for kind 3.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val modifier = Modifier
        // Composer.Empty is what rememberedValue returns when nothing has been stored in that slot
        // yet; each cache check below compares against it with === so that the first composition
        // always builds the callback.
        val empty: Any = Composer.Empty
        when (kind) {
            0 -> {
                val paddingValues = p0 as PaddingValues
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                var dirty = changed
                // When these masked bits are 0 the caller gave no verdict on paddingValues, so the
                // composer is asked and 4 is ORed in if it changed, 2 if not. Example: changed 16
                // with the same padding gives dirty 18; with new padding it gives 20.
                if ((changed and 6) == 0) {
                    dirty = if (composer.changed(paddingValues)) changed or 4 else changed or 2
                }
                // Skips only when dirty masked with 19 is exactly 18 and the composer reports
                // skipping. Tracing the examples: dirty 18 gives 18 and may skip; dirty 20 gives
                // 16 and redraws; changed 0 with unchanged padding gives dirty 2, which also
                // redraws.
                if ((dirty and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxModifier = a.f(c_2.c, paddingValues)
                    // The outer box lays out its content from the top start corner and holds the
                    // scrolling column as its single child.
                    val boxPolicy: MeasurePolicy = ColumnMeasurePolicy.box(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals: ComposerSetters = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val factory = LayoutNodeSetters.factory
                    // Each node in this class follows the same sequence: create it while inserting
                    // or reuse it otherwise, then set measure policy, composition locals, key hash
                    // and finally the materialized modifier. Keep this sequence when adding a node
                    // so a reused node receives the same values as a new one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy
                    ComposeNodeState.set(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = LayoutNodeSetters.setLocals
                    ComposeNodeState.set(composer, setLocals, boxLocals)
                    val setKeyHash = LayoutNodeSetters.setKeyHash
                    // The call below runs only while inserting or when the remembered value
                    // differs from the current compound key hash, so a recomposition with an
                    // unchanged hash skips it.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(boxHash, composer, boxHash, setKeyHash)
                    }
                    val setModifier = LayoutNodeSetters.setModifier
                    ComposeNodeState.set(composer, setModifier, boxMaterialized)
                    // The column scrolls vertically using the scroll state from
                    // WidgetHelpers.rememberScroll, applied on top of the modifier built from
                    // c_2.m and c_2.a.
                    val scrollModifier = WidgetHelpers.verticalScroll(
                        c_2.m(modifier, 560f).then(c_2.a),
                        WidgetHelpers.rememberScroll(composer)
                    )
                    // This 16 is used in three places: the column's SpacedArrangement, the a.g
                    // call on the scroll modifier and the second spacer in the preparing branch.
                    val spacing = 16f
                    val columnModifier = a.g(scrollModifier, spacing)
                    val arrangement = Arrangement.top
                    // Children of the column are centred horizontally and separated by the shared
                    // 16 through a SpacedArrangement.
                    val columnPolicy: MeasurePolicy =
                        ColumnMeasurer.measure(SpacedArrangement(spacing), Alignment.CenterHorizontally, composer, 54)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals: ComposerSetters = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeState.set(composer, setMeasurePolicy, columnPolicy)
                    ComposeNodeState.set(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(columnHash, composer, columnHash, setKeyHash)
                    }
                    ComposeNodeState.set(composer, setModifier, columnMaterialized)
                    // The status is read by ordinal and mapped through the nested ifs: 0 shows the
                    // ready view, 1 the preparing text, 2 the error view, 3 the message view, and
                    // any other ordinal throws. Example: ordinal 2 passes the != 0 and != 1 tests,
                    // fails != 2 and lands in the error branch. Reordering the status constants
                    // changes which view each status gets.
                    val ordinal = (state.value as PsbtUiState).status.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Starts empty so that a null errorMessage or message still gives the
                            // error or message view a non-null string.
                            var text = ""
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // An ordinal above 3 opens and closes its own group before
                                    // throwing NoWhenBranchMatchedException, so this branch leaves
                                    // none of its own replace groups open.
                                    composer.startReplaceGroup(-634874684)
                                    composer.end(false)
                                    throw NoWhenBranchMatchedException()
                                }
                                // Message branch: shows the state's message, or an empty string
                                // when it is null, and gives StatusViews.messageView an action
                                // built from the PsbtViewModel held in holder.
                                composer.startReplaceGroup(-634837905)
                                val message = (state.value as PsbtUiState).message
                                if (message != null) {
                                    text = message
                                }
                                composer.startReplaceGroup(-634834951)
                                val viewModel = holder as PsbtViewModel
                                val viewModelChanged = composer.changedInstance(viewModel)
                                var onAction = composer.rememberedValue()
                                // The DeferredAction is cached and rebuilt only when a different
                                // PsbtViewModel instance arrives, since changedInstance compares
                                // identity; on the first composition the slot is Empty, so the
                                // action is created then.
                                if (viewModelChanged || onAction === empty) {
                                    onAction = DeferredAction(viewModel, 5)
                                    composer.updateRememberedValue(onAction)
                                }
                                val action = onAction as () -> Unit
                                composer.end(false)
                                StatusViews.messageView(text, action, composer, 0)
                                composer.end(false)
                            } else {
                                // Error branch: shows errorMessage or an empty string, and the
                                // action handed to StatusViews.errorView is a NavigationAction
                                // over the NavHostController taken from option.
                                composer.startReplaceGroup(-634844159)
                                val errorMessage = (state.value as PsbtUiState).errorMessage
                                if (errorMessage != null) {
                                    text = errorMessage
                                }
                                composer.startReplaceGroup(-634841019)
                                val model = option as NavHostController
                                val modelChanged = composer.changedInstance(model)
                                var onAction = composer.rememberedValue()
                                // The retry action is rebuilt only when a different NavHostController
                                // instance is passed in.
                                if (modelChanged || onAction === empty) {
                                    onAction = NavigationAction(model, 21)
                                    composer.updateRememberedValue(onAction)
                                }
                                val action = onAction as () -> Unit
                                composer.end(false)
                                StatusViews.errorView(text, action, composer, 0)
                                composer.end(false)
                            }
                        } else {
                            // Preparing branch: a spacer from c_2.b with 40, a divider, a spacer
                            // from c_2.b with the shared 16, then the psbt_preparing string in
                            // bodyLarge from the app typography local; no callback is remembered
                            // here.
                            composer.startReplaceGroup(1794329870)
                            Spacers.spacer(composer, c_2.b(modifier, 40f))
                            DividerComposable.render(null, 0L, 0f, 0L, 0, composer, 0, 31)
                            Spacers.spacer(composer, c_2.b(modifier, spacing))
                            Text.render(
                                StringResources.load(R.string.psbt_preparing, composer), null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                (composer.consume(LocalAppTypography.local) as Typography).bodyLarge,
                                composer, 0, 0, 65534
                            )
                            composer.end(false)
                        }
                    } else {
                        // Ready branch: builds a copy action and a scan-launch action, each in its
                        // own replace group, then gives StatusViews.readyView the address, the
                        // Bitmap from resource and both actions.
                        composer.startReplaceGroup(-634873599)
                        composer.startReplaceGroup(-634869641)
                        val copyTarget = clipboard as ClipboardManager
                        val copyTargetChanged = composer.changedInstance(copyTarget)
                        val address = subject as String
                        // The copy lambda is keyed on the ClipboardManager instance and on the
                        // address by equality; for example, a new address string with the same
                        // clipboard still sets copyChanged and rebuilds the CopyLambda.
                        val copyChanged = copyTargetChanged or composer.changed(address)
                        var onCopy = composer.rememberedValue()
                        if (copyChanged || onCopy === empty) {
                            onCopy = CopyLambda(copyTarget, address, 0)
                            composer.updateRememberedValue(onCopy)
                        }
                        val copy = onCopy as () -> Unit
                        composer.end(false)
                        composer.startReplaceGroup(-634866677)
                        val scanLauncher = launcher as ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>
                        val launcherChanged = composer.changedInstance(scanLauncher)
                        val input = argument as String
                        // The launch action depends on both the launcher instance and the input
                        // string; a change in either rebuilds the LaunchAction, otherwise the
                        // cached one is reused.
                        val launchChanged = launcherChanged or composer.changed(input)
                        var onLaunch = composer.rememberedValue()
                        if (launchChanged || onLaunch === empty) {
                            onLaunch = LaunchAction(scanLauncher, input, 1)
                            composer.updateRememberedValue(onLaunch)
                        }
                        val launch = onLaunch as () -> Unit
                        composer.end(false)
                        // The Bitmap is taken from resource for this call; a value of another type
                        // in that slot fails the cast here.
                        StatusViews.readyView(address, resource as Bitmap, copy, launch, composer, 0)
                        composer.end(false)
                    }
                    // These two end(true) calls pair with the two startReusableNode calls above,
                    // closing the column node first and the outer box node second.
                    composer.end(true)
                    composer.end(true)
                }
                return Unit
            }
            1 -> {
                // Kind 1 body, drawn inside a card's ColumnScope: a text field for the entered
                // text, a scan and paste row while the state text is blank, an address hint while
                // the pasted text is blank, and an address type line when option holds a type.
                val cardScopeParam = p0 as ColumnScope
                val composer = p1 as Composer
                val paramBits = (p2 as Number).toInt()
                // Unlike kinds 0 and 3, the scope parameter is never checked with the composer, so
                // only the caller's flags decide: masked with 17 they must equal 16 while the
                // composer is skipping. Example: 16 may skip, while 17 or 0 redraws.
                if ((paramBits and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner column passes 12 to a.g and separates its children by gap 8,
                    // aligned to the start edge; the row below reuses the same gap.
                    val columnModifier = a.g(modifier, 12f)
                    val arrangement = Arrangement.top
                    val gap = 8f
                    val columnPolicy: MeasurePolicy =
                        ColumnMeasurer.measure(SpacedArrangement(gap), Alignment.Start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals: ComposerSetters = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val factory = LayoutNodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy
                    ComposeNodeState.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = LayoutNodeSetters.setLocals
                    ComposeNodeState.set(composer, setLocals, columnLocals)
                    val setKeyHash = LayoutNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = LayoutNodeSetters.setModifier
                    ComposeNodeState.set(composer, setModifier, columnMaterialized)
                    // activeText is true once the state text is not blank and goes to the field;
                    // the row test below uses the opposite of the same check, so the field flag
                    // and the scan and paste row switch on the same value.
                    val activeText = !StringChecks.isBlank(state.value as String)
                    val fieldParams = FieldParams(null, 0, 7, 119)
                    // The keyboard done action is a FocusAction over the FocusManager taken from
                    // resource, later wrapped in KeyboardCallbacks.
                    composer.startReplaceGroup(-166667974)
                    val focusController = resource as FocusManager
                    val focusChanged = composer.changedInstance(focusController)
                    var onDone = composer.rememberedValue()
                    // Rebuilt only when a different FocusManager instance arrives.
                    if (focusChanged || onDone === empty) {
                        onDone = FocusAction(focusController, 13)
                        composer.updateRememberedValue(onDone)
                    }
                    val done = onDone as (Any?) -> Unit
                    composer.end(false)
                    val keyboardCallbacks = KeyboardCallbacks(62, done)
                    val fillWidth: Modifier = c_2.a
                    composer.startReplaceGroup(-166680378)
                    var onChange = composer.rememberedValue()
                    val pastedState = holder as MutableState<*>
                    // The value-change callback is built once with no keys: StateChange ties
                    // together the state slot and the pasted state in holder, and later
                    // recompositions keep that first pair even if different MutableState instances
                    // are passed in.
                    if (onChange === empty) {
                        onChange = StateChange(state, pastedState, 3)
                        composer.updateRememberedValue(onChange)
                    }
                    val onValueChange = onChange as (String) -> Unit
                    composer.end(false)
                    val fieldLabel = WalletFormSingletons.inputLabel
                    // The field shows subject, the text given to the constructor, not state.value,
                    // and receives the remembered StateChange as its change callback.
                    OutlinedTextFieldComposable.render(
                        subject as String, onValueChange, fillWidth, false, activeText, null, fieldLabel, null, null,
                        null, null, null, null, false, null, fieldParams, keyboardCallbacks, true, 0, 0, null, null,
                        null, composer, 1573296, 12779520, 0, 8159144
                    )
                    composer.startReplaceGroup(-166661797)
                    // The scan and paste row and the hint under it exist only while the state text
                    // is blank; once text is entered this group stays empty, but it is still
                    // opened and closed so both paths keep the same group structure.
                    if (StringChecks.isBlank(state.value as String)) {
                        val rowPolicy: MeasurePolicy =
                            RowMeasurePolicy.row(SpacedArrangement(gap), Alignment.CenterVertically, composer, 6)
                        val rowHash = composer.compoundKeyHash
                        val rowLocals: ComposerSetters = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(fillWidth)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodeState.set(composer, setMeasurePolicy, rowPolicy)
                        ComposeNodeState.set(composer, setLocals, rowLocals)
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(rowHash, composer, rowHash, setKeyHash)
                        }
                        ComposeNodeState.set(composer, setModifier, rowMaterialized)
                        composer.startReplaceGroup(1062417801)
                        val scanLauncher = launcher as ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>
                        val launcherChanged = composer.changedInstance(scanLauncher)
                        val input = argument as String
                        val launchChanged = launcherChanged or composer.changed(input)
                        var onLaunch = composer.rememberedValue()
                        // Same caching rule as the launch action in kind 0: rebuilt when the
                        // launcher instance or the input string changes, though here LaunchAction
                        // is built with 6 instead of 1.
                        if (launchChanged || onLaunch === empty) {
                            onLaunch = LaunchAction(scanLauncher, input, 6)
                            composer.updateRememberedValue(onLaunch)
                        }
                        val launch = onLaunch as () -> Unit
                        composer.end(false)
                        // The scan and paste buttons each receive Weights.weight with 1f and their
                        // own content from WalletFormSingletons.
                        ButtonComposable.outlined(
                            launch, Weights.weight(1f), false, null, null, null, null, null, null,
                            WalletFormSingletons.launchButtonContent, composer, 805306368, 508
                        )
                        composer.startReplaceGroup(1062442037)
                        val copyTarget = clipboard as ClipboardManager
                        val copyTargetChanged = composer.changedInstance(copyTarget)
                        var onPaste = composer.rememberedValue()
                        if (copyTargetChanged || onPaste === empty) {
                            // PasteAction receives pastedState, the same MutableState read by the
                            // hint check below and also given to StateChange; it is rebuilt only
                            // for a different ClipboardManager instance, not for a new
                            // pastedState.
                            onPaste = PasteAction(copyTarget, pastedState, 2)
                            composer.updateRememberedValue(onPaste)
                        }
                        val paste = onPaste as () -> Unit
                        composer.end(false)
                        ButtonComposable.outlined(
                            paste, Weights.weight(1f), false, null, null, null, null, null, null,
                            WalletFormSingletons.pasteButtonContent, composer, 805306368, 508
                        )
                        // The row node is closed before the hint text, so the hint sits in the
                        // column under the row rather than inside it.
                        composer.end(true)
                        // The address hint appears only while the pasted text is blank, drawn in
                        // bodyMedium with onSurface at 0.6 alpha.
                        if (StringChecks.isBlank(pastedState.value as String)) {
                            val label = StringResources.load(R.string.textfield_label_address, composer)
                            val typography: TextStyle =
                                (composer.consume(LocalAppTypography.local) as Typography).bodyMedium
                            val color = Color.withAlpha(0.6f, (composer.consume(LocalAppColors.local) as ColorScheme).onSurface)
                            Text.render(
                                label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                typography, composer, 0, 0, 65530
                            )
                        }
                    }
                    // Closes the group opened for the blank check on both outcomes.
                    composer.end(false)
                    composer.startReplaceGroup(-166600911)
                    // A null option draws nothing here; the group is still opened and closed so
                    // the slot layout matches the non-null case.
                    val type = option as AddressType?
                    if (type != null) {
                        val prefix = StringResources.load(R.string.wif_address_type, composer)
                        val typeName: String
                        // SEGWIT and LEGACY each load their own name string, and any other
                        // AddressType value throws NoWhenBranchMatchedException after closing its
                        // group. Example: LEGACY yields StringFormatter.join of the
                        // wif_address_type text, a space and the wif_type_legacy text.
                        when (type) {
                            AddressType.SEGWIT -> {
                                composer.startReplaceGroup(-166594423)
                                typeName = StringResources.load(R.string.wif_type_segwit, composer)
                                composer.end(false)
                            }
                            AddressType.LEGACY -> {
                                composer.startReplaceGroup(-166591255)
                                typeName = StringResources.load(R.string.wif_type_legacy, composer)
                                composer.end(false)
                            }
                            else -> {
                                composer.startReplaceGroup(-166596650)
                                composer.end(false)
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        val typeText = StringFormatter.join(prefix, " ", typeName)
                        val typeStyle: TextStyle = (composer.consume(LocalAppTypography.local) as Typography).bodyMedium
                        val typeColor: Long
                        // SEGWIT is coloured with the scheme's primary colour; the only other type
                        // that gets this far after the when above is LEGACY, which uses onSurface
                        // at 0.7 alpha.
                        if (type == AddressType.SEGWIT) {
                            composer.startReplaceGroup(-166583292)
                            // Color.value is an unsigned packed colour; toLong gives Text.render
                            // the same Long type that the other branch produces.
                            typeColor = (composer.consume(LocalAppColors.local) as ColorScheme).primary.value.toLong()
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-166580561)
                            typeColor = Color.withAlpha(0.7f, (composer.consume(LocalAppColors.local) as ColorScheme).onSurface)
                            composer.end(false)
                        }
                        Text.render(
                            typeText, null, typeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            typeStyle, composer, 0, 0, 65530
                        )
                    }
                    composer.end(false)
                    // Closes the inner column node opened at the start of this branch.
                    composer.end(true)
                }
                return Unit
            }
            2 -> {
                // Kind 2 body inside a card scope: when subject holds a key it shows a masked or
                // visible field, a warning and copy button while visible, and a toggle button in
                // both cases; when subject is null it shows only a stub label.
                val cardScopeParam2 = p0 as ColumnScope
                val composer = p1 as Composer
                val paramBits = (p2 as Number).toInt()
                // Same skip rule as kind 1: the flags masked with 17 must equal 16 while the
                // composer is skipping.
                if ((paramBits and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = a.g(modifier, 12f)
                    val arrangement = Arrangement.top
                    val columnPolicy: MeasurePolicy =
                        ColumnMeasurer.measure(SpacedArrangement(8f), Alignment.Start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals: ComposerSetters = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val factory = LayoutNodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeState.set(composer, LayoutNodeSetters.setMeasurePolicy, columnPolicy)
                    ComposeNodeState.set(composer, LayoutNodeSetters.setLocals, columnLocals)
                    val setKeyHash = LayoutNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(columnHash, composer, columnHash, setKeyHash)
                    }
                    ComposeNodeState.set(composer, LayoutNodeSetters.setModifier, columnMaterialized)
                    // subject is the key string given to the constructor; null selects the stub
                    // branch at the end.
                    val addressValue = subject as String?
                    if (addressValue != null) {
                        composer.startReplaceGroup(968201902)
                        // state holds a Boolean visibility flag: true shows the key as it is with
                        // VisualTransformation.None, false masks it with a
                        // PasswordVisualTransformation created anew on each composition.
                        val icon: VisualTransformation =
                            if (state.value as Boolean) VisualTransformation.None else PasswordVisualTransformation()
                        val btnModifier: Modifier = c_2.a
                        composer.startReplaceGroup(723969712)
                        var onChange = composer.rememberedValue()
                        // The field's change callback is a FixedCallback remembered once without
                        // keys and never rebuilt afterwards.
                        if (onChange === empty) {
                            onChange = FixedCallback(21)
                            composer.updateRememberedValue(onChange)
                        }
                        val onValueChange = onChange as (String) -> Unit
                        composer.end(false)
                        val fieldLabel = WalletFormSingletons.keyLabel
                        val context = launcher as Context
                        // The field's trailing block is remembered by ComposableBlocks.remember
                        // around a VisibilityToggle built with the Context from launcher and the
                        // visibility state.
                        OutlinedTextFieldComposable.render(
                            addressValue, onValueChange, btnModifier, false, true, null, fieldLabel, null, null,
                            ComposableBlocks.remember(-1097920794, VisibilityToggle(1, context, state), composer),
                            null, null, null, false, icon, null, null, true, 0, 0, null, null, null, composer,
                            806904240, 12582912, 0, 8240552
                        )
                        composer.startReplaceGroup(724041930)
                        // The warning in the scheme's error colour and the copy button appear only
                        // while the key is visible; the toggle button further down is drawn either
                        // way.
                        if (state.value as Boolean) {
                            Text.render(
                                StringResources.load(R.string.wif_warning, composer), null,
                                (composer.consume(LocalAppColors.local) as ColorScheme).error, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null,
                                (composer.consume(LocalAppTypography.local) as Typography).bodyMedium,
                                composer, 0, 0, 65530
                            )
                            composer.startReplaceGroup(724054286)
                            val copyTarget = clipboard as ClipboardManager
                            // The action is keyed on the copy target instance, the key, the task
                            // scope instance and the message. The SnackbarHostState in option is not one
                            // of the keys, so a new notifier alone does not rebuild it.
                            val copyChanged = composer.changedInstance(copyTarget) or composer.changed(addressValue)
                            val taskScope = resource as CoroutineScope
                            val scopeChanged = copyChanged or composer.changedInstance(taskScope)
                            val message = argument as String
                            val messageChanged = scopeChanged or composer.changed(message)
                            var onCopy = composer.rememberedValue()
                            if (messageChanged || onCopy === empty) {
                                val notifier = option as SnackbarHostState
                                onCopy = CopyTextAction(copyTarget, addressValue, taskScope, notifier, message, 0)
                                composer.updateRememberedValue(onCopy)
                            }
                            val copy = onCopy as () -> Unit
                            composer.end(false)
                            ButtonComposable.filled(
                                copy, btnModifier, false, null, null, null, null, null, null,
                                WalletFormSingletons.copyButtonContent, composer, 805306416, 508
                            )
                        }
                        // The value returned by StringFormatter.restartGroup serves as the
                        // remembered toggle; when it is Empty, a StateToggle over the MutableState
                        // in holder is stored. There are no keys, so the first holder instance
                        // stays bound.
                        var onToggle = StringFormatter.restartGroup(composer, false, 724069165)
                        if (onToggle === empty) {
                            val toggleState = holder as MutableState<*>
                            onToggle = StateToggle(toggleState, 13)
                            composer.updateRememberedValue(onToggle)
                        }
                        val toggle = onToggle as () -> Unit
                        composer.end(false)
                        val contentPadding = ButtonStyle.contentPadding
                        val colorsLocal: CompositionLocal<*> = LocalAppColors.local
                        // The toggle button takes the scheme's error colour for both its outlined
                        // colours and its 1f border, reading the colours local twice.
                        ButtonComposable.outlined(
                            toggle, btnModifier, false, null,
                            ButtonStyle.outlinedColors((composer.consume(colorsLocal) as ColorScheme).error, composer),
                            null, WidgetHelpers.border(1f, (composer.consume(colorsLocal) as ColorScheme).error),
                            null, null, WalletFormSingletons.toggleButtonContent, composer, 805306422, 428
                        )
                        composer.end(false)
                    } else {
                        // Stub branch for a null key: only the button_address_stub text in the
                        // secondary colour and bodyLarge, with no field or buttons.
                        composer.startReplaceGroup(971759648)
                        val label = StringResources.load(R.string.button_address_stub, composer)
                        val labelStyle: TextStyle = (composer.consume(LocalAppTypography.local) as Typography).bodyLarge
                        Text.render(
                            label, null, (composer.consume(LocalAppColors.local) as ColorScheme).secondary, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530
                        )
                        composer.end(false)
                    }
                    // Closes the column node for both the key branch and the stub branch.
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                // Kind 3 body. It reuses the padding flag handling and skip test from kind 0; the
                // list in holder is read only when the body is not skipped.
                val paddingValues = p0 as PaddingValues
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = if (composer.changed(paddingValues)) changed or 4 else changed or 2
                }
                if ((dirty and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (((holder as MutableState<*>).value as List<*>).isEmpty()) {
                    // An empty items list shows a centred notice in onSurface at 0.6 alpha inside
                    // a box; a non-empty list goes to the lazy column instead.
                    composer.startReplaceGroup(1410598318)
                    val boxModifier = a.f(c_2.c, paddingValues)
                    val boxPolicy: MeasurePolicy = ColumnMeasurePolicy.box(Alignment.Center, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals: ComposerSetters = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val factory = LayoutNodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeState.set(composer, LayoutNodeSetters.setMeasurePolicy, boxPolicy)
                    ComposeNodeState.set(composer, LayoutNodeSetters.setLocals, boxLocals)
                    val setKeyHash = LayoutNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(boxHash, composer, boxHash, setKeyHash)
                    }
                    ComposeNodeState.set(composer, LayoutNodeSetters.setModifier, boxMaterialized)
                    Text.render(
                        StringResources.load(R.string.expandable_card_notice, composer), null,
                        Color.withAlpha(0.6f, (composer.consume(LocalAppColors.local) as ColorScheme).onSurface), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                    // end(true) closes the box node and end(false) closes the replace group opened
                    // for the empty case.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1411026304)
                    val listModifier = a.f(c_2.c, paddingValues)
                    val edge = 16f
                    // All four content padding edges are 16, and items are spaced by 8 through the
                    // SpacedArrangement below.
                    val contentPadding = CardPadding(edge, edge, edge, edge)
                    val arrangement = Arrangement.top
                    val itemSpacing = SpacedArrangement(8f)
                    composer.startReplaceGroup(599714573)
                    // The list content lambda depends on callback, state, selection, onItem and
                    // onSelect by equality through changed, and on the view model by instance. The
                    // items state in holder is not a key, so a new items MutableState instance
                    // alone keeps the old content. Example: an onSelect that is not equal to the
                    // previous one sets inputsChanged and a new WalletListContent is built on this
                    // pass.
                    val inputsChanged = composer.changed(argument as ReorderableLazyListState) or composer.changed(state) or
                        composer.changed(resource as MutableState<*>) or
                        composer.changed(clipboard as (Any?, Any?) -> Unit) or
                        composer.changed(launcher as (Any?) -> Unit)
                    val viewModel = option as WalletListViewModel
                    val anyChanged = inputsChanged or composer.changedInstance(viewModel)
                    var content = composer.rememberedValue()
                    if (anyChanged || content === empty) {
                        val onSelect = launcher as (Any?) -> Unit
                        // listState here is the state slot, not subject, so WalletListContent and
                        // the lazy column receive different objects.
                        val listState = this.state
                        val items = holder as MutableState<*>
                        val callback = argument as ReorderableLazyListState
                        val onItem = clipboard as (Any?, Any?) -> Unit
                        val selection = resource as MutableState<*>
                        content = WalletListContent(items, callback, onItem, onSelect, listState, selection, viewModel)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as (Any?) -> Unit
                    composer.end(false)
                    // subject is the LazyListState that the lazy column uses as its list state.
                    LazyLists.column(
                        listModifier, subject as LazyListState, contentPadding, false, itemSpacing, null, null,
                        false, listContent, composer, 24960, 232
                    )
                    // Closes the replace group opened for the non-empty list.
                    composer.end(false)
                }
                return Unit
            }
        }
    }

    /**
     * Kind 1, the input card. Slots: subject is text, argument is input, state is state, resource
     * is focusController, clipboard is copyTarget, launcher is scanLauncher, option is addressType
     * and holder is pastedState. The parameter order differs from the slot order, so this mapping
     * must stay in step with the casts in the kind 1 branch of invoke.
     */
    constructor(
        focusController: FocusManager,
        text: String,
        addressType: AddressType?,
        state: MutableState<*>,
        pastedState: MutableState<*>,
        scanLauncher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
        input: String,
        copyTarget: ClipboardManager
    ) : this(1, text, input, state, focusController, copyTarget, scanLauncher, addressType, pastedState)

    /**
     * Kind 2, the key card. Slots: subject is key, argument is message, state is state, resource
     * is taskScope, clipboard is copyTarget, launcher is context, option is notifier and holder is
     * toggleState. Several slots hold types unrelated to their names, such as a Context in
     * launcher, which invoke casts back.
     */
    constructor(
        key: String?,
        copyTarget: ClipboardManager,
        taskScope: CoroutineScope,
        message: String,
        state: MutableState<*>,
        context: Context,
        notifier: SnackbarHostState,
        toggleState: MutableState<*>
    ) : this(2, key, message, state, taskScope, copyTarget, context, notifier, toggleState)

    /**
     * Kind 0, the PSBT screen. Slots: subject is address, argument is input, resource is image,
     * clipboard is copyTarget, launcher is scanLauncher, option is model and holder is viewModel.
     */
    constructor(
        address: String,
        image: Bitmap,
        copyTarget: ClipboardManager,
        scanLauncher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
        input: String,
        model: NavHostController,
        viewModel: PsbtViewModel,
        state: MutableState<*>
    ) : this(0, address, input, state, image, copyTarget, scanLauncher, model, viewModel)
}
