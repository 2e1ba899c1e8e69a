/*
 * Emits Compose UI through the Composer API. WalletPanel is a three-argument function object:
 * caseId picks one of four bodies, and each body casts the four untyped fields to the types it
 * needs. Each body first uses the changed flags and composer.skipping to decide whether it can
 * skip. It then opens layout nodes with a fixed start, create-or-reuse and setter sequence, and
 * closes them with endNode() in reverse order. Callbacks passed to children are stored with
 * rememberedValue/updateRememberedValue and rebuilt only when their inputs change. The payment
 * body switches on the status of a LightningPayUiState, and the settings body marks the option
 * matching the current state.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import N.*
import Q.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontFamily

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




import app.almeto.WalletContent

import app.wallet.ui3.CurrencyOption
import settings.SettingsOptions
import settings.SettingsScreenSingletons
import app.wallet.ui3.LanguageOption

import app.wallet.WalletListViewModel

import z.Q_2

/**
 * Composable content for the address book card (0), the send screen (1),
 * the invoice payment screen (2) and the settings screen (3), chosen by [caseId].
 */
class WalletPanel(
    val payload: Any?,
    val viewState: Any?,
    val handler: Any?,
    val selection: Any?,
    val caseId: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fills the primary fields for the settings body. themeState becomes payload,
     * settingsViewModel becomes viewState, onAction becomes handler and currencyState becomes
     * selection, with caseId 3. invoke sends every caseId other than 0, 1 and 2 to that same body,
     * so the value 3 itself is never tested.
     */
    constructor(
        onAction: Function0<*>,
        themeState: MutableState<*>,
        settingsViewModel: WalletListViewModel,
        currencyState: MutableState<*>,
    ) : this(themeState, settingsViewModel, onAction, currencyState, 3)

    /**
     * Invoice payment content (caseId 2). It expects payload to be a NavHostController,
     * viewState the SwapViewModel, handler the focus manager and selection the MutableState
     * holding LightningPayUiState. A field of another type throws ClassCastException at its cast.
     */
    private fun payInvoiceContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 must be PaddingValues, p2 the Composer and p3 a Number holding the changed flags. Any
        // other runtime type throws ClassCastException here, before anything is emitted.
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // If the bits in 6 are clear, changed takes 4 or 2 from composer.changed(padding). The content
        // is bypassed through skipToGroupEnd() only when that value masked with 0x13 equals 18 and composer.skipping
        // is true. Example: changed = 0 with f false gives 2, and 2 and 0x13 is 2, so the content
        // is emitted. Example: changed = 0x12 keeps its own bits and gives 18.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            // The outer box is built from padding. A padding change makes
            // composer.changed(padding) add the 4 bit, and that keeps the bypass above from
            // matching 18.
            val boxModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.c_2.c, padding)
            val boxPolicy = z.q_2.e(Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            // This constructor and the four setters fetched below serve every node the method
            // opens, including the loading box and loading column.
            val nodeConstructor = A0.j_2.b
            // Every layout node below repeats this order: startReusableNode(), then createNode(nodeConstructor) when
            // composer.inserting is true or useNode() otherwise, then the measure policy, locals, hash and
            // modifier setters. The hash step runs only when composer.inserting is true or composer.rememberedValue()
            // differs from the captured hash.
            composer.startReusableNode()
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
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(boxHash, composer, boxHash, setHash)
            }
            val setModifier = A0.j_2.d
            Q.d_2.Q(composer, setModifier, boxMaterialized)
            // Modifier.then keeps its order. The chain is widthLimited with its 600f step, then
            // fillWidth, then V1.i_2.a0 with the value from V1.i_2.Q(composer).
            val widthLimited = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 600f)
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val scrollable = V1.i_2.a0(widthLimited.then(fillWidth), V1.i_2.Q(composer))
            val contentPadding = 16f
            val columnModifier = androidx.compose.foundation.layout.a.g(scrollable, contentPadding)
            // contentPadding feeds both the column padding above and the spacedBy gap here, so
            // changing the one 16f value changes both.
            val columnPolicy = z.t_2.a(Arrangement.spacedBy(contentPadding.dp), Alignment.Start, composer, 6)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Q.d_2.Q(composer, setMeasurePolicy, columnPolicy)
            Q.d_2.Q(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(columnHash, composer, columnHash, setHash)
            }
            Q.d_2.Q(composer, setModifier, columnMaterialized)
            // Paired with an endReplaceGroup() at the end of every status branch below, including the one
            // that throws, so each path closes it before the two endNode() calls at the end.
            composer.startReplaceGroup(-2123005357)
            // selection must be a MutableState whose value is a LightningPayUiState. value is read
            // again at each use below. WalletContent and CardContent receive the state object
            // itself, not one of its values.
            val uiState = selection as MutableState<*>
            // Branches on the status ordinal: 0 is the loading box, 1 and 2 the invoice form, 3 an
            // invoice summary with a state card, 4 the success card and 5 the failure card. Any
            // other ordinal balances its own startReplaceGroup/endReplaceGroup pair and then throws.
            val ordinal = (uiState.value as LightningPayUiState).status.ordinal
            val alignCenterHorizontally = Alignment.CenterHorizontally
            if (ordinal != 0) {
                // emptyMarker is what rememberedValue() returns for a slot that has never been
                // written. Comparing against it is how each cached callback below gets created on
                // its first composition.
                val emptyMarker = Composer.Empty
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        // payload is cast only for ordinals 4, 5 and unmatched ordinals, so its
                        // type is never checked in states 0 to 3. For an unmatched ordinal, this
                        // cast runs before the throw.
                        val navController = payload as NavHostController
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                composer.startReplaceGroup(-207031376)
                                composer.endReplaceGroup()
                                throw NoWhenBranchMatchedException()
                            }
                            composer.startReplaceGroup(-2120190496)
                            // The failure content takes its color from scheme field y through
                            // d1_2.l, where the success arm uses field c. Each arm wraps
                            // WalletContent(uiState, n) under its own key, with n = 5 here and 3
                            // there.
                            d1_2.d(
                                fillWidth, null, d1_2.l((composer.consume(c0_2.a) as a0_2).y, composer), null, null,
                                Y.f_2.b(863182211, WalletContent(uiState, 5), composer), composer, 196614, 26
                            )
                            // The back callback sits in its own replace group. It is rebuilt only
                            // when changedInstance sees a different navController or the slot is
                            // empty. The success arm repeats this with NavigationAction's second
                            // argument 18 instead of 19.
                            composer.startReplaceGroup(-206915619)
                            val navChanged = composer.changedInstance(navController)
                            var cachedBack = composer.rememberedValue()
                            if (navChanged || cachedBack == emptyMarker) {
                                cachedBack = NavigationAction(navController, 19)
                                composer.updateRememberedValue(cachedBack)
                            }
                            val onBack = cachedBack as () -> Unit
                            composer.endReplaceGroup()
                            d1_2.b(
                                onBack, fillWidth, false, null, null, null, null, null, null,
                                ComposableSingletons.failureButtonContent, composer, 805306416, 508
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2122602203)
                            d1_2.d(
                                fillWidth, null, d1_2.l((composer.consume(c0_2.a) as a0_2).c, composer), null, null,
                                Y.f_2.b(-1333041083, WalletContent(uiState, 3), composer), composer, 196614, 26
                            )
                            composer.startReplaceGroup(-206982595)
                            val navChanged = composer.changedInstance(navController)
                            var cachedBack = composer.rememberedValue()
                            if (navChanged || cachedBack == emptyMarker) {
                                cachedBack = NavigationAction(navController, 18)
                                composer.updateRememberedValue(cachedBack)
                            }
                            val onBack = cachedBack as () -> Unit
                            composer.endReplaceGroup()
                            d1_2.b(
                                onBack, fillWidth, false, null, null, null, null, null, null,
                                ComposableSingletons.successButtonContent, composer, 805306416, 508
                            )
                            // Closes the success arm's group. The endReplaceGroup() after the
                            // ordinal-3 test then closes the group opened before the status
                            // switch, for states 3, 4 and 5 alike.
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-2121223292)
                        // A null invoice in status 3 drops only InvoiceSummary. The inner group
                        // pair and the d1_2.d call with WalletContent(uiState, 4) are emitted
                        // either way.
                        val invoice = (uiState.value as LightningPayUiState).invoice
                        composer.startReplaceGroup(-206973548)
                        if (invoice != null) {
                            WalletComponents.InvoiceSummary(invoice, composer, 0)
                        }
                        composer.endReplaceGroup()
                        d1_2.d(
                            fillWidth, null, null, null, null,
                            Y.f_2.b(1912554212, WalletContent(uiState, 4), composer), composer, 196614, 30
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2119056206)
                    // invoice is kept in a local val. After the null check it stays non-null for
                    // InvoiceSummary, CardContent and invoice.isExpired() below, while the other
                    // fields are read again from uiState.value.
                    val invoice = (uiState.value as LightningPayUiState).invoice
                    // With no invoice, nothing is drawn in states 1 and 2. The two endReplaceGroup() calls
                    // close this branch's replace group and the one opened before the status switch, the same
                    // pair the non-null path closes at its end.
                    if (invoice == null) {
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        WalletComponents.InvoiceSummary(invoice, composer, 0)
                        // CardContent(3, invoice, uiState) receives both the captured invoice and
                        // the live state object.
                        d1_2.d(
                            fillWidth, null, null, null, null,
                            Y.f_2.b(-186189790, CardContent(3, invoice, uiState), composer), composer, 196614, 30
                        )
                        composer.startReplaceGroup(-206854285)
                        val needsKey = (uiState.value as LightningPayUiState).needsKey
                        // viewState is cast before needsKey is tested. It must therefore be a
                        // SwapViewModel on every pass that has an invoice, even when no key panel
                        // is shown.
                        val lightningViewModel = viewState as SwapViewModel
                        // The two-factor panel appears only when the state requires it. In that
                        // case canPay below also needs tempWifValid.
                        if (needsKey) {
                            // These three values come from the same state object and go to
                            // SigningKeyPanel together with the two cached callbacks.
                            val code = (uiState.value as LightningPayUiState).tempWif
                            val verified = (uiState.value as LightningPayUiState).tempWifValid
                            val error = (uiState.value as LightningPayUiState).tempWifError
                            composer.startReplaceGroup(-206845454)
                            val vmChanged = composer.changedInstance(lightningViewModel)
                            var cachedCodeChange = composer.rememberedValue()
                            if (vmChanged || cachedCodeChange == emptyMarker) {
                                // ValueChangeHandler(lightningViewModel, 2) is reused across
                                // recompositions. It is replaced only when changedInstance reports
                                // a different view model instance.
                                cachedCodeChange = ValueChangeHandler(lightningViewModel, 2)
                                composer.updateRememberedValue(cachedCodeChange)
                            }
                            val onCodeChange = cachedCodeChange as (Any?) -> Unit
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-206843398)
                            // handler is cast only on this path, so its type is checked only on
                            // passes where needsKey is true.
                            val focusManager = handler as FocusManager
                            val focusChanged = composer.changedInstance(focusManager)
                            var cachedClearFocus = composer.rememberedValue()
                            if (focusChanged || cachedClearFocus == emptyMarker) {
                                // DeferredAction(focusManager, 3) is SigningKeyPanel's last
                                // callback. It is cached per focusManager instance, as the
                                // code-change handler is per view model.
                                cachedClearFocus = DeferredAction(focusManager, 3)
                                composer.updateRememberedValue(cachedClearFocus)
                            }
                            val onClearFocus = cachedClearFocus as () -> Unit
                            composer.endReplaceGroup()
                            WalletComponents.SigningKeyPanel(code, verified, error, onCodeChange, onClearFocus, composer, 0)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-206839667)
                        if ((uiState.value as LightningPayUiState).error != null) {
                            // The error value is the only format argument to
                            // R.string.lightning_error. The text uses scheme field w, the same
                            // field the address book's delete button uses.
                            val formatArgs = arrayOf<Any>((uiState.value as LightningPayUiState).error!!)
                            z3_2.b(
                                P2.A_2.M(R.string.lightning_error, formatArgs, composer), null, (composer.consume(c0_2.a) as a0_2).w,
                                I3.h_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3072, 0, 131058
                            )
                        }
                        composer.endReplaceGroup()
                        // Pay is enabled only when the status is READY, the invoice is not
                        // expired, and either two-factor is not required or the code is verified.
                        // Example: READY, not expired, needsKey true and
                        // tempWifValid false gives false.
                        val canPay = (uiState.value as LightningPayUiState).status == SwapStatus.READY &&
                            !invoice.isExpired() &&
                            (!(uiState.value as LightningPayUiState).needsKey ||
                                (uiState.value as LightningPayUiState).tempWifValid)
                        // In BROADCASTING, a2_2.a wrapped in HorizontalAlignElement takes the
                        // place of the pay button. Each arm opens and closes its own replace group
                        // under a different key.
                        if ((uiState.value as LightningPayUiState).status == SwapStatus.BROADCASTING) {
                            composer.startReplaceGroup(-2116579461)
                            a2_2.a(HorizontalAlignElement(alignCenterHorizontally), 0L, 0.0f, 0L, 0, composer, 0, 30)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2116428336)
                            // onPay is DeferredAction(lightningViewModel, 4), cached in a nested
                            // group and rebuilt only for a new view model instance.
                            composer.startReplaceGroup(-206817047)
                            val vmChanged = composer.changedInstance(lightningViewModel)
                            var cachedPay = composer.rememberedValue()
                            if (vmChanged || cachedPay == emptyMarker) {
                                cachedPay = DeferredAction(lightningViewModel, 4)
                                composer.updateRememberedValue(cachedPay)
                            }
                            val onPay = cachedPay as () -> Unit
                            composer.endReplaceGroup()
                            // canPay is the third argument to d1_2.b, where the back buttons and
                            // the settings action button pass false.
                            d1_2.b(
                                onPay, fillWidth, canPay, null, null, null, null, null, null,
                                ComposableSingletons.payButtonContent, composer, 805306416, 504
                            )
                            composer.endReplaceGroup()
                        }
                        // This z.e_2.a call with an 8f step from c_2.b follows the pay area in
                        // both the BROADCASTING and the button case.
                        z.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8f))
                        // These close this branch's group and the one opened before the status
                        // switch. The endNode() pair at the end of the method then closes the
                        // column and the box.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                }
            } else {
                composer.startReplaceGroup(-2123144052)
                // The loading box is fillWidth plus a 200f step from c_2.b, and its content is
                // aligned with Alignment.Center.
                val loadingModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, 200f)
                val loadingBoxPolicy = z.q_2.e(Alignment.Center, false)
                val loadingBoxHash = composer.compoundKeyHash
                val loadingBoxLocals = composer.currentCompositionLocalMap
                val loadingBoxMaterialized = composer.materialize(loadingModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Q.d_2.Q(composer, setMeasurePolicy, loadingBoxPolicy)
                Q.d_2.Q(composer, setLocals, loadingBoxLocals)
                if (composer.inserting || composer.rememberedValue() != loadingBoxHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(loadingBoxHash, composer, loadingBoxHash, setHash)
                }
                Q.d_2.Q(composer, setModifier, loadingBoxMaterialized)
                // The loading column places a2_2.a above the R.string.lightning_loading text with
                // a 12.dp gap, centered horizontally.
                val loadingColumnPolicy = z.t_2.a(Arrangement.spacedBy(12.dp), alignCenterHorizontally, composer, 54)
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
                    P2.A_2.L(R.string.lightning_loading, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
                // The two endNode() calls pair with the loading column and box nodes. The two
                // endReplaceGroup() calls pair with this branch's replace group and the one opened before the status
                // switch.
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            // Closes the scrollable column, then the outer box. Every status path reaches this
            // pair, including a null invoice in states 1 and 2, except the path that throws.
            composer.endNode()
            composer.endNode()
        }
        // Unit is returned whether the content was skipped or emitted.
        return Unit
    }

    /**
     * For case 2 and for every value outside 0 to 2, p1 is the padding, p2 the Composer and p3 the
     * changed flags. Case 0 never reads p1, and case 1 passes all three on unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyMarker = Composer.Empty
        val unit = Unit
        val modifierCompanion = Modifier
        return when (caseId) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The address book card is bypassed through skipToGroupEnd() only when changed masked with 0x11
                // equals 16 and composer.skipping is true. Example: changed = 16 can skip, while 17 or
                // 0 always emits.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // outerSpacing (12f) serves as the column's padding step and as the gap in the
                    // avatar row. itemSpacing (8f) sets the column gap, the title row gap and the
                    // button row gap.
                    val outerSpacing = 12f
                    val columnModifier = androidx.compose.foundation.layout.a.g(modifierCompanion, outerSpacing)
                    val itemSpacing = 8f
                    val columnArrangement = Arrangement.spacedBy(itemSpacing.dp)
                    val alignStart = Alignment.Start
                    val columnPolicy = z.t_2.a(columnArrangement, alignStart, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    // Nesting is column, then avatar row, then text column, then title row. The
                    // endNode() calls below close them in reverse order, and the button row is the
                    // column's second child.
                    val nodeConstructor = A0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = A0.j_2.f
                    Q.d_2.Q(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = A0.j_2.e
                    Q.d_2.Q(composer, setLocals, columnLocals)
                    val setHash = A0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = A0.j_2.d
                    Q.d_2.Q(composer, setModifier, columnMaterialized)
                    val alignCenterVertically = Alignment.CenterVertically
                    val rowPolicy = Q_2.a(Arrangement.spacedBy(outerSpacing.dp), alignCenterVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.Q(composer, setMeasurePolicy, rowPolicy)
                    Q.d_2.Q(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(rowHash, composer, rowHash, setHash)
                    }
                    Q.d_2.Q(composer, setModifier, rowMaterialized)
                    // Here payload must be an AddressBookEntry. viewState is the Modifier passed to
                    // the icon, handler is the edit click and selection is the delete click.
                    val entry = payload as AddressBookEntry
                    // Avatar gets the entry's avatarPath and label with size 48.
                    WalletComponents.Avatar(entry.avatarPath, entry.label, 48, null, composer, 384, 8)
                    val textColumnModifier = z.T_2.a(1.0f)
                    val textColumnPolicy = z.t_2.a(Arrangement.Top, alignStart, composer, 0)
                    val textColumnHash = composer.compoundKeyHash
                    val textColumnLocals = composer.currentCompositionLocalMap
                    val textColumnMaterialized = composer.materialize(textColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.Q(composer, setMeasurePolicy, textColumnPolicy)
                    Q.d_2.Q(composer, setLocals, textColumnLocals)
                    if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(
                            textColumnHash, composer, textColumnHash, setHash
                        )
                    }
                    Q.d_2.Q(composer, setModifier, textColumnMaterialized)
                    val titleRowPolicy = Q_2.a(Arrangement.spacedBy(itemSpacing.dp), alignCenterVertically, composer, 54)
                    val titleRowHash = composer.compoundKeyHash
                    val titleRowLocals = composer.currentCompositionLocalMap
                    val titleRowMaterialized = composer.materialize(modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.Q(composer, setMeasurePolicy, titleRowPolicy)
                    Q.d_2.Q(composer, setLocals, titleRowLocals)
                    if (composer.inserting || composer.rememberedValue() != titleRowHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(titleRowHash, composer, titleRowHash, setHash)
                    }
                    Q.d_2.Q(composer, setModifier, titleRowMaterialized)
                    val label = entry.label
                    // The label uses titleMedium from the Typography consumed through H3_2.a. The
                    // address and notes lines below pass no style of their own.
                    val titleStyle = (composer.consume(H3_2.a) as Typography).titleMedium
                    z3_2.b(
                        label, z.T_2.a(1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        titleStyle, composer, 0, 3120, 55292
                    )
                    val icon = P2.F_2.A()
                    val colorSchemeLocal = c0_2.a
                    // The icon, address and notes colors all come from scheme field q through
                    // j0.u_2.b, with first arguments 0.4f, 0.6f and 0.45f.
                    val iconTint = j0.u_2.b(0.4f, (composer.consume(colorSchemeLocal) as a0_2).q)
                    // viewState must be a Modifier. It is applied only to this icon.
                    N0_2.a(icon, null, viewState as Modifier, iconTint, composer, 48, 0)
                    // Closes the title row, so the address and notes lines after it become
                    // children of the text column.
                    composer.endNode()
                    val address = entry.address
                    val monospace = FontFamily.Monospace
                    val addressSize = I3.h_2.A(12)
                    z3_2.b(
                        address, null, j0.u_2.b(0.6f, (composer.consume(colorSchemeLocal) as a0_2).q), addressSize, null,
                        null, monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120754
                    )
                    composer.startReplaceGroup(52687829)
                    // The notes line is emitted only when entry.notes is not blank.
                    // The startReplaceGroup/endReplaceGroup pair around it is emitted either way.
                    if (!entry.notes.isBlank()) {
                        val notes = entry.notes
                        val notesSize = I3.h_2.A(12)
                        z3_2.b(
                            notes, null, j0.u_2.b(0.45f, (composer.consume(colorSchemeLocal) as a0_2).q), notesSize, null,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the text column, then the row holding the avatar and the text.
                    composer.endNode()
                    composer.endNode()
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val buttonRowPolicy = Q_2.a(Arrangement.spacedBy(itemSpacing.dp), Alignment.Top, composer, 6)
                    val buttonRowHash = composer.compoundKeyHash
                    val buttonRowLocals = composer.currentCompositionLocalMap
                    val buttonRowMaterialized = composer.materialize(fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.Q(composer, setMeasurePolicy, buttonRowPolicy)
                    Q.d_2.Q(composer, setLocals, buttonRowLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonRowHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(buttonRowHash, composer, buttonRowHash, setHash)
                    }
                    Q.d_2.Q(composer, setModifier, buttonRowMaterialized)
                    val editModifier = z.T_2.a(1.0f)
                    val editContent = WalletPanelSingletons.editButtonContent
                    // handler and selection must both be () -> Unit. Edit passes null where delete
                    // passes deleteColors and deleteBorder, both of which come from scheme field
                    // w.
                    d1_2.i(
                        handler as () -> Unit, editModifier, false, null, null, null, null, null, null, editContent,
                        composer, 805306368, 508
                    )
                    val deleteModifier = z.T_2.a(1.0f)
                    val deleteColors = N.v_2.c((composer.consume(colorSchemeLocal) as a0_2).w, composer)
                    val deleteBorder = V1.i_2.e(1f, (composer.consume(colorSchemeLocal) as a0_2).w)
                    val deleteContent = WalletPanelSingletons.deleteButtonContent
                    d1_2.i(
                        selection as () -> Unit, deleteModifier, false, null, deleteColors, null, deleteBorder, null,
                        null, deleteContent, composer, 805306368, 428
                    )
                    // Closes the button row, then the outer column, balancing the first
                    // startReusableNode() of this case.
                    composer.endNode()
                    composer.endNode()
                }
                unit
            }

            // Send screen. payload is the focus manager, viewState the MutableState holding
            // SendUiState, handler the SendViewModel, and selection a String passed into the first
            // card. It uses the same changed/padding bypass rule as the payment content.
            1 -> sendContent(p1, p2, p3)

            2 -> payInvoiceContent(p1, p2, p3)

            else -> {
                // Settings screen. payload is the theme state (a MutableState whose value must be a
                // String), viewState the WalletListViewModel, handler the action button click, and
                // selection the currency state (a MutableState of BalanceCurrency).
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same bypass rule as the payment content. Example: changed = 16 with unchanged
                // padding becomes 18 and may skip. With changed padding it becomes 20, and 20 and
                // 0x13 is 16, so the screen is emitted.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The ClipboardManager is consumed on each pass and used only by
                    // CardContent(6, ...) near the end, together with expandedState.
                    val uriHandler = composer.consume(LocalClipboardManager) as ClipboardManager
                    composer.startReplaceGroup(-1928296727)
                    // expandedState has no keys. It is created as false with structural equality
                    // on the first pass and kept for as long as this slot lives.
                    var cachedExpanded = composer.rememberedValue()
                    if (cachedExpanded == emptyMarker) {
                        cachedExpanded = Q.d_2.J(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(cachedExpanded)
                    }
                    val expandedState = cachedExpanded as MutableState<*>
                    composer.endReplaceGroup()
                    // The column's modifier applies padding first, then V1.i_2.a0 with
                    // V1.i_2.Q(composer), then a 16f step. Every section below is a direct child
                    // of this single column.
                    val contentModifier = androidx.compose.foundation.layout.a.g(
                        V1.i_2.a0(
                            androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.c_2.c, padding),
                            V1.i_2.Q(composer)
                        ),
                        16f
                    )
                    val smallSpacing = 8f
                    val columnPolicy = z.t_2.a(Arrangement.spacedBy(smallSpacing.dp), Alignment.Start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(contentModifier)
                    val nodeConstructor = A0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.Q(composer, A0.j_2.f, columnPolicy)
                    Q.d_2.Q(composer, A0.j_2.e, columnLocals)
                    val setHash = A0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(columnHash, composer, columnHash, setHash)
                    }
                    Q.d_2.Q(composer, A0.j_2.d, columnMaterialized)
                    z3_2.b(
                        P2.A_2.L(R.string.settings_theme, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composer.consume(H3_2.a) as Typography).titleMedium, composer, 0, 0, 65534
                    )
                    val headerGap = 4f
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, headerGap))
                    // Each option loop is wrapped in one replace group. However many options it
                    // emits, the content after the loop starts after the same group end.
                    composer.startReplaceGroup(-894711897)
                    // A theme option is selected when the theme state's value, cast to String,
                    // equals option.language. A non-String value throws ClassCastException on the first
                    // option.
                    for (option: LanguageOption in SettingsOptions.languages) {
                        // payload is cast once per option. With an empty language list it is never
                        // cast or read.
                        val themeState = payload as MutableState<*>
                        val selected = (themeState.value as String) == option.language
                        val cardModifier = androidx.compose.foundation.layout.c_2.a
                        val containerColor: Long
                        // Selected cards use scheme field c and the rest use p. Each arm balances
                        // its own startReplaceGroup/endReplaceGroup pair, so both arms leave the same structure.
                        if (selected) {
                            composer.startReplaceGroup(1203812757)
                            containerColor = (composer.consume(c0_2.a) as a0_2).c
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1203815596)
                            containerColor = (composer.consume(c0_2.a) as a0_2).p
                            composer.endReplaceGroup()
                        }
                        // Selection changes only the value given to d1_2.l, field c or p.
                        // CardContent(0, option, selected) also receives the flag.
                        val cardColors = d1_2.l(containerColor, composer)
                        // onSelect is rebuilt only when composer.changed(option) reports a new
                        // option or the slot is empty. Otherwise the cached ClickHandler(8,
                        // option, themeState) is reused.
                        composer.startReplaceGroup(1203802839)
                        val optionChanged = composer.changed(option)
                        var cachedSelect = composer.rememberedValue()
                        if (optionChanged || cachedSelect == emptyMarker) {
                            cachedSelect = ClickHandler(8, option, themeState)
                            composer.updateRememberedValue(cachedSelect)
                        }
                        val onSelect = cachedSelect as () -> Unit
                        composer.endReplaceGroup()
                        d1_2.c(
                            onSelect, cardModifier, false, null, cardColors, null, null, null,
                            Y.f_2.b(-1338971888, app.wallet.ui3.CardContent(0, option, selected), composer), composer,
                            100663344, 236
                        )
                    }
                    composer.endReplaceGroup()
                    val dividerPadding = 12f
                    d1_2.f(
                        androidx.compose.foundation.layout.a.i(modifierCompanion, 0.0f, dividerPadding, 1), 0.0f, 0L,
                        composer, 6, 6
                    )
                    z3_2.b(
                        P2.A_2.L(R.string.settings_currency, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composer.consume(H3_2.a) as Typography).titleMedium, composer, 0, 0, 65534
                    )
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, headerGap))
                    composer.startReplaceGroup(-894662162)
                    // This loop mirrors the theme loop. selection and viewState are cast once per
                    // option, so with an empty currency list neither is read.
                    for (option: CurrencyOption in SettingsOptions.currencies) {
                        // A currency option is selected when the currency state's value equals
                        // option.value. A value that isn't a BalanceCurrency throws
                        // ClassCastException.
                        val selected = ((selection as MutableState<*>).value as BalanceCurrency) == option.value
                        val cardModifier = androidx.compose.foundation.layout.c_2.a
                        val containerColor: Long
                        if (selected) {
                            composer.startReplaceGroup(1203858741)
                            containerColor = (composer.consume(c0_2.a) as a0_2).c
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1203861580)
                            containerColor = (composer.consume(c0_2.a) as a0_2).p
                            composer.endReplaceGroup()
                        }
                        val cardColors = d1_2.l(containerColor, composer)
                        composer.startReplaceGroup(1203853163)
                        val settingsViewModel = viewState as WalletListViewModel
                        // or evaluates both checks on every pass. Each check reads a composer
                        // slot, so a short-circuiting || could leave the second slot unread and
                        // shift the reads after it.
                        val inputsChanged = composer.changedInstance(settingsViewModel) or composer.changed(option)
                        var cachedSelect = composer.rememberedValue()
                        if (inputsChanged || cachedSelect == emptyMarker) {
                            // Unlike the theme handler, which gets themeState, this handler gets
                            // settingsViewModel and option but not selection.
                            cachedSelect = ClickHandler(9, settingsViewModel, option)
                            composer.updateRememberedValue(cachedSelect)
                        }
                        val onSelect = cachedSelect as () -> Unit
                        composer.endReplaceGroup()
                        d1_2.c(
                            onSelect, cardModifier, false, null, cardColors, null, null, null,
                            Y.f_2.b(-654978912, app.wallet.ui3.CardContent(1, option, selected), composer), composer,
                            100663344, 236
                        )
                    }
                    composer.endReplaceGroup()
                    d1_2.f(
                        androidx.compose.foundation.layout.a.i(modifierCompanion, 0.0f, dividerPadding, 1), 0.0f, 0L,
                        composer, 6, 6
                    )
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val actionContent = SettingsScreenSingletons.actionButtonContent
                    // handler must be () -> Unit. It is the only callback in this body taken from
                    // outside; the option handlers are built here.
                    d1_2.b(
                        handler as () -> Unit, fillWidth, false, null, null, null, null, null, null, actionContent,
                        composer, 805306416, 508
                    )
                    d1_2.f(
                        androidx.compose.foundation.layout.a.i(modifierCompanion, 0.0f, dividerPadding, 1), 0.0f, 0L,
                        composer, 6, 6
                    )
                    // The backup, security and about sections each follow the pattern heading,
                    // headerGap step, body. The d1_2.f calls between sections use dividerPadding
                    // (12f).
                    z3_2.b(
                        P2.A_2.L(R.string.settings_backup, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, d1_2.p(composer).titleMedium, composer, 0, 0, 65534
                    )
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, headerGap))
                    val description = P2.A_2.L(R.string.settings_backup_text, composer)
                    val descriptionStyle = d1_2.p(composer).bodyMedium
                    // Body texts use scheme field q from d1_2.n(composer) at 0.7f, and the footer
                    // uses the same field at 0.4f.
                    z3_2.b(
                        description, null, j0.u_2.b(0.7f, d1_2.n(composer).q), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530
                    )
                    d1_2.f(
                        androidx.compose.foundation.layout.a.i(modifierCompanion, 0.0f, dividerPadding, 1), 0.0f, 0L,
                        composer, 6, 6
                    )
                    z3_2.b(
                        P2.A_2.L(R.string.settings_security, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, d1_2.p(composer).titleMedium, composer, 0, 0, 65534
                    )
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, headerGap))
                    d1_2.d(
                        fillWidth, null, null, null, null, SettingsScreenSingletons.infoCardContent, composer, 196614,
                        30
                    )
                    d1_2.f(
                        androidx.compose.foundation.layout.a.i(modifierCompanion, 0.0f, dividerPadding, 1), 0.0f, 0L,
                        composer, 6, 6
                    )
                    z3_2.b(
                        P2.A_2.L(R.string.settings_about, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, d1_2.p(composer).titleMedium, composer, 0, 0, 65534
                    )
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, headerGap))
                    val details = P2.A_2.L(R.string.settings_about_text, composer)
                    val detailsStyle = d1_2.p(composer).bodyMedium
                    z3_2.b(
                        details, null, j0.u_2.b(0.7f, d1_2.n(composer).q), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, detailsStyle, composer, 0, 0, 65530
                    )
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, smallSpacing))
                    // After the smallSpacing step, CardContent(6, uriHandler, expandedState)
                    // receives the clipboard and the remembered flag, so the flag keeps its value
                    // across recompositions of this screen.
                    d1_2.d(
                        fillWidth, null, null, null, null,
                        Y.f_2.b(-568976194, CardContent(6, uriHandler, expandedState), composer), composer, 196614, 30
                    )
                    d1_2.f(
                        androidx.compose.foundation.layout.a.i(modifierCompanion, 0.0f, dividerPadding, 1), 0.0f, 0L,
                        composer, 6, 6
                    )
                    val footer = P2.A_2.L(R.string.settings_footer, composer)
                    val footerStyle = d1_2.p(composer).bodySmall
                    z3_2.b(
                        footer, null, j0.u_2.b(0.4f, d1_2.n(composer).q), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, footerStyle, composer, 0, 0, 65530
                    )
                    // Closes the only node this body opens, the column. Its replace groups were
                    // already closed inside the loops and the remember blocks.
                    composer.endNode()
                }
                unit
            }
        }
    }
}
