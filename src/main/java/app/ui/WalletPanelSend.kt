// WalletPanel's send case (1), moved unchanged out of WalletPanel.kt and kept out of the build: no
// caller builds WalletPanel(..., 1) (the send route draws app/fees/SendScreenContent.kt), and the send
// state it reads (isConnected, balances, selectedAsset, twoFactor...) exists nowhere.
package app.ui

import Q.values.T_2
import N.*
import Q.*
import B0.C0
import B0.z0_2
import N.G3_2
import N.H3_2
import N.N0_2
import N.a0_2
import N.a2_2
import N.c0_2
import N.d1_2
import N.z3_2
import Q.T_2
import Q.Z_2
import layout.HorizontalAlignElement
import callbacks.ClickHandler
import callbacks.ValueChangeHandler
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.repository.DeferredAction
import components.WalletComponents
import lightning.LightningScreenSingletons
import lightning.LightningUiState
import lightning.LightningViewModel
import lightning.PaymentStatus
import app.navigation.NavigationAction
import settings.CardContent
import send.ClearFocusOnTap
import send.SendScreenSingletons
import send.SendUiState
import send.SendViewModel
import send.StateCardContent
import app.wallet.ui3.CurrencyOption
import app.wallet.ui3.CardContent as OptionRowContent
import settings.SettingsOptions
import settings.SettingsScreenSingletons
import app.wallet.ui3.LanguageOption as ThemeOption
import app.wallet.WalletListViewModel as SettingsViewModel
import z.Q_2

internal fun WalletPanel.sendContent(p1: Any?, p2: Any?, p3: Any?): Any? {
    val emptyMarker = Q.l_2.a
    val unit = Unit
    val modifierCompanion = c0.l_2.a
        val padding = p1 as z.L
        val composer = p2 as Q.p_2
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.z()
        ) {
            composer.N()
        } else {
            val fillSize = androidx.compose.foundation.layout.c_2.c
            val boxModifier = androidx.compose.foundation.layout.a.f(fillSize, padding)
            val boxPolicy = z.q_2.e(c0.b_2.b, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = c0.a.d(composer, boxModifier)
            val nodeConstructor = A0.j_2.b
            composer.W()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.f0()
            }
            val setMeasurePolicy = A0.j_2.f
            Q.d_2.Q(composer, setMeasurePolicy, boxPolicy)
            val setLocals = A0.j_2.e
            Q.d_2.Q(composer, setLocals, boxLocals)
            val setHash = A0.j_2.g
            if (composer.O || composer.I() != boxHash) {
                org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(boxHash, composer, boxHash, setHash)
            }
            val setModifier = A0.j_2.d
            Q.d_2.Q(composer, setModifier, boxMaterialized)
            val uiState = viewState as Z_2<*>
            val isLoading = (uiState.value as SendUiState).isLoading
            val alignCenterHorizontally = c0.b_2.m
            // While isLoading, only the progress column is shown. The form, its cached
            // handlers and the send button are not emitted at all.
            if (isLoading) {
                composer.S(1137750078)
                val loadingBoxPolicy = z.q_2.e(c0.b_2.e, false)
                val loadingBoxHash = composer.P
                val loadingBoxLocals = composer.m()
                val loadingBoxMaterialized = c0.a.d(composer, fillSize)
                composer.W()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.f0()
                }
                Q.d_2.Q(composer, setMeasurePolicy, loadingBoxPolicy)
                Q.d_2.Q(composer, setLocals, loadingBoxLocals)
                if (composer.O || composer.I() != loadingBoxHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(
                        loadingBoxHash, composer, loadingBoxHash, setHash
                    )
                }
                Q.d_2.Q(composer, setModifier, loadingBoxMaterialized)
                val loadingColumnPolicy = z.t_2.a(z.j_2(16f), alignCenterHorizontally, composer, 54)
                val loadingColumnHash = composer.P
                val loadingColumnLocals = composer.m()
                val loadingColumnMaterialized = c0.a.d(composer, modifierCompanion)
                composer.W()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.f0()
                }
                Q.d_2.Q(composer, setMeasurePolicy, loadingColumnPolicy)
                Q.d_2.Q(composer, setLocals, loadingColumnLocals)
                if (composer.O || composer.I() != loadingColumnHash) {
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
                // The two q(true) calls pair with the loading column and box nodes, and
                // the q(false) call pairs with the loading S.
                composer.q(true)
                composer.q(true)
                composer.q(false)
            } else {
                composer.S(1138424762)
                val widthLimited = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 600f)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val scrollable = V1.i_2.a0(widthLimited.j(fillWidth), V1.i_2.Q(composer))
                composer.S(729461223)
                val focusManager = payload as h0.g_2
                val focusChanged = composer.h(focusManager)
                var cachedClearFocus = composer.I()
                // The tap handler is cached on the focus manager alone. The key passed
                // with it below is the constant unit.
                if (focusChanged || cachedClearFocus == emptyMarker) {
                    cachedClearFocus = ClearFocusOnTap(focusManager, null)
                    composer.c0(cachedClearFocus)
                }
                val onTap = cachedClearFocus as (Any?, Any?) -> Any?
                composer.q(false)
                val tappable = u0.x_2.a(scrollable, unit, onTap)
                val formPadding = 16f
                val formModifier = androidx.compose.foundation.layout.a.g(tappable, formPadding)
                val formPolicy = z.t_2.a(z.j_2(formPadding), c0.b_2.l, composer, 6)
                val formHash = composer.P
                val formLocals = composer.m()
                val formMaterialized = c0.a.d(composer, formModifier)
                composer.W()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.f0()
                }
                Q.d_2.Q(composer, setMeasurePolicy, formPolicy)
                Q.d_2.Q(composer, setLocals, formLocals)
                if (composer.O || composer.I() != formHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(formHash, composer, formHash, setHash)
                }
                Q.d_2.Q(composer, setModifier, formMaterialized)
                composer.S(2008711537)
                // The offline card shows while disconnected. canSend also requires
                // isConnected, so the send button is disabled whenever this card is shown.
                if (!(uiState.value as SendUiState).isConnected) {
                    d1_2.d(
                        fillWidth, null, d1_2.l((composer.k(c0_2.a) as a0_2).y, composer), null, null,
                        SendScreenSingletons.offlineCard, composer, 196614, 26
                    )
                }
                composer.q(false)
                composer.S(2008731363)
                val requiresTwoFactor = (uiState.value as SendUiState).requiresTwoFactor
                val sendViewModel = handler as SendViewModel
                if (requiresTwoFactor) {
                    val code = (uiState.value as SendUiState).twoFactorCode
                    val verified = (uiState.value as SendUiState).twoFactorVerified
                    val error = (uiState.value as SendUiState).twoFactorError
                    composer.S(2008739592)
                    val vmChanged = composer.h(sendViewModel)
                    var cachedCodeChange = composer.I()
                    if (vmChanged || cachedCodeChange == emptyMarker) {
                        cachedCodeChange = ValueChangeHandler(sendViewModel, 1)
                        composer.c0(cachedCodeChange)
                    }
                    val onCodeChange = cachedCodeChange as (Any?) -> Unit
                    composer.q(false)
                    WalletComponents.TwoFactorField(code, verified, error, onCodeChange, composer, 0)
                }
                composer.q(false)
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
                    composer.S(2144575265)
                    d1_2.d(
                        fillWidth, null, d1_2.l((composer.k(c0_2.a) as a0_2).y, composer), null, null,
                        SendScreenSingletons.feeErrorCard, composer, 196614, 26
                    )
                    composer.q(false)
                } else {
                    composer.S(2145168574)
                    d1_2.d(
                        fillWidth, null, null, null, null,
                        Y.f_2.b(544517486, StateCardContent(uiState, 0), composer), composer, 196614, 30
                    )
                    composer.q(false)
                }
                composer.S(2008883023)
                if ((uiState.value as SendUiState).errorMessage != null) {
                    val formatArgs = arrayOf<Any>((uiState.value as SendUiState).errorMessage!!)
                    z3_2.b(
                        P2.A_2.M(R.string.send_error, formatArgs, composer), null, (composer.k(c0_2.a) as a0_2).w,
                        I3.h_2.A(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131058
                    )
                }
                composer.q(false)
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
                    composer.S(2146586669)
                    a2_2.a(HorizontalAlignElement(alignCenterHorizontally), 0L, 0.0f, 0L, 0, composer, 0, 30)
                    composer.q(false)
                } else {
                    composer.S(2146729021)
                    composer.S(2008913920)
                    val vmChanged = composer.h(sendViewModel)
                    var cachedSend = composer.I()
                    if (vmChanged || cachedSend == emptyMarker) {
                        cachedSend = DeferredAction(sendViewModel, 2)
                        composer.c0(cachedSend)
                    }
                    val onSend = cachedSend as () -> Unit
                    composer.q(false)
                    d1_2.b(
                        onSend, fillWidth, canSend, null, null, null, null, null, null,
                        SendScreenSingletons.sendButtonContent, composer, 805306416, 504
                    )
                    composer.q(false)
                }
                z.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, formPadding))
                // q(true) pairs with the form column node, and q(false) with the S opened
                // for the non-loading branch. The q(true) after it pairs with the outer
                // box.
                composer.q(true)
                composer.q(false)
            }
            composer.q(true)
        }
    return unit
}
