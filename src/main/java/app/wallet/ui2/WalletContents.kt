/*
 * Draws the wallet screen cards and top-bar buttons, one branch of invoke per index, with payload
 * supplying the state that branch reads. Card branches 0, 2, 3 and 4 emit a layout node by hand.
 * Each builds a measure policy, captures the key hash and composition locals, creates or reuses a
 * node, sets the node's fields, emits children and closes the node group. Branch 0 renders a
 * BalanceDisplayState, 2 a Bolt11Invoice, 3 a bitmap and 4 a SendUiState. Branch 1 and the default
 * branch emit an icon button; the click action is a remembered CurrencyToggleAction in branch 1
 * and comes from payload in the default branch.
 */
package app.wallet.ui2

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import android.graphics.Bitmap
import com.ixdevo.zagyvakey.crypto.Bolt11Invoice
import components.StatusLine
import font.FontWeights
import graphics.BitmapHolder
import graphics.Color
import images.Image
import layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnContent
import layout.ColumnMeasurePolicy
import layout.ColumnMeasurer
import androidx.compose.foundation.layout.RowScope
import layout.Spacer
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import material.ButtonComposable
import material.DividerComposable
import material.LocalAppColors
import material.LocalAppTypography
import material.Text
import node.LayoutNodeSetters
import resources.StringResources
import androidx.compose.runtime.Composer
import app.lambdas.end
import app.lambdas.ComposerSetters
import app.fees.SendUiState
import unit.Dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Card and top bar contents of the wallet screens; [index] selects the content and [payload] carries its state. */
class WalletContents(@JvmField val payload: Any?, @JvmField val index: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * payload must match index: 0 BalanceDisplayState, 1 BalanceViewModel, 2 Bolt11Invoice, 3
     * Bitmap, 4 SendUiState, any other index a click action (() -> Unit). A mismatch throws ClassCastException
     * when the content is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Modifier is the base of the modifier chains in branches 0, 2 and 4 and of the child
        // sizes in branches 0, 3 and 4. Branch 3 starts its outer chain elsewhere.
        val companion = Modifier
        // p3 must be a non-null Number. Every branch reads it only for the skip test, which passes
        // when bit 0x10 is set and bit 0x1 is clear, so 16 passes and 17 does not.
        val intValue = (p3 as Number).toInt()
        // Any index other than 0 through 4, including negative values, reaches the else branch,
        // which treats payload as a click action.
        when (index) {
            0 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                // Parameters unchanged: skip recomposition
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The chain is passed through composer.materialize below before the node
                    // exists, so the node receives the materialized form, not this raw chain.
                    val modifier = androidx.compose.foundation.layout.a.g(companion, 24f).then(androidx.compose.foundation.layout.c_2.a)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // Children are stacked from the top and centered horizontally. The trailing 48
                    // is passed through unchanged.
                    val measurePolicy = ColumnMeasurer.columnPolicy(Arrangement.top, horizontalAlignment, composer, 48)
                    // The key hash and the locals map are read before startReusableNode, so they
                    // describe the calling position, not the new node's own group.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    // Emit the layout node and set its policy, locals, key hash and modifier
                    val factory = LayoutNodeSetters.factory
                    // On first composition, when inserting is true, a node is created from the
                    // factory. Later passes reuse the existing node through useNode, and the
                    // setters below then update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerSetters.set(composer, LayoutNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposerSetters.set(composer, LayoutNodeSetters.setLocals, locals)
                    val setKeyHash = LayoutNodeSetters.setKeyHash
                    // The key-hash update on the next line runs only when inserting or when the
                    // remembered value differs from keyHash. An unchanged hash on recomposition
                    // skips the call.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerSetters.set(composer, LayoutNodeSetters.setModifier, materialized)
                    val balanceDisplayState = payload as BalanceDisplayState
                    // While loading, only a DividerComposable is emitted, and the balance, price
                    // and label texts are absent. Each side sits in a replace group with its own
                    // key, so switching between loading and loaded replaces the whole subtree
                    // instead of reusing mismatched slots.
                    if (balanceDisplayState.isLoading) {
                        composer.startReplaceGroup(648102537)
                        DividerComposable.render(androidx.compose.foundation.layout.c_2.h(companion, 32f), 0L, 0.0f, 0L, 0, composer, 6, 30)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(648240301)
                        val currencyDisplay = balanceDisplayState.currency
                        val walletBalance = balanceDisplayState.balance
                        // The text is chosen by the ordinal of the currency, and a null balance
                        // yields a dash with the unit. For example, ordinal 0 with btc 0.5 gives
                        // "0.50000000 BTC", and ordinal 1 with 1234567 satoshis gives "1,234,567
                        // sat" where the default locale groups with commas. An ordinal above 3
                        // throws NoWhenBranchMatchedException.
                        val balanceText = when (currencyDisplay.ordinal) {
                            0 -> if (walletBalance != null) String.format("%.8f BTC", walletBalance.btc) else "— BTC"
                            1 -> if (walletBalance != null) String.format("%,d sat", walletBalance.satoshis) else "— sat"
                            // For example, usdValue 12.5 gives "$12.50". Formatting uses the
                            // default locale, so the decimal separator can differ.
                            2 -> if (walletBalance != null) String.format("$%.2f", walletBalance.usdValue) else "— USD"
                            3 -> if (walletBalance != null) String.format("€%.2f", walletBalance.eurValue) else "— EUR"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The balance uses the theme's headlineMedium style and primary color,
                        // both read from composition locals, so a theme change recomposes it.
                        val textStyle = (composer.consume(LocalAppTypography.local) as Typography).headlineMedium
                        val color = (composer.consume(LocalAppColors.local) as ColorScheme).primary
                        Text.show(balanceText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
                        // This nested group wraps only the optional price line. Whether that line
                        // appears or not, the spacer and label that follow keep stable slots.
                        composer.startReplaceGroup(-394706855)
                        if (walletBalance != null) {
                            Spacer.place(composer, androidx.compose.foundation.layout.c_2.b(companion, 4f))
                            // The inner format is spliced into the outer pattern, which then
                            // formats eurPrice. For example, usdPrice 65000.4 and eurPrice 60000.6
                            // give "1 BTC = $65000 · €60001", with no grouping and no decimals.
                            val priceText = String.format("1 BTC = " + String.format("$%.0f", walletBalance.usdPrice) + " · €%.0f", walletBalance.eurPrice)
                            val fontSize = Dp.sp(15)
                            Text.show(priceText, null, Color.withAlpha(0.5f, (composer.consume(LocalAppColors.local) as ColorScheme).onSurface), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                        }
                        // The first end(false) closes the price-line group and the second closes
                        // the loaded-state group. The end(true) after the if/else closes the node
                        // opened by startReusableNode, so the number of calls must match on both
                        // paths.
                        composer.end(false)
                        Spacer.place(composer, androidx.compose.foundation.layout.c_2.b(companion, 4f))
                        val label = StringResources.string(2131689590, composer)
                        val fontSize = Dp.sp(14)
                        val labelColor = (composer.consume(LocalAppColors.local) as ColorScheme).onSurface
                        // The trailing label is drawn at 0.3 alpha, dimmer than the 0.5 alpha of
                        // the price line above it.
                        Text.show(label, null, Color.withAlpha(0.3f, labelColor), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                        composer.end(false)
                    }
                    composer.end(true)
                }
                return Unit
            }
            1 -> {
                val fillWidth = p1 as RowScope
                val composer = p2 as Composer
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group wraps only the remember step and is closed before the
                    // button is emitted.
                    composer.startReplaceGroup(-1912865681)
                    val balanceViewModel = payload as BalanceViewModel
                    // A new action is built only when the view model instance changes or nothing
                    // has been remembered yet, which Composer.Empty signals.
                    val changed = composer.changed(balanceViewModel)
                    var remembered = composer.rememberedValue()
                    // Create the click action once per view model
                    if (changed || remembered === Composer.Empty) {
                        remembered = CurrencyToggleAction(balanceViewModel, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered value is either the action just stored or one from an earlier
                    // composition for the same view model. In both cases it is a
                    // CurrencyToggleAction, which the cast treats as a () -> Unit.
                    val clickAction = remembered as () -> Unit
                    composer.end(false)
                    // The action is passed to the icon button, and the icon itself comes from
                    // ComposableLambdas.iconLambda.
                    ButtonComposable.iconButton(clickAction, null, false, null, null, ComposableLambdas.iconLambda, composer, 196608, 30)
                }
                return Unit
            }
            2 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.g(companion, 16f)
                    val arrangement = Arrangement.start
                    val horizontalAlignment = Alignment.Start
                    // Children are start-aligned and laid out with ColumnContent(8f). The
                    // arrangement value above is not passed here.
                    val measurePolicy = ColumnMeasurer.columnPolicy(ColumnContent(8f), horizontalAlignment, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = LayoutNodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerSetters.set(composer, LayoutNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposerSetters.set(composer, LayoutNodeSetters.setLocals, locals)
                    val setKeyHash = LayoutNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerSetters.set(composer, LayoutNodeSetters.setModifier, materialized)
                    Text.show(StringResources.string(2131689638, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(LocalAppTypography.local) as Typography).titleMedium, composer, 0, 0, 65534)
                    val bolt11Invoice = payload as Bolt11Invoice
                    // With an amount, the value row reads, for example, "21,000 sat" for 21000 in
                    // a comma-grouping locale. Without an amount, the same label gets a second
                    // string resource as its value. Each case uses its own replace group key.
                    if (bolt11Invoice.amountSat != null) {
                        composer.startReplaceGroup(346161401)
                        StatusLine.row(StringResources.string(2131689637, composer), String.format("%,d sat", bolt11Invoice.amountSat), false, composer, 0, 4)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(346298607)
                        StatusLine.row(StringResources.string(2131689637, composer), StringResources.string(2131689629, composer), false, composer, 0, 4)
                        composer.end(false)
                    }
                    // This group is opened whether or not the description row is emitted, so an
                    // empty description leaves an empty group and the sibling slots keep their
                    // positions.
                    composer.startReplaceGroup(288270556)
                    if (bolt11Invoice.description.length > 0) {
                        StatusLine.row(StringResources.string(2131689631, composer), bolt11Invoice.description, false, composer, 0, 4)
                    }
                    composer.end(false)
                    // An expired invoice shows a bold message in the theme's error color instead
                    // of the expiry row. The two cases use separate replace groups.
                    if (bolt11Invoice.isExpired()) {
                        composer.startReplaceGroup(346638150)
                        Text.show(StringResources.string(2131689633, composer), null, (composer.consume(LocalAppColors.local) as ColorScheme).error, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(346795971)
                        // Only the time of day is shown, in the default locale and time zone. An
                        // expiry on another day therefore shows no date. A new SimpleDateFormat is
                        // built on each pass through this branch.
                        val expiryTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(bolt11Invoice.expiresAtMs))
                        val label = StringResources.string(2131689634, composer)
                        StatusLine.row(label, expiryTime, false, composer, 0, 4)
                        composer.end(false)
                    }
                    composer.end(true)
                }
                return Unit
            }
            3 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c_2.a, 16f)
                    // The box policy centers its single child, the image.
                    val measurePolicy = ColumnMeasurePolicy.boxPolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = LayoutNodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerSetters.set(composer, LayoutNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposerSetters.set(composer, LayoutNodeSetters.setLocals, locals)
                    val setKeyHash = LayoutNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerSetters.set(composer, LayoutNodeSetters.setModifier, materialized)
                    // The Bitmap payload is wrapped in a new BitmapHolder each time this branch
                    // runs, and "PSBT QR" is passed as the image's content description.
                    Image.bitmap(BitmapHolder(payload as Bitmap), "PSBT QR", androidx.compose.foundation.layout.c_2.h(companion, 280f), null, composer, 432, 248)
                    composer.end(true)
                }
                return Unit
            }
            4 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.g(companion, 20f).then(androidx.compose.foundation.layout.c_2.a)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val measurePolicy = ColumnMeasurer.columnPolicy(Arrangement.top, horizontalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = LayoutNodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerSetters.set(composer, LayoutNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposerSetters.set(composer, LayoutNodeSetters.setLocals, locals)
                    val setKeyHash = LayoutNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerSetters.set(composer, LayoutNodeSetters.setModifier, materialized)
                    val label = StringResources.string(2131689761, composer)
                    val fontSize = Dp.sp(14)
                    val labelColor = (composer.consume(LocalAppColors.local) as ColorScheme).onSurface
                    // The heading label uses 0.6 alpha onSurface at 14 sp, and it is drawn before
                    // the loading check, so it appears in every state.
                    Text.show(label, null, Color.withAlpha(0.6f, labelColor), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                    val sendUiState = payload as SendUiState
                    // The balance is read only when not loading, so a state that is loading and
                    // also holds a balance still shows just the spacer and divider.
                    if (sendUiState.isLoadingBalance) {
                        composer.startReplaceGroup(-277244380)
                        Spacer.place(composer, androidx.compose.foundation.layout.c_2.b(companion, 8f))
                        DividerComposable.render(androidx.compose.foundation.layout.c_2.h(companion, 28f), 0L, 0.0f, 0L, 0, composer, 6, 30)
                        composer.end(false)
                    } else {
                        val walletBalance = sendUiState.balance
                        if (walletBalance != null) {
                            composer.startReplaceGroup(-277062937)
                            Spacer.place(composer, androidx.compose.foundation.layout.c_2.b(companion, 4f))
                            val btcText = String.format("%.8f BTC", walletBalance.btc)
                            val textStyle = (composer.consume(LocalAppTypography.local) as Typography).headlineSmall
                            Text.show(btcText, null, (composer.consume(LocalAppColors.local) as ColorScheme).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
                            // For example, 150000 satoshis, usdValue 97.5 and eurValue 90 give
                            // "150,000 sat · $97.50 · €90.00" in a locale using commas for
                            // grouping and points for decimals.
                            val detailText = String.format("%,d sat · $%.2f · €%.2f", walletBalance.satoshis, walletBalance.usdValue, walletBalance.eurValue)
                            val detailFontSize = Dp.sp(15)
                            Text.show(detailText, null, Color.withAlpha(0.6f, (composer.consume(LocalAppColors.local) as ColorScheme).onSurface), detailFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-276494335)
                            Spacer.place(composer, androidx.compose.foundation.layout.c_2.b(companion, 4f))
                            val textStyle = (composer.consume(LocalAppTypography.local) as Typography).headlineSmall
                            // With no balance, the dash text keeps the headlineSmall style but
                            // passes 0L for color, unlike the primary color used when a balance
                            // exists.
                            Text.show("— BTC", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65534)
                            composer.end(false)
                        }
                    }
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                val fillWidth = p1 as RowScope
                val composer = p2 as Composer
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is ChainSpecsSecondary.p2shSpec, and the payload, cast here to ()
                    // -> Unit, becomes the click action. A payload of any other type throws
                    // ClassCastException when this branch draws.
                    val iconContent = ChainSpecsSecondary.p2shSpec
                    ButtonComposable.iconButton(payload as () -> Unit, null, false, null, null, iconContent, composer, 196608, 30)
                }
                return Unit
            }
        }
    }
}
