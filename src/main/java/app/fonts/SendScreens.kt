/*
 * Composes the send flow. sendScreen gets a SendViewModel through SendViewModelFactory and an
 * AddressBookViewModel from the current store owner, collects their state, and launches effects
 * for prefilling the form, PSBT navigation and lightning follow-up. It then shows either an error
 * alert or a scaffold, with a confirmation sheet, a self-send alert and an address-book picker
 * layered on top. The other functions build cards, a picker dialog, a bottom sheet and label/value
 * rows from SendUiState or plain values and callbacks. All of them fold per-parameter changed
 * slots into dirty, skip when every slot reads unchanged, and store a restarter built from the
 * original changed value.
 */
package app.fonts

// The app's send screens and their cards, moved unchanged out of TypefaceCompatBase.kt (whose
// library rest is left out of the build) into a class of their own name.

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.c_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.journeyapps.barcodescanner.ScanContract
import com.ixdevo.zagyvakey.data.model.WalletBalance
import common.StringResources
import common.ViewModels
import androidx.lifecycle.viewmodel.CreationExtras
import dialogparts.MessageText
import app.almeto.ComposableContent
import dialogs.DialogSettings
import androidx.compose.ui.focus.FocusManager
import graphics.ColorUtils
import handlers.StateSetter
import helpers.UnitHelpers
import lambdas.ComposableLambdas
import launchers.Launchers.rememberLauncherForResult
import layoutnode.LayoutHelpers
import layoutnode.NodeSetters
import material.Cards
import material.ColorScheme
import material.MaterialLocals
import material.Scaffolds
import material.Sheets
import material.Texts
import material.alternateCardColor
import material.cardColor
import material.textColor
import app.navigation.NavigationAction
import app.navigation.ContentLambda
import androidx.navigation.NavHostController
import ownerlocals.LocalOwners
import parts.InputRestarter
import parts.ListRestarter
import parts.StateContent
import androidx.compose.ui.platform.ClipboardManager
import platform.PlatformLocals
import rowcolumn.Arrangements
import rowcolumn.RowPolicies
import rowcolumn.RowScopeModifiers
import rows.FieldRestarter
import rows.RowRestarter
import rows.StateRestarter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import androidx.compose.runtime.structuralEqualityPolicy
import runtime.endGroup
import restarts.updateBlock
import runtime.collectAsState
import runtime.launchedEffect
import runtime.mutableStateOf
import runtime.setNodeValue
import platform.localClipboard
import platform.localFocusManager
import app.ui.AddressBookViewModel
import send.AmountContent
import app.fees.AmountCardRestarter
import send.CardContent
import app.fees.PsbtNavigationCoroutine
import send.ConfirmContent
import app.fees.ConfirmSheetRestarter
import send.FeeContent
import app.fees.FeeCardRestarter
import app.fees.LightningPayNavigationCoroutine
import app.fees.HtmlTextBinder
import app.fees.AddressBookPickerContent
import app.fees.FillPaymentFormCoroutine
import app.fees.SendEventHandler
import app.fees.SendActionHandler
import send.SendContent
import app.fees.SendScreenRestarter
import send.SendTexts
import app.fees.SendUiState
import app.fees.SendViewModel
import app.fees.SendViewModelFactory
import send.TotalContent
import app.fees.TotalCardRestarter
import support.SupportFunctions
import support.SupportUtils
import text.FontFamilies
import text.FontWeight

/**
 * An abstract holder with no instance members, whose functions all sit in the companion as
 * statics, called as SendScreens.sendScreen and so on.
 */
abstract class SendScreens {

    companion object {

        // send
        @JvmStatic
        public fun sendScreen(
            walletId: String?, navController: NavHostController, initialAddress: String?, initialAmount: Double?,
            composer: Composer, changed: Int
        ) {
            // This restart group is closed on both exits: the early return after the error alert
            // and the normal end of the function.
            composer.startRestartGroup(-1903226278)
            var dirty = changed
            // walletId and the two initial values are compared by equality, and the nav controller
            // by identity.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(walletId)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(navController)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(initialAddress)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(initialAmount)) 2048 else 1024)
            }
            // The whole screen is skipped only when all four slots read unchanged and bit 0 is
            // clear, which is 0x493 masked to 1170.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A null walletId throws here before any view model is requested. A new factory
                // object is built on each pass through this branch.
                val factory = SendViewModelFactory(walletId!!)
                composer.startReplaceGroup(1729797275)
                val owner = LocalOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // SendViewModel is requested with the custom factory, so it gets the Application
                // from the extras and walletId as its address. The address-book model below is
                // requested without a factory.
                val created = ViewModels.viewModel(SendViewModel::class, owner, factory, extras, composer)
                composer.endGroup(false)
                val viewModel = created as SendViewModel
                // A second owner lookup, in its own group, feeds the address-book model. Both
                // lookups read the same composition local.
                composer.startReplaceGroup(1729797275)
                val savedOwner = LocalOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val savedExtras = if (savedOwner is HasDefaultViewModelProviderFactory)
                    savedOwner.defaultViewModelCreationExtras else CreationExtras.Empty
                val savedCreated = ViewModels.viewModel(AddressBookViewModel::class, savedOwner, null, savedExtras, composer)
                composer.endGroup(false)
                val savedViewModel = savedCreated as AddressBookViewModel
                // Two states are collected. The send state is read below for errors, PSBT, invoice
                // and dialog flags, and the saved entries feed the picker.
                val state = RuntimeHelpers.collectAsState(viewModel.state, composer)
                val savedItems = RuntimeHelpers.collectAsState(savedViewModel.entries, composer)
                val clipboard = composer.consume(PlatformLocals.localClipboard) as ClipboardManager
                val focusController = composer.consume(PlatformLocals.localFocusManager) as FocusManager
                // pickerVisible starts false, survives recomposition at this call site, and is
                // shared by the scaffold content, the pick handler and the close handler.
                composer.startReplaceableGroup(708363178)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    remembered = RuntimeHelpers.mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(remembered)
                }
                val pickerVisible = remembered as MutableState<Any?>
                composer.endGroup(false)
                composer.startReplaceableGroup(708367502)
                // The prefill block is rebuilt when initialAddress or initialAmount is flagged
                // changed or the view model instance differs. The effect itself is keyed on Unit
                // and so runs once per entry into composition.
                val prefillChanged = ((dirty and 0x380) == 256) or composer.changedInstance(viewModel) or ((dirty and 0x1c00) == 2048)
                var prefill = composer.rememberedValue()
                if (prefillChanged || prefill === empty) {
                    prefill = FillPaymentFormCoroutine(initialAddress, viewModel, initialAmount, null)
                    composer.updateRememberedValue(prefill)
                }
                val prefillBlock = prefill as Function2<*, *, *>
                composer.endGroup(false)
                // Because the key is Unit, a rebuilt prefill block is stored but does not relaunch
                // an effect that is already running.
                RuntimeHelpers.launchedEffect(composer, prefillBlock, Unit)
                // A ScanContract is built on every pass, and the scan result goes to a
                // SendEventHandler that is rebuilt only for a new view model instance.
                val contract = ScanContract()
                composer.startReplaceableGroup(708379029)
                val scanChanged = composer.changedInstance(viewModel)
                var scanHandler = composer.rememberedValue()
                if (scanChanged || scanHandler === empty) {
                    scanHandler = SendEventHandler(viewModel, 0)
                    composer.updateRememberedValue(scanHandler)
                }
                val onScanResult = scanHandler as (Any?) -> Unit
                composer.endGroup(false)
                // The launcher is passed into the scaffold content rather than used here.
                val launcher = rememberLauncherForResult(contract, onScanResult, composer, 0)
                val title = StringResources.stringResource(2131689778, composer)
                // amount and fee come from calls on the view model, not from the collected state
                // object.
                val amount = viewModel.getAmountSatoshis()
                val fee = viewModel.estimateFee()
                // This balance is read from viewModel.state.value directly, while the checks below
                // go through the collected state.
                val balance: WalletBalance? = (viewModel.state.value as SendUiState).balance
                // The maximum sendable amount is the balance minus the fee, floored at 0. No
                // balance counts as 0. Example: 100 000 − 2 000 = 98 000, while 1 000 − 2 000
                // gives 0.
                val maxAmount = SupportFunctions.coerceAtLeast((if (balance != null) balance.satoshis else 0L) - viewModel.estimateFee(), 0L)
                // psbtBase64 is captured by the completion block and is also the key of its
                // effect.
                val psbtBase64 = (state.value as SendUiState).psbtBase64
                composer.startReplaceableGroup(708392083)
                // The completion block is rebuilt when a captured input differs: psbtBase64 by
                // equality, and the view model and nav controller by identity.
                val completionInputsChanged = composer.changed(psbtBase64) or composer.changedInstance(viewModel) or
                        composer.changedInstance(navController)
                val walletIdBits = dirty and 0xe
                // walletIdBits == 4 means walletId was flagged changed. The completion block is
                // then rebuilt too, because it captures walletId.
                val completionChanged = (walletIdBits == 4) or completionInputsChanged
                var completion = composer.rememberedValue()
                if (completionChanged || completion === empty) {
                    val effect = PsbtNavigationCoroutine(psbtBase64, viewModel, navController, walletId, null)
                    composer.updateRememberedValue(effect)
                    completion = effect
                }
                val completionBlock = completion as Function2<*, *, *>
                composer.endGroup(false)
                // Keyed on psbtBase64, the effect restarts each time a new PSBT
                // arrives.
                RuntimeHelpers.launchedEffect(composer, completionBlock, psbtBase64)
                val lightningInvoice = (state.value as SendUiState).lightningInvoice
                composer.startReplaceableGroup(708403147)
                // The lightning block follows the same rebuild rule as the completion block, with
                // lightningInvoice in place of psbtBase64, and it also watches walletId's slot.
                val followUpChanged = composer.changed(lightningInvoice) or composer.changedInstance(viewModel) or
                        composer.changedInstance(navController) or (walletIdBits == 4)
                var followUpEffect = composer.rememberedValue()
                if (followUpChanged || followUpEffect === empty) {
                    val effect = LightningPayNavigationCoroutine(lightningInvoice, viewModel, navController, walletId, null)
                    composer.updateRememberedValue(effect)
                    followUpEffect = effect
                }
                val followUpBlock = followUpEffect as Function2<*, *, *>
                composer.endGroup(false)
                // Keyed on lightningInvoice, the effect restarts each time the invoice changes.
                RuntimeHelpers.launchedEffect(composer, followUpBlock, lightningInvoice)
                // With an error present, the scaffold, the sheet, the self-send alert and the
                // picker are not composed on this pass. Both the alert's dismiss handler and its
                // button content capture navController.
                val errorMessage = (state.value as SendUiState).error
                composer.startReplaceableGroup(708409651)
                // When an error message is present, only the alert is shown and the function
                // returns early.
                if (errorMessage != null) {
                    // The dismiss handler is rebuilt only when navController is a different
                    // instance.
                    composer.startReplaceableGroup(1667339527)
                    val navChanged = composer.changedInstance(navController)
                    var dismiss = composer.rememberedValue()
                    if (navChanged || dismiss === empty) {
                        dismiss = NavigationAction(navController, 23)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismissError = dismiss as () -> Unit
                    composer.endGroup(false)
                    Cards.alertDialog(
                        onDismissError,
                        ComposableLambdas.rememberComposableLambda(612339535, ComposableContent(navController, 10), composer),
                        null, null, null, SendTexts.errorTitle,
                        ComposableLambdas.rememberComposableLambda(-1427778540, MessageText(errorMessage, 1), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 0, 16284
                    )
                    // The early return must close the same groups as the normal path, including
                    // the restart group, or the slot table is left unbalanced.
                    composer.endGroup(false)
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = SendScreenRestarter(walletId, navController, initialAddress, initialAmount, changed, 0)
                    }
                    return
                }
                composer.endGroup(false)
                // The scaffold's top bar captures navController. The content lambda receives the
                // values computed above, including maxAmount, the launcher, the clipboard and
                // pickerVisible.
                Scaffolds.scaffold(
                    null, ComposableLambdas.rememberComposableLambda(-668038890, ComposableContent(navController, 12), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberComposableLambda(
                        17109995,
                        SendContent(focusController, viewModel, launcher, title, amount, maxAmount, clipboard, fee, state, pickerVisible),
                        composer
                    ),
                    composer, 805306416, 509
                )
                composer.startReplaceableGroup(708567495)
                // The sheet is composed only while showConfirmation is true, and it gets the state
                // value read at this point.
                if ((state.value as SendUiState).showConfirmation) {
                    val current = state.value as SendUiState
                    composer.startReplaceableGroup(708572757)
                    val confirmChanged = composer.changedInstance(viewModel)
                    var confirm = composer.rememberedValue()
                    if (confirmChanged || confirm === empty) {
                        // Confirm, cancel and the self-send dismiss below all wrap the same view
                        // model in SendActionHandler, and they differ only in the second argument:
                        // 0, 1 and 2.
                        confirm = SendActionHandler(viewModel, 0)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    composer.endGroup(false)
                    composer.startReplaceableGroup(708574020)
                    val cancelChanged = composer.changedInstance(viewModel)
                    var cancel = composer.rememberedValue()
                    if (cancelChanged || cancel === empty) {
                        cancel = SendActionHandler(viewModel, 1)
                        composer.updateRememberedValue(cancel)
                    }
                    val onCancel = cancel as () -> Unit
                    composer.endGroup(false)
                    // The confirm and cancel callbacks are remembered separately, each rebuilt
                    // only for a new view model.
                    confirmSheet(current, amount, fee, onConfirm, onCancel, composer, 0)
                }
                composer.endGroup(false)
                composer.startReplaceableGroup(708576066)
                // This alert does not depend on the confirmation sheet, so both are composed in
                // the same pass when both flags are set.
                if ((state.value as SendUiState).showSelfSendError) {
                    composer.startReplaceableGroup(708578277)
                    val warningChanged = composer.changedInstance(viewModel)
                    var dismissWarning = composer.rememberedValue()
                    if (warningChanged || dismissWarning === empty) {
                        dismissWarning = SendActionHandler(viewModel, 2)
                        composer.updateRememberedValue(dismissWarning)
                    }
                    val onDismissWarning = dismissWarning as () -> Unit
                    composer.endGroup(false)
                    Cards.alertDialog(
                        onDismissWarning,
                        ComposableLambdas.rememberComposableLambda(-1236729968, ContentLambda(viewModel, 3), composer),
                        null, null, null, SendTexts.warningTitle, SendTexts.warningText, null, 0L,
                        0L, 0L, 0L, 0.0f, null, composer, 1769520, 0, 16284
                    )
                }
                composer.endGroup(false)
                // The picker is shown only while pickerVisible is true. Its item list comes from
                // the collected saved items.
                if (pickerVisible.value as Boolean) {
                    // The saved entries are read only while the picker is open.
                    val items = savedItems.value as List<*>
                    composer.startReplaceableGroup(708594864)
                    val pickChanged = composer.changedInstance(viewModel)
                    var pick = composer.rememberedValue()
                    if (pickChanged || pick === empty) {
                        // pickerVisible is passed to the pick handler so that the handler can
                        // update the picker's visibility after a selection.
                        pick = HtmlTextBinder(0, viewModel, pickerVisible)
                        composer.updateRememberedValue(pick)
                    }
                    val onPick = pick as (Any?) -> Unit
                    // onClose captures only pickerVisible and, unlike onPick, is not rebuilt for a
                    // new view model.
                    var close = LayoutHelpers.restartGroupValue(composer, false, 708599945)
                    if (close === empty) {
                        close = StateSetter(pickerVisible, 4)
                        composer.updateRememberedValue(close)
                    }
                    val onClose = close as () -> Unit
                    // This reads bytes position..position+3 little-endian. The final mask keeps a
                    // high byte of 0x80 or more from making the result negative. Example: bytes 01
                    // 00 00 80 give 0x80000001 = 2147483649, not −2147483647. position + 3 must be
                    // inside the buffer, or indexing throws.
                    composer.endGroup(false)
                    // Passing 384 marks onClose as unchanged, since it is remembered once and
                    // never rebuilt.
                    pickerDialog(items, onPick, onClose, composer, 384)
                }
            }
            // This is reached after the full body or after a skip. The early error return has
            // already closed the group and stored its own restarter.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SendScreenRestarter(walletId, navController, initialAddress, initialAmount, changed, 1)
            }
        }

        /**
         * Shows the address-book picker as a dialog, with the items, the selection callback and a
         * dismiss callback that both the dialog and its content receive.
         */
        @JvmStatic
        public fun pickerDialog(
            items: List<*>, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(1041764650)
            // Each parameter has a 3-bit slot in dirty, starting at bit 1. A value of 2, 16, 128,
            // … means unchanged and 4, 32, 256, … means changed. A slot the caller already filled
            // is not compared again.
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(items)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            // Recomposition is skipped only when bit 0 is clear and every slot carries its
            // unchanged bit. Example: a new items list sets slot 0 to 4, bit 1 is then missing,
            // and the dialog redraws.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The last argument shifts onDismiss's slot (bits 7–9) down to bits 1–3, so the
                // dialog sees whether onDismiss changed, and adds fixed flags for its other
                // arguments.
                SupportUtils.showDialog(
                    onDismiss, DialogSettings(3),
                    ComposableLambdas.rememberComposableLambda(-576721023, AddressBookPickerContent(onDismiss, items, onSelect, 1), composer),
                    composer, ((dirty shr 6) and 0xe) or 0x1b0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter keeps the original changed value rather than dirty, so a later
                // restart compares every parameter afresh.
                scope.updateBlock = ListRestarter(items, onSelect, onDismiss, changed, 2)
            }
        }

        /**
         * Wraps the address field in a card whose content receives the text, its validity, the
         * focus manager and the four callbacks.
         */
        @JvmStatic
        public fun addressInputCard(
            address: String, valid: Boolean, onAddressChange: (Any?) -> Unit, onPaste: () -> Unit,
            onScan: () -> Unit, onPick: () -> Unit, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(951648248)
            var dirty = changed
            if ((changed and 6) == 0) {
                // address and valid are compared by value and the four callbacks by identity, so
                // the card skips only when the caller passes the same lambda instances again.
                dirty = (if (composer.changed(address)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(valid)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAddressChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPaste)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onScan)) 16384 else 8192)
            }
            // onPick's slot is bits 16–18, with 131072 for changed and 65536 for unchanged. The
            // skip test below wants 74898 = 0x12492, which is 2 + 16 + 128 + 1024 + 8192 + 65536.
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPick)) 131072 else 65536)
            }
            // Six slots are checked here, one per parameter, and all must read unchanged for a
            // skip.
            if ((dirty and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val focusController = composer.consume(PlatformLocals.localFocusManager) as FocusManager
                Cards.card(
                    c_2.a, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(
                        160412870, CardContent(address, valid, focusController, onAddressChange, onPick, onPaste, onScan), composer
                    ),
                    composer, 196614, 30
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InputRestarter(address, valid, onAddressChange, onPaste, onScan, onPick, changed)
            }
        }

        @JvmStatic
        public fun secretFieldCard(
            label: String, enabled: Boolean, value: String, onValueChange: (Any?) -> Unit, onAction: () -> Unit,
            composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(102645569)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(label)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(value)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 16384 else 8192)
            }
            // 9362 is 0x2492, the unchanged bits of five slots: 2 + 16 + 128 + 1024 + 8192.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1464731862)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // The secret starts hidden (false). The flag survives recomposition at this
                    // call site but resets when the card leaves composition.
                    remembered = RuntimeHelpers.mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(remembered)
                }
                val visible = remembered as MutableState<Any?>
                composer.endGroup(false)
                val focusController = composer.consume(PlatformLocals.localFocusManager) as FocusManager
                // Unlike the address card, this card sets its container colour to
                // alternateCardColor from the colour scheme.
                Cards.card(
                    c_2.a, null,
                    Cards.cardColors((composer.consume(MaterialLocals.localColorScheme) as ColorScheme).alternateCardColor, composer),
                    null, null,
                    ComposableLambdas.rememberComposableLambda(
                        -1984179277, CardContent(label, enabled, value, focusController, onValueChange, onAction, visible), composer
                    ),
                    composer, 196614, 26
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The visibility flag is not a parameter, so a replay keeps whatever value the
                // slot table holds.
                scope.updateBlock = FieldRestarter(label, enabled, value, onValueChange, onAction, changed, 1)
            }
        }

        @JvmStatic
        public fun amountCard(
            state: SendUiState, amount: Long, maxAmount: Long, onAmountChange: (Any?) -> Unit,
            onInputChange: (Any?) -> Unit, onSliderChange: (Any?) -> Unit, onMax: () -> Unit,
            composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(597504805)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(amount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(maxAmount)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAmountChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onInputChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSliderChange)) 131072 else 65536)
            }
            // onMax's slot is bits 19–21, with 1048576 for changed and 524288 for unchanged.
            // 599186 below is 0x92492, which adds 524288 to the six-slot value 74898.
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMax)) 1048576 else 524288)
            }
            if ((dirty and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The slider fraction is amount / maxAmount clamped to [0, 1]. A maxAmount of 0 or
                // less yields 0 instead of dividing by zero. Example: 25 000 of 100 000 gives
                // 0.25, and 150 000 gives 1.0.
                val fraction = if (maxAmount > 0L) SupportFunctions.coerceIn(amount.toFloat() / maxAmount, 0.0f, 1.0f) else 0.0f
                val focusController = composer.consume(PlatformLocals.localFocusManager) as FocusManager
                // The clamped fraction is passed alongside the raw amount and both the slider and
                // input callbacks.
                Cards.card(
                    c_2.a, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(
                        -1924083469,
                        AmountContent(state, focusController, onAmountChange, fraction, onSliderChange, onInputChange, amount, onMax),
                        composer
                    ),
                    composer, 196614, 30
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AmountCardRestarter(state, amount, maxAmount, onAmountChange, onInputChange, onSliderChange, onMax, changed)
            }
        }

        @JvmStatic
        public fun feeCard(state: SendUiState, amount: Long, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-767736247)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(amount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
            }
            // 146 is 0x92, the unchanged bits 1, 4 and 7 of the three slots.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val balance: WalletBalance? = state.balance
                // Without a balance there is no USD figure, and null is passed on. Example: price
                // 60 000 × 50 000 sat (0.0005 BTC) = 30.0.
                val usdValue: Double? = if (balance != null) balance.usdPrice * (amount / 1E08) else null
                // feeOption.blocks is the lookup key. A key missing from the map falls back to
                // 0.0, while a stored value that is not a Double throws at the cast.
                val option = state.feeOption.blocks
                // A fee option that is missing from feeEstimates is shown with a rate of 0.0.
                val rate = (state.feeEstimates as Map<*, *>)[option] as Double?
                val feeRate = if (rate != null) rate else 0.0
                // FeeContent receives the full state and the selection callback together with the
                // resolved rate, the amount and the possibly null USD value.
                Cards.card(
                    c_2.a, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-291795305, FeeContent(state, onSelect, feeRate, amount, usdValue), composer),
                    composer, 196614, 30
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FeeCardRestarter(state, amount, onSelect, changed)
            }
        }

        @JvmStatic
        public fun totalCard(amount: Long, fee: Long, balance: WalletBalance?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-502828799)
            var dirty = changed
            if ((changed and 6) == 0) {
                // balance is compared by equality, so an equal but new WalletBalance does not
                // count as changed.
                dirty = (if (composer.changed(amount)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(fee)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(balance)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The total in satoshis is converted to BTC for display. Example: 90 000 + 10 000
                // = 100 000 sat, which is 0.001 BTC.
                val total = amount + fee
                val totalBtc = total / 1E08
                // The container uses cardColor, the same scheme colour that the word grid dims to
                // half alpha for plain cells.
                Cards.card(
                    c_2.a, null,
                    Cards.cardColors((composer.consume(MaterialLocals.localColorScheme) as ColorScheme).cardColor, composer),
                    null, null,
                    ComposableLambdas.rememberComposableLambda(-766020401, TotalContent(amount, fee, total, totalBtc, balance), composer),
                    composer, 196614, 26
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TotalCardRestarter(amount, fee, balance, changed)
            }
        }

        @JvmStatic
        public fun statusCard(state: SendUiState, composer: Composer, changed: Int) {
            composer.startRestartGroup(914463161)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            // With only state to compare, a skip needs state unchanged and no forced
            // recomposition.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // All the display work happens inside StateContent, and this function only decides
                // whether to rebuild the card.
                Cards.card(
                    c_2.a, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(776888967, StateContent(state, 4), composer),
                    composer, 196614, 30
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateRestarter(state, changed, 1)
            }
        }

        @JvmStatic
        public fun confirmSheet(
            state: SendUiState, amount: Long, fee: Long, onConfirm: () -> Unit, onDismiss: () -> Unit,
            composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(-1651596285)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(amount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(fee)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirm)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The sheet state is created from fixed arguments and does not depend on any
                // parameter.
                val sheetState = Sheets.rememberSheetState(0, 3, composer, false)
                // Amounts are in satoshis. The BTC figures divide by 1e8. Example: 150 000 + 2 000
                // = 152 000, which is 0.00152 BTC.
                val total = amount + fee
                val balance: WalletBalance? = state.balance
                // The sheet's own dismiss calls onDismiss, and its content gets both callbacks
                // along with the satoshi and BTC figures. The first flag argument shifts
                // onDismiss's slot (bits 13–15) down to bits 1–3.
                Sheets.modalBottomSheet(
                    onDismiss, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    ComposableLambdas.rememberComposableLambda(
                        101184710,
                        ConfirmContent(state, amount, amount / 1E08, balance, fee, total, total / 1E08, onConfirm, onDismiss),
                        composer
                    ),
                    composer, (dirty shr 12) and 0xe, 384
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ConfirmSheetRestarter(state, amount, fee, onConfirm, onDismiss, changed)
            }
        }

        /**
         * Lays out one label/value row with space between. The label takes weight 0.4 in text
         * colour at 60% alpha, and the value takes weight 0.6 in 16 sp monospace.
         */
        @JvmStatic
        public fun infoRow(label: String, value: String, bold: Boolean, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-868478532)
            // isBold is a var because an omitted bold becomes false on a full run, and that
            // replaced value is what the restarter stores.
            var isBold = bold
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(label)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            // Defaults bit 4 means bold was omitted. Its slot is then set to both bits (0x180), so
            // it is never compared, and bold is treated as false.
            val boldDefault = defaults and 4
            if (boldDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isBold)) 256 else 128)
            }
            // 146 needs label, value and bold unchanged, and an omitted bold always meets its bit
            // through 0x180.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (boldDefault != 0) {
                    isBold = false
                }
                val fill = c_2.a
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignment.CenterVertically, composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val modifier = composer.materialize(fill)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(hash, composer, hash, setHash)
                }
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setModifier, modifier)
                val labelColor = ColorUtils.withAlpha(0.6f, (composer.consume(MaterialLocals.localColorScheme) as ColorScheme).textColor)
                val labelSize = UnitHelpers.sp(16)
                // The flag argument copies label's slot (dirty and 0xe). The value call below
                // shifts value's slot down by 3 into the same place, so each text learns whether
                // its own string changed.
                Texts.text(
                    label, RowScopeModifiers.weight(0.4f), labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, (dirty and 0xe) or 0xc00, 0, 131056
                )
                val family = FontFamilies.monospace
                val valueSize = UnitHelpers.sp(16)
                // The value is always monospace and is bold only when requested.
                val weight = if (isBold) FontWeight.bold else FontWeight.normal
                Texts.text(
                    value, RowScopeModifiers.weight(0.6f), 0L, valueSize, null, weight, family, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, ((dirty shr 3) and 0xe) or 0xc00, 0, 130964
                )
                // endGroup(true) closes the row node opened by startReusableNode.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // defaults is stored with changed, so a replay of a call that omitted bold omits
                // it again.
                scope.updateBlock = RowRestarter(changed, defaults, 1, label, value, isBold)
            }
        }

        @JvmStatic
        public fun detailRow(label: String, value: String, bold: Boolean, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-531294558)
            var isBold = bold
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(label)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            // Defaults bit 4 means bold was omitted and is treated as false. Unlike infoRow, the
            // texts get no width weights, and the label alpha is 0.7.
            val boldDefault = defaults and 4
            if (boldDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isBold)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (boldDefault != 0) {
                    isBold = false
                }
                val fill = c_2.a
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignment.CenterVertically, composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val modifier = composer.materialize(fill)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(hash, composer, hash, setHash)
                }
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setModifier, modifier)
                // With no modifier, both texts size to their content, and spaceBetween pushes them
                // to opposite ends.
                Texts.text(
                    label, null,
                    ColorUtils.withAlpha(0.7f, (composer.consume(MaterialLocals.localColorScheme) as ColorScheme).textColor),
                    UnitHelpers.sp(16), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, (dirty and 0xe) or 0xc00, 0, 131058
                )
                val family = FontFamilies.monospace
                // An omitted bold gives normal weight, the same as infoRow.
                Texts.text(
                    value, null, 0L, UnitHelpers.sp(16), null, if (isBold) FontWeight.bold else FontWeight.normal, family,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, ((dirty shr 3) and 0xe) or 0xc00, 0, 130966
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // This uses the same restarter type as infoRow, with 2 in place of 1 as the third
                // argument.
                scope.updateBlock = RowRestarter(changed, defaults, 2, label, value, isBold)
            }
        }
        // end send
    }
}
