// WalletPanel's send case (1), moved unchanged out of WalletPanel.kt and kept out of the build: no
// caller builds WalletPanel(..., 1) (the send route draws app/fees/SendScreenContent.kt), and the send
// state it reads (isConnected, balances, selectedAsset, twoFactor...) exists nowhere.
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import N.*
import Q.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.material3.Typography
import N.H3_2
import N.N0_2
import N.a0_2
import N.a2_2
import N.c0_2
import N.d1_2
import N.z3_2
import layout.HorizontalAlignElement
import callbacks.ClickHandler
import callbacks.ValueChangeHandler
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.repository.DeferredAction
import components.WalletComponents
import app.swap.ComposableSingletons
import app.swap.LightningPayUiState
import app.swap.SwapViewModel
import app.swap.SwapStatus
import app.navigation.NavigationAction
import settings.CardContent
import send.ClearFocusOnTap
import send.SendScreenSingletons
import send.SendUiState
import app.fees.SendViewModel
import app.almeto.WalletContent
import app.wallet.ui3.CurrencyOption
import settings.SettingsOptions
import settings.SettingsScreenSingletons
import app.wallet.ui3.LanguageOption
import app.wallet.WalletListViewModel
import z.Q_2

internal fun WalletPanel.sendContent(p1: Any?, p2: Any?, p3: Any?): Any? {
    // Composer.Empty is what rememberedValue returns for a slot with nothing stored yet. Each
    // cached handler below is built only when its slot holds this marker or its key object has
    // changed.
    val emptyMarker = Composer.Empty
    val unit = Unit
    val modifierCompanion = Modifier
        // p1, p2 and p3 are cast without checks, so a caller must pass PaddingValues, the Composer
        // and a Number. Any other type throws ClassCastException before anything is emitted.
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the caller's bits say nothing about padding, the composer is asked whether padding
        // changed. Example: changed 16 with padding unchanged gives 16 or 2 = 18, and 18 and 0x13
        // is still 18, so the body is skipped if composer.skipping. If padding changed, 16 or 4 =
        // 20, masked to 16, so the body runs.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            // A skipped pass keeps every node and slot from the previous composition, and none of
            // the state below is read on it.
            composer.skipToGroupEnd()
        } else {
            // fillSize is used twice: once with padding in the outer box's modifier, and once
            // alone as the loading box's modifier.
            val fillSize = androidx.compose.foundation.layout.c_2.c
            // padding enters only this outer box's modifier; every nested node is built from other
            // modifiers.
            val boxModifier = androidx.compose.foundation.layout.a.f(fillSize, padding)
            val boxPolicy = z.q_2.e(Alignment.TopStart, false)
            // Every node below repeats one pattern. It reads the policy, compound key hash,
            // composition locals and materialized modifier first. It then opens the node and hands
            // over policy, locals, hash and modifier in that order.
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            // nodeConstructor and the four setters read here are shared by all four nodes in this
            // function: the outer box, the loading box, the loading column and the form column.
            val nodeConstructor = A0.j_2.b
            composer.startReusableNode()
            // A new node is created only while the composer is inserting. On recomposition,
            // useNode reuses the node already at this position. Each node opened this way needs a
            // matching endNode.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = A0.j_2.f
            Q.d_2.Q(composer, setMeasurePolicy, boxPolicy)
            val setLocals = A0.j_2.e
            Q.d_2.Q(composer, setLocals, boxLocals)
            val setHash = A0.j_2.g
            // The hash step runs only on first insertion, or when the remembered value differs
            // from boxHash. On recomposition with an unchanged hash it is left out.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(boxHash, composer, boxHash, setHash)
            }
            val setModifier = A0.j_2.d
            Q.d_2.Q(composer, setModifier, boxMaterialized)
            // viewState, payload, handler and selection come from WalletPanel and are cast here
            // without checks. Every state field is read through uiState.value as SendUiState, so a
            // value of another type throws at the first read. Reading the state during composition
            // makes a new value recompose this body.
            val uiState = viewState as MutableState<*>
            val isLoading = (uiState.value as SendUiState).isLoading
            val alignCenterHorizontally = Alignment.CenterHorizontally
            // While isLoading, only the progress column is shown. The form, its cached
            // handlers and the send button are not emitted at all.
            if (isLoading) {
                // The loading and form branches open replace groups with different keys. Moving
                // between them drops the other branch's slots, including its remembered handlers,
                // which are rebuilt when the form comes back.
                composer.startReplaceGroup(1137750078)
                val loadingBoxPolicy = z.q_2.e(Alignment.Center, false)
                val loadingBoxHash = composer.compoundKeyHash
                val loadingBoxLocals = composer.currentCompositionLocalMap
                val loadingBoxMaterialized = composer.materialize(fillSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Q.d_2.Q(composer, setMeasurePolicy, loadingBoxPolicy)
                Q.d_2.Q(composer, setLocals, loadingBoxLocals)
                if (composer.inserting || composer.rememberedValue() != loadingBoxHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(
                        loadingBoxHash, composer, loadingBoxHash, setHash
                    )
                }
                Q.d_2.Q(composer, setModifier, loadingBoxMaterialized)
                // Arrangement.spacedBy(16.dp) and CenterHorizontally set this column's spacing and
                // alignment. The same alignCenterHorizontally value is reused for the progress
                // shown while sending.
                val loadingColumnPolicy = z.t_2.a(Arrangement.spacedBy(16.dp), alignCenterHorizontally, composer, 54)
                val loadingColumnHash = composer.compoundKeyHash
                val loadingColumnLocals = composer.currentCompositionLocalMap
                val loadingColumnMaterialized = composer.materialize(modifierCompanion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Q.d_2.Q(composer, setMeasurePolicy, loadingColumnPolicy)
                Q.d_2.Q(composer, setLocals, loadingColumnLocals)
                if (composer.inserting || composer.rememberedValue() != loadingColumnHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(
                        loadingColumnHash, composer, loadingColumnHash, setHash
                    )
                }
                Q.d_2.Q(composer, setModifier, loadingColumnMaterialized)
                a2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                z3_2.b(
                    P2.A_2.L(R.string.send_loading, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
                // The two endNode() calls pair with the loading column and box nodes, and
                // the endReplaceGroup() call pairs with the loading replace group.
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1138424762)
                // The form modifier is built as a chain, each value wrapping the previous one:
                // widthLimited, then fillWidth, scrollable, tappable and finally formModifier.
                val widthLimited = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 600f)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val scrollable = V1.i_2.a0(widthLimited.then(fillWidth), V1.i_2.Q(composer))
                composer.startReplaceGroup(729461223)
                // payload must be a FocusManager. changedInstance compares by instance, so any new
                // manager object rebuilds ClearFocusOnTap.
                val focusManager = payload as FocusManager
                val focusChanged = composer.changedInstance(focusManager)
                var cachedClearFocus = composer.rememberedValue()
                // The tap handler is cached on the focus manager alone. The key passed
                // with it below is the constant unit.
                if (focusChanged || cachedClearFocus == emptyMarker) {
                    cachedClearFocus = ClearFocusOnTap(focusManager, null)
                    composer.updateRememberedValue(cachedClearFocus)
                }
                val onTap = cachedClearFocus as (Any?, Any?) -> Any?
                composer.endReplaceGroup()
                val tappable = u0.x_2.a(scrollable, unit, onTap)
                // formPadding is used three times: as the form's inner padding, as the spacing
                // between its children, and for the trailing element after the send area. Changing
                // it changes all three.
                val formPadding = 16f
                val formModifier = androidx.compose.foundation.layout.a.g(tappable, formPadding)
                // Children of the form column are start-aligned and spaced formPadding, that is
                // 16dp, apart.
                val formPolicy = z.t_2.a(Arrangement.spacedBy(formPadding.dp), Alignment.Start, composer, 6)
                val formHash = composer.compoundKeyHash
                val formLocals = composer.currentCompositionLocalMap
                val formMaterialized = composer.materialize(formModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Q.d_2.Q(composer, setMeasurePolicy, formPolicy)
                Q.d_2.Q(composer, setLocals, formLocals)
                if (composer.inserting || composer.rememberedValue() != formHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(formHash, composer, formHash, setHash)
                }
                Q.d_2.Q(composer, setModifier, formMaterialized)
                // Each optional piece sits in its own replace group, which is opened and closed
                // whether or not the piece is drawn. This keeps the slots of the pieces after it
                // at the same positions.
                composer.startReplaceGroup(2008711537)
                // The offline card shows while disconnected. canSend also requires
                // isConnected, so the send button is disabled whenever this card is shown.
                if (!(uiState.value as SendUiState).isConnected) {
                    d1_2.d(
                        fillWidth, null, d1_2.l((composer.consume(c0_2.a) as a0_2).y, composer), null, null,
                        SendScreenSingletons.offlineCard, composer, 196614, 26
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(2008731363)
                // requiresTwoFactor is read before the group. When it is false the group stays
                // empty and no code handler is cached.
                val requiresTwoFactor = (uiState.value as SendUiState).requiresTwoFactor
                // handler is cast here, before the two-factor check, because CardContent kind 1
                // and the cached send action below use the same sendViewModel.
                val sendViewModel = handler as SendViewModel
                if (requiresTwoFactor) {
                    val code = (uiState.value as SendUiState).twoFactorCode
                    val verified = (uiState.value as SendUiState).twoFactorVerified
                    val error = (uiState.value as SendUiState).twoFactorError
                    composer.startReplaceGroup(2008739592)
                    val vmChanged = composer.changedInstance(sendViewModel)
                    var cachedCodeChange = composer.rememberedValue()
                    // ValueChangeHandler kind 1 is cached per view model instance. TwoFactorField
                    // therefore gets the same handler object until sendViewModel changes.
                    if (vmChanged || cachedCodeChange == emptyMarker) {
                        cachedCodeChange = ValueChangeHandler(sendViewModel, 1)
                        composer.updateRememberedValue(cachedCodeChange)
                    }
                    val onCodeChange = cachedCodeChange as (Any?) -> Unit
                    composer.endReplaceGroup()
                    WalletComponents.TwoFactorField(code, verified, error, onCodeChange, composer, 0)
                }
                composer.endReplaceGroup()
                // These two cards are emitted on every form pass, outside any conditional group.
                // The first is built from CardContent kind 0 with selection as String and uiState.
                // The second is built from CardContent kind 1 with sendViewModel and uiState.
                d1_2.d(
                    fillWidth, null, null, null, null,
                    Y.f_2.b(-1867565686, CardContent(0, selection as String, uiState), composer),
                    composer, 196614, 30
                )
                d1_2.d(
                    fillWidth, null, null, null, null,
                    Y.f_2.b(-135565197, CardContent(1, sendViewModel, uiState), composer), composer,
                    196614, 30
                )
                // A negative estimatedFee selects the fee error card instead of the state
                // card. canSend requires estimatedFee >= 0, so the card and the button
                // state agree.
                if ((uiState.value as SendUiState).estimatedFee < 0L) {
                    // Each fee branch has its own replace group, so switching between feeErrorCard
                    // and WalletContent kind 0 replaces that content in place.
                    composer.startReplaceGroup(2144575265)
                    d1_2.d(
                        fillWidth, null, d1_2.l((composer.consume(c0_2.a) as a0_2).y, composer), null, null,
                        SendScreenSingletons.feeErrorCard, composer, 196614, 26
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2145168574)
                    d1_2.d(
                        fillWidth, null, null, null, null,
                        Y.f_2.b(544517486, WalletContent(uiState, 0), composer), composer, 196614, 30
                    )
                    composer.endReplaceGroup()
                }
                composer.startReplaceGroup(2008883023)
                // The error is formatted into R.string.send_error as its only argument. The field
                // is read twice: once for the null check and once for the argument.
                if ((uiState.value as SendUiState).error != null) {
                    val formatArgs = arrayOf<Any>((uiState.value as SendUiState).error!!)
                    z3_2.b(
                        P2.A_2.M(R.string.send_error, formatArgs, composer), null, (composer.consume(c0_2.a) as a0_2).w,
                        I3.h_2.A(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131058
                    )
                }
                composer.endReplaceGroup()
                // The balance is looked up by selectedAsset.id. A missing entry counts as
                // 0.0, which blocks sending for any amount that is zero or above.
                val balance = (uiState.value as SendUiState).balances[(uiState.value as SendUiState).selectedAsset.id]
                val available = balance ?: 0.0
                // Sending needs a connection, a non-negative fee, a balance strictly above
                // amount, a non-empty recipient, and a verified code when two-factor is
                // required. The fee is not added to amount in this check. Example: balance
                // 1.0 with amount 1.0 gives false, and amount 0.99 passes this part.
                val canSend = (uiState.value as SendUiState).isConnected &&
                    (uiState.value as SendUiState).estimatedFee >= 0L &&
                    available > (uiState.value as SendUiState).amount &&
                    (uiState.value as SendUiState).recipient.length > 0 &&
                    (!(uiState.value as SendUiState).requiresTwoFactor ||
                        (uiState.value as SendUiState).twoFactorVerified)
                // While isSending, a progress indicator takes the place of the send
                // button, so no send button is emitted then.
                if ((uiState.value as SendUiState).isSending) {
                    composer.startReplaceGroup(2146586669)
                    // HorizontalAlignElement with alignCenterHorizontally places the progress in
                    // the middle of the form's width, where the send button would be.
                    a2_2.a(HorizontalAlignElement(alignCenterHorizontally), 0L, 0.0f, 0L, 0, composer, 0, 30)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2146729021)
                    // The outer group belongs to the not-sending branch. The inner group holds the
                    // cached send action, DeferredAction kind 2, which is keyed on sendViewModel
                    // just like the code handler.
                    composer.startReplaceGroup(2008913920)
                    val vmChanged = composer.changedInstance(sendViewModel)
                    var cachedSend = composer.rememberedValue()
                    if (vmChanged || cachedSend == emptyMarker) {
                        cachedSend = DeferredAction(sendViewModel, 2)
                        composer.updateRememberedValue(cachedSend)
                    }
                    val onSend = cachedSend as () -> Unit
                    composer.endReplaceGroup()
                    // canSend is computed on every pass and handed over with onSend. The cached
                    // onSend is not rebuilt when canSend changes, only when sendViewModel does.
                    d1_2.b(
                        onSend, fillWidth, canSend, null, null, null, null, null, null,
                        SendScreenSingletons.sendButtonContent, composer, 805306416, 504
                    )
                    composer.endReplaceGroup()
                }
                // One more element, built from the bare Modifier and formPadding, closes the form
                // column after the send area.
                z.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, formPadding))
                // endNode() pairs with the form column node, and endReplaceGroup() with the replace group opened
                // for the non-loading branch. The endNode() after it pairs with the outer
                // box.
                composer.endNode()
                composer.endReplaceGroup()
            }
            // This is reached from both branches. The loading branch closes its own two nodes and
            // group before this point, so this call closes the outer box in either case.
            composer.endNode()
        }
    // Unit is returned on every path, whether the body was skipped or drawn.
    return unit
}
