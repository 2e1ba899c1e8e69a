package app.ui.common

// The app's screens of UiHelpers, moved unchanged out of UiHelpers.kt (whose library rest is left
// out of the build).

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import addressbook.MoveEntryHandler
import addressbook.TopBarContent
import androidx.compose.foundation.layout.c_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavHostController
import composables.ComposableLambdas
import androidx.lifecycle.viewmodel.CreationExtras
import helpers.ComposeFactories
import lists.ListStates
import material.ScaffoldLayout
import shared.SharedHelpers
import transactions.SlotContent
import viewmodelext.ViewModelOwners
import app.ui2.ScreenContent
import app.wallet.RefreshWalletsCoroutine
import app.wallet.SyncWalletOrderEffect
import app.wallet.WalletsRestarter
import app.wallet.WalletListViewModel
import restarts.updateBlock
import addressbook.EntryFormContent
import addressbook.EntryRestarter
import addressbook.EntryTopBar
import android.content.Context
import android.widget.TextView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.V_2
import app.ui.AddressBookViewModel
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.crypto.BitcoinKeyManager
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import com.journeyapps.barcodescanner.ScanContract
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.focus.FocusManager
import guide.GuideRestarter
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Collections
import java.util.concurrent.Executors
import lists.ImagesConfig
import locales.AppLocales
import markdown.DefaultHandler
import markdown.HandlerRegistry
import markdown.MarkdownRenderer
import markdown.ParserSetup
import markdown.ThemeBuilder
import markdownimage.AsyncImageLoader
import markdownimage.NoImageLoader
import markdownimages.ImageLoaderConfig
import markdownplugins.BuiltinVisitor
import markdownplugins.PluginEntry
import markdownplugins.ThemeValues
import markdownspans.SpanFactory
import markdowntables.ConfiguredVisitor
import markdowntables.TableTheme
import markdowntables.TableThemeBuilder
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.Image
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.ListItem
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.node.ThematicBreak
import mdtableparse.TableParserFactory
import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableBody
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.ext.gfm.tables.TableRow
import mdtables.TablesExtension
import androidx.compose.ui.platform.ClipboardManager
import platform.KeyedRegistry
import platform.PlatformLocals
import results.ResultLaunchers
import runtime.GroupShortcuts
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import runtime.ScopeHolder
import androidx.compose.runtime.structuralEqualityPolicy
import screencommon.MarkdownBody
import screencommon.NavigateBackLambda
import screens.PickedImageHandler
import screens.StateSetter
import support.MultiHolder
import androidx.compose.runtime.internal.ComposableLambda
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.SpacedArrangement
import layout.Spacers
import lock.LockRestarter
import lock.LockScreenParts
import material.Buttons
import material.ColorLocals
import androidx.compose.material3.ColorScheme
import material.TextLabel
import material.TypographyLocals
import androidx.compose.material3.Typography
import material.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import graphics.ColorOps
import helpers.StringResources
import runtime.*
import uinode.UiNodeSetters
import addressbook.TransactionListContent
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.model.Transaction
import com.ixdevo.zagyvakey.data.model.WalletBalance
import font.FontWeights
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import layout.Arrangements
import layout.RowPolicies
import material.Sheets
import screencommon.LabelValueRestarter
import app.almeto.ViewModelFactory
import screens.StateClearer
import app.wallet.ui2.WalletContents
import transactions.StateCardRestarter
import transactions.TransactionDetailsContent
import transactions.TransactionDetailsRestarter
import transactions.TransactionRowContent
import transactions.TransactionRowRestarter
import transactions.TransactionsRestarter
import app.wallet.ui2.ScaffoldLambda
import app.wallet.ui2.BalanceDisplayState
import app.wallet.ui2.BalanceViewModel

abstract class UiHelpers {
    companion object {
        @JvmStatic
        fun LockGate(
            unlocked: Boolean,
            onUnlock: () -> Unit,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-192604985)
            var dirty = if (changed and 6 == 0) (if (composer.changed(unlocked)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changedInstance(onUnlock)) 32 else 16
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 256 else 128
            }
            if (dirty and 0x93 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (unlocked) {
                composer.startReplaceGroup(973464154)
                // Content's own slot (bits 7–9) is shifted down into slot 0, the only parameter
                // the lambda takes.
                content.invoke(composer, (dirty shr 6) and 0xe)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(973521163)
                val base = Modifier
                val fillSize = c_2.c
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(fillSize)
                val factory = UiNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                RuntimeHelpers.applySetter(composer, setLocalMap, boxLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                RuntimeHelpers.applySetter(composer, setModifier, boxModifier)
                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(16), centerHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, columnPolicy)
                RuntimeHelpers.applySetter(composer, setLocalMap, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, setModifier, columnModifier)
                val typographyLocal = TypographyLocals.local
                TextLabel.text(
                    "\ud83d\udd10", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as Typography).displayMedium, composer, 6, 0, 65534
                )
                TextLabel.text(
                    "ZagyvaKey", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as Typography).headlineMedium, composer, 6, 0, 65534
                )
                val subtitle = StringResources.stringResource(R.string.lock_subtitle, composer)
                val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                TextLabel.text(
                    subtitle, null,
                    ColorOps.withAlpha(0.6f, (composer.consume(ColorLocals.local) as ColorScheme).onSurface),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
                )
                Spacers.spacer(composer, c_2.b(base, 8))
                Buttons.button(
                    onUnlock, null, false, null, null, null, null, null, null, LockScreenParts.unlockButtonContent,
                    composer, ((dirty shr 3) and 0xe) or 0x30000000, 510
                )
                // These three calls must close, in this order, the column node, the box node and
                // the replace group opened above.
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(false)
            }
            composer.endRestartGroup()?.updateBlock = LockRestarter(unlocked, onUnlock, content, changed)
        }
        @JvmStatic
        fun WalletsScreen(
            viewModel: WalletListViewModel?,
            onOpenWallet: Function2<*, *, *>,
            onAddWallet: NavHostController,
            onOpenSettings: () -> Unit,
            onSelectWallet: Function1<*, *>,
            onOpenAbout: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1565410605)
            // The view model slot is set to "unchanged" without asking the composer.
            var dirty = if (changed and 6 == 0) changed or 2 else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changedInstance(onOpenWallet)) 32 else 16
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or if (composer.changedInstance(onAddWallet)) 256 else 128
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or if (composer.changedInstance(onOpenSettings)) 2048 else 1024
            }
            if (changed and 0x6000 == 0) {
                dirty = dirty or if (composer.changedInstance(onSelectWallet)) 16384 else 8192
            }
            var usedViewModel: WalletListViewModel? = viewModel
            val flags = if (0x30000 and changed == 0) {
                dirty or (if (composer.changedInstance(onOpenAbout)) 131072 else 65536)
            } else {
                dirty
            }
            if (flags and 0x12493 == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val empty = Composer.Empty
                if (changed and 1 != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1729797275)
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val created = ComposeFactories.createViewModel(WalletListViewModel::class, owner, null, extras, composer)
                    composer.endGroup(false)
                    usedViewModel = created as WalletListViewModel
                }
                composer.endDefaults()
                val vm = usedViewModel!!
                val wallets = RuntimeHelpers.collectAsState(vm.wallets, composer)
                val balances = RuntimeHelpers.collectAsState(vm.balances, composer)
                val currencyState = RuntimeHelpers.collectAsState(vm.currency, composer)
                composer.startReplaceGroup(455590179)
                val vmChanged = composer.changedInstance(vm)
                var loadEffect = composer.rememberedValue()
                if (vmChanged || loadEffect === empty) {
                    loadEffect = RefreshWalletsCoroutine(vm, null)
                    composer.updateRememberedValue(loadEffect)
                }
                composer.endGroup(false)
                // The load effect is keyed on Unit, so it is launched once when this screen enters
                // composition.
                RuntimeHelpers.launchedEffect(composer, loadEffect as Function2<*, *, *>, Unit)
                composer.startReplaceGroup(455594546)
                var orderedWallets = composer.rememberedValue()
                // The displayed order is a local copy seeded from the first list value. Drag moves
                // change this copy.
                if (orderedWallets === empty) {
                    orderedWallets = RuntimeHelpers.mutableStateOf(wallets.value as List<*>, structuralEqualityPolicy())
                    composer.updateRememberedValue(orderedWallets)
                }
                val orderedState = orderedWallets as MutableState<Any?>
                composer.endGroup(false)
                val currentList = wallets.value as List<*>
                composer.startReplaceGroup(455597946)
                val listChanged = composer.changed(wallets)
                var syncEffect = composer.rememberedValue()
                // The sync effect is keyed on the incoming list, so each new list from the view
                // model is reconciled into the local order.
                if (listChanged || syncEffect === empty) {
                    syncEffect = SyncWalletOrderEffect(wallets, orderedState, null)
                    composer.updateRememberedValue(syncEffect)
                }
                composer.endGroup(false)
                RuntimeHelpers.launchedEffect(composer, syncEffect as Function2<*, *, *>, currentList)
                val listState = ListStates.rememberListState(composer)
                composer.startReplaceGroup(455632372)
                val vmChangedForMove = composer.changedInstance(vm)
                var moveHandler = composer.rememberedValue()
                // The move handler writes into the ordered copy and the view model. It is rebuilt
                // when the view model instance changes.
                if (vmChangedForMove || moveHandler === empty) {
                    moveHandler = MoveEntryHandler(vm, orderedState, null, 1)
                    composer.updateRememberedValue(moveHandler)
                }
                composer.endGroup(false)
                val reorder = SharedHelpers.rememberReorder(listState, moveHandler as Function4<*, *, *, *, *>, composer)
                ScaffoldLayout.scaffold(
                    null,
                    ComposableLambdas.lambda(-2014604303, TopBarContent(onAddWallet, 12), composer),
                    null, null,
                    ComposableLambdas.lambda(-1497362060, SlotContent(2, onOpenAbout, onOpenSettings), composer),
                    0, 0L, 0L, null,
                    ComposableLambdas.lambda(
                        -822109636,
                        ScreenContent(listState, reorder, balances, currencyState, onOpenWallet, onSelectWallet, vm, orderedState),
                        composer
                    ),
                    composer, 805330992, 493
                )
            }
            composer.endRestartGroup()?.updateBlock = WalletsRestarter(
                usedViewModel, onOpenWallet, onAddWallet, onOpenSettings, onSelectWallet, onOpenAbout, changed
            )
        }
        @JvmStatic
        fun LabelValueRow(
            label: String,
            value: String,
            valueColor: Long,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1001808374)
            var dirty = if (changed and 6 == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(value)) 32 else 16
            }
            var color = valueColor
            if (changed and 0x180 == 0) {
                // When bit 2 of `defaults` is set, the color slot is not compared, because the
                // value passed in is not used.
                dirty = dirty or if (defaults and 4 == 0 && composer.changed(color)) 256 else 128
            }
            if (dirty and 0x93 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if (changed and 1 != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if (defaults and 4 != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else if (defaults and 4 != 0) {
                    color = (composer.consume(ColorLocals.local) as ColorScheme).textColor
                    // The color slot bits are cleared because the default color comes from a
                    // local, not from the caller. Stale caller bits must not be forwarded to the
                    // text call.
                    dirty = dirty and 0x380.inv()
                }
                composer.endDefaults()
                val fillWidth = c_2.a
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignment.Top, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(fillWidth)
                val factory = UiNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, UiNodeSetters.setMeasurePolicy, rowPolicy)
                RuntimeHelpers.applySetter(composer, UiNodeSetters.setLocalMap, localMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, UiNodeSetters.setModifier, rowModifier)
                // The label text uses the label's slot (bits 1–3) directly and is drawn at 60 %
                // alpha of onSurface.
                TextLabel.text(
                    label, null,
                    ColorOps.withAlpha(0.6f, (composer.consume(ColorLocals.local) as ColorScheme).onSurface),
                    SharedHelpers.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, (dirty and 0xe) or 0xc00, 0, 131058
                )
                val semiBold = FontWeights.semiBold
                // Value moves from slot 1 to slot 0. Color keeps its 0x380 bits because it is also
                // the third argument here. semiBold is a weight: it goes in the fontWeight slot,
                // whose $default bit is cleared.
                TextLabel.text(
                    value, null, color, SharedHelpers.sp(16), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, ((dirty shr 3) and 0xe) or 0xc00 or (dirty and 0x380), 0, 131026
                )
                composer.endGroup(true)
            }
            composer.endRestartGroup()?.updateBlock = LabelValueRestarter(label, value, color, changed, defaults, 1)
        }
        @JvmStatic
        fun TransactionsStateCard(state: BalanceDisplayState, onClick: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-941695036)
            val dirtyState = if (changed and 6 == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
            val dirty = if (changed and 0x30 == 0) {
                dirtyState or (if (composer.changedInstance(onClick)) 32 else 16)
            } else {
                dirtyState
            }
            if (dirty and 0x13 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Buttons.surfaceBox(
                    androidx.compose.foundation.a.d(c_2.a, false, null, onClick, 7),
                    null, null, null, null,
                    ComposableLambdas.lambda(-25589870, WalletContents(state, 0), composer),
                    composer, 196608, 30
                )
            }
            composer.endRestartGroup()?.updateBlock = StateCardRestarter(state, changed, 0, onClick)
        }
        @JvmStatic
        fun TransactionDetailsSheet(
            transaction: Transaction,
            balance: WalletBalance?,
            onDismiss: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(2019400898)
            var dirty = if (changed and 6 == 0) (if (composer.changed(transaction)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(balance)) 32 else 16
            }
            val flags = if (changed and 0x180 == 0) {
                dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            } else {
                dirty
            }
            if (flags and 0x93 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val sheetState = Sheets.rememberSheetState(0, 3, composer, false)
                val clipboard = composer.consume(PlatformLocals.clipboard) as ClipboardManager
                val context = composer.consume(LocalContext) as Context
                // The amount is shown as a magnitude, and direction comes only from `isReceived`.
                // Example: valueSat -150000 gives 150000 sat and 0.0015 BTC.
                val amountSat = abs(transaction.valueSat)
                val amountBtc = amountSat / 1E08
                val sign = if (transaction.isReceived) "+" else "-"
                val timestamp = transaction.timestamp
                val formatted = if (timestamp != null) {
                    // Timestamps are in seconds and are multiplied in Long arithmetic. Second
                    // counts above 2,147,483 would otherwise overflow a 32-bit product. Device
                    // locale and time zone apply.
                    SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(Date(timestamp.toLong() * 1000))
                } else {
                    null
                }
                composer.startReplaceGroup(1058834729)
                // A null timestamp shows a string resource instead of a date.
                val dateText = formatted ?: StringResources.stringResource(R.string.tx_details_no_date, composer)
                composer.endGroup(false)
                Sheets.modalSheet(
                    onDismiss, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    ComposableLambdas.lambda(
                        -1890617505,
                        TransactionDetailsContent(transaction, sign, amountSat, amountBtc, balance, dateText, context, clipboard),
                        composer
                    ),
                    composer, (flags shr 6) and 0xe, 384
                )
            }
            composer.endRestartGroup()?.updateBlock = TransactionDetailsRestarter(transaction, balance, onDismiss, changed, 0)
        }
        @JvmStatic
        fun TransactionRow(
            transaction: Transaction,
            currency: BalanceCurrency,
            balance: WalletBalance?,
            onClick: () -> Unit,
            onDetails: (() -> Unit)?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-280866359)
            var dirty = if (changed and 6 == 0) (if (composer.changed(transaction)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(currency)) 32 else 16
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or if (composer.changed(balance)) 256 else 128
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 2048 else 1024
            }
            val flags = if (changed and 0x6000 == 0) {
                dirty or (if (composer.changedInstance(onDetails)) 16384 else 8192)
            } else {
                dirty
            }
            if (flags and 0x2493 == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val sign = if (transaction.isReceived) "+" else "-"
                val amountColor: Long
                // The two color branches use separate replace groups, so switching between
                // received and sent swaps the group instead of reusing slots.
                if (transaction.isReceived) {
                    composer.startReplaceGroup(2006961678)
                    amountColor = (composer.consume(ColorLocals.local) as ColorScheme).positiveColor
                } else {
                    composer.startReplaceGroup(2006962924)
                    amountColor = (composer.consume(ColorLocals.local) as ColorScheme).negativeColor
                }
                composer.endGroup(false)
                val timestamp = transaction.timestamp
                val formatted = if (timestamp != null) {
                    // Same seconds-to-milliseconds conversion in Long as in the details sheet, but
                    // without seconds in the pattern.
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date(1000 * timestamp.toLong()))
                } else {
                    null
                }
                composer.startReplaceGroup(2006963845)
                val dateText = formatted ?: StringResources.stringResource(R.string.tx_row_no_date, composer)
                composer.endGroup(false)
                val amountSat = abs(transaction.valueSat)
                val amountBtc = amountSat / 1E08
                // Output depends on the default locale, for example grouping separators. Example
                // with sign "+": 150000 sat gives "+150,000 sat" or "+0.00150000 BTC".
                val amountText = when (currency) {
                    BalanceCurrency.SAT -> String.format(sign + "%,d sat", amountSat)
                    BalanceCurrency.BTC -> String.format(sign + "%.8f BTC", amountBtc)
                    // Fiat needs a price. Example: usdPrice 60000 × 0.0015 BTC gives "+$90.00".
                    // Without a balance, the row falls back to the sat format.
                    BalanceCurrency.USD -> if (balance != null) {
                        String.format(sign + "\$%.2f", balance.usdPrice * amountBtc)
                    } else {
                        String.format(sign + "%,d sat", amountSat)
                    }
                    BalanceCurrency.EUR -> if (balance != null) {
                        String.format(sign + "\u20ac%.2f", balance.eurPrice * amountBtc)
                    } else {
                        String.format(sign + "%,d sat", amountSat)
                    }
                }
                Buttons.card(
                    onClick, c_2.a, false, null, null, null, null, null,
                    ComposableLambdas.lambda(
                        -907926338,
                        TransactionRowContent(amountText, amountColor, transaction, dateText, onDetails),
                        composer
                    ),
                    composer, ((flags shr 9) and 0xe) or 0x6000030, 252
                )
            }
            composer.endRestartGroup()?.updateBlock =
                TransactionRowRestarter(transaction, currency, balance, onClick, onDetails, changed)
        }
        @JvmStatic
        fun TransactionsScreen(
            walletId: String,
            title: String,
            navController: NavHostController,
            currency: BalanceCurrency,
            showActions: Boolean,
            viewModel: BalanceViewModel?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1649930483)
            var dirty = if (changed and 6 == 0) (if (composer.changed(walletId)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(title)) 32 else 16
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or if (composer.changedInstance(navController)) 256 else 128
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or if (composer.changed(currency)) 2048 else 1024
            }
            if (changed and 0x6000 == 0) {
                dirty = dirty or if (composer.changed(showActions)) 16384 else 8192
            }
            var usedViewModel: BalanceViewModel? = viewModel
            // The view model slot is always marked 0x10000 and never compared with the composer.
            val flags = if (0x30000 and changed == 0) dirty or 0x10000 else dirty
            if (flags and 0x12493 == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if (changed and 1 != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    // Outside the skipped-defaults path, the view model always comes from the
                    // current store owner through this factory, replacing the argument.
                    val factory = ViewModelFactory(walletId, 1, currency)
                    composer.startReplaceableGroup(1729797275)
                    // Composition fails if no ViewModelStoreOwner is in scope.
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val created = ComposeFactories.createViewModel(BalanceViewModel::class, owner, factory, extras, composer)
                    composer.endGroup(false)
                    usedViewModel = created as BalanceViewModel
                }
                composer.endDefaults()
                val vm = usedViewModel!!
                val uiState = RuntimeHelpers.collectAsState(vm.uiState, composer)
                composer.startReplaceGroup(-892871728)
                var selected = composer.rememberedValue()
                val empty = Composer.Empty
                if (selected === empty) {
                    selected = RuntimeHelpers.mutableStateOf(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(selected)
                }
                val selectedTransaction = selected as MutableState<Any?>
                composer.endGroup(false)
                ScaffoldLayout.scaffold(
                    null,
                    ComposableLambdas.lambda(1549678007, ScaffoldLambda(showActions, title, navController, vm), composer),
                    ComposableLambdas.lambda(-1945714760, SlotContent(0, navController, walletId), composer),
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdas.lambda(
                        -1744623486,
                        TransactionListContent(uiState, vm, navController, walletId, selectedTransaction),
                        composer
                    ),
                    composer, 805306800, 505
                )
                // The details sheet is composed only while a transaction is selected. Its dismiss
                // action clears the selection, which removes the sheet.
                val value = selectedTransaction.value as Transaction?
                if (value != null) {
                    val balance = (uiState.value as BalanceDisplayState).balance
                    composer.startReplaceGroup(-1845395307)
                    var clear = composer.rememberedValue()
                    if (clear === empty) {
                        clear = StateClearer(selectedTransaction, 2)
                        composer.updateRememberedValue(clear)
                    }
                    composer.endGroup(false)
                    TransactionDetailsSheet(value, balance, clear as () -> Unit, composer, 384)
                }
            }
            composer.endRestartGroup()?.updateBlock =
                TransactionsRestarter(walletId, title, navController, currency, showActions, usedViewModel, changed)
        }
        @JvmStatic
        fun AddressBookEntryScreen(
            viewModel: AddressBookViewModel,
            entryId: Long?,
            onDismiss: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(1588739760)
            // Each parameter owns three bits of `changed`/`dirty`: bits 1–3 for the first, 4–6 for
            // the second and 7–9 for the third. A slot value of 4 means changed and 2 means
            // unchanged. A zero slot from the caller makes this function ask the composer itself.
            var dirty = if (changed and 6 == 0) (if (composer.changedInstance(viewModel)) 4 else 2) or changed else changed
            val idDefaulted = defaults and 2
            var id = entryId
            // When `entryId` is omitted, its slot is marked 0x30 rather than compared, and the id
            // falls back to null in the defaults block.
            if (idDefaulted != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(entryId)) 32 else 16
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or if (composer.changedInstance(onDismiss)) 256 else 128
            }
            // Skipping requires bit 0 to be clear and each parameter slot to report unchanged (2,
            // 16, 128). Example: all three unchanged gives `dirty and 0x93` == 146.
            if (dirty and 0x93 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // With bit 0 set and defaults still valid, the defaults computed earlier stand and
                // are not recomputed.
                if (changed and 1 != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else if (idDefaulted != 0) {
                    id = null
                }
                composer.endDefaults()
                composer.startReplaceGroup(1988309154)
                val idChanged = dirty and 0x70 == 32
                var entryValue = composer.rememberedValue()
                val empty = Composer.Empty
                // The entry is taken from the store's current value only when the id changes or
                // nothing is remembered yet. Later store updates do not refresh it on their own.
                if (idChanged || entryValue === empty) {
                    entryValue = if (id != null) {
                        val wanted = id
                        ((viewModel.entries as StateFlow<*>).value as Iterable<*>)
                            .firstOrNull { (it as AddressBookEntry).id == wanted }
                    } else {
                        null
                    }
                    composer.updateRememberedValue(entryValue)
                }
                val entry = entryValue as AddressBookEntry?
                composer.endGroup(false)
                val isEditing = entry != null
                val context = composer.consume(LocalContext) as Context
                val clipboard = composer.consume(PlatformLocals.clipboard) as ClipboardManager
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === empty) {
                    val holder = ScopeHolder(RuntimeHelpers.createCoroutineScope(composer))
                    composer.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                val scope = (scopeHolder as ScopeHolder).scope
                val focus = composer.consume(PlatformLocals.focusManager) as FocusManager
                composer.startReplaceGroup(1988318977)
                var labelState = composer.rememberedValue()
                val policy = structuralEqualityPolicy<Any?>()
                // The form fields are seeded from `entry` only on first creation, with no key. A
                // later change of `entryId` leaves what was typed in place.
                if (labelState === empty) {
                    labelState = RuntimeHelpers.mutableStateOf(entry?.label ?: "", policy)
                    composer.updateRememberedValue(labelState)
                }
                val label = labelState as MutableState<Any?>
                var addressState = GroupShortcuts.restartReplaceGroup(composer, false, 1988321379)
                if (addressState === empty) {
                    addressState = RuntimeHelpers.mutableStateOf(entry?.address ?: "", policy)
                    composer.updateRememberedValue(addressState)
                }
                val address = addressState as MutableState<Any?>
                var notesState = GroupShortcuts.restartReplaceGroup(composer, false, 1988323777)
                if (notesState === empty) {
                    notesState = RuntimeHelpers.mutableStateOf(entry?.notes ?: "", policy)
                    composer.updateRememberedValue(notesState)
                }
                val notes = notesState as MutableState<Any?>
                var avatarState = GroupShortcuts.restartReplaceGroup(composer, false, 1988326272)
                if (avatarState === empty) {
                    avatarState = RuntimeHelpers.mutableStateOf(entry?.avatarPath, policy)
                    composer.updateRememberedValue(avatarState)
                }
                val avatar = avatarState as MutableState<Any?>
                var pendingState = GroupShortcuts.restartReplaceGroup(composer, false, 1988328692)
                if (pendingState === empty) {
                    pendingState = RuntimeHelpers.mutableStateOf(null, policy)
                    composer.updateRememberedValue(pendingState)
                }
                val pending = pendingState as MutableState<Any?>
                composer.endGroup(false)
                // An empty address counts as valid until the user types something.
                val addressValid = (address.value as String).isBlank() ||
                    BitcoinKeyManager.isValidAddress(address.value as String)
                // Saving needs a non-blank label and a non-blank address that also passes
                // validation. The blank exemption above only affects the error display.
                val canSave = !(label.value as String).isBlank() && !(address.value as String).isBlank() && addressValid
                val pickContract = V_2(1)
                composer.startReplaceGroup(1988338598)
                val pickerChanged = composer.changedInstance(scope) or composer.changedInstance(context)
                var pickHandler = composer.rememberedValue()
                // The picker handler captures the scope and context, so it is rebuilt when either
                // changes. The avatar state it writes is itself stable.
                if (pickerChanged || pickHandler === empty) {
                    pickHandler = PickedImageHandler(scope, context, avatar, 1)
                    composer.updateRememberedValue(pickHandler)
                }
                composer.endGroup(false)
                val imageLauncher = ResultLaunchers.rememberLauncher(pickContract, pickHandler as Function1<*, *>, composer, 0)
                val scanLabel = StringResources.stringResource(R.string.scan_prompt, composer)
                val scanContract = ScanContract()
                composer.startReplaceGroup(1988349897)
                var scanHandler = composer.rememberedValue()
                // The scan handler is bound only to the stable address state, so it is created
                // once and never rebuilt.
                if (scanHandler === empty) {
                    scanHandler = StateSetter(address, 1)
                    composer.updateRememberedValue(scanHandler)
                }
                composer.endGroup(false)
                val scanLauncher = ResultLaunchers.rememberLauncher(scanContract, scanHandler as Function1<*, *>, composer, 48)
                ScaffoldLayout.scaffold(
                    null,
                    ComposableLambdas.lambda(-279821204, EntryTopBar(0, onDismiss, isEditing), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.lambda(
                        1598680193,
                        EntryFormContent(
                            focus, imageLauncher, avatar, label, addressValid, address, scanLauncher, scanLabel,
                            clipboard, notes, pending, onDismiss, isEditing, entry, viewModel, canSave
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            // The restarter re-invokes this function with the same arguments. It receives `id`
            // after defaulting, together with the original `defaults`.
            composer.endRestartGroup()?.updateBlock = EntryRestarter(viewModel, id, onDismiss, changed, defaults)
        }
        @JvmStatic
        fun UserGuideScreen(navController: NavHostController, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2131565870)
            val dirty = if (changed and 6 == 0) (if (composer.changedInstance(navController)) 4 else 2) or changed else changed
            if (dirty and 3 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(1834246387)
                var guideText = composer.rememberedValue()
                val empty = Composer.Empty
                // The guide is read once per entry into composition, with no key. A locale change
                // while the screen is shown does not reload it.
                if (guideText === empty) {
                    val tags = AppLocales.current().toLanguageTags()
                    val language = tags.split(",").firstOrNull()
                    // Try the guide in the app language first, then fall back to Hungarian.
                    val candidates = listOf(
                        "userguide/userguide_v1.0_" + (if (language != null) language.take(2) else "hu") + ".md",
                        "userguide/userguide_v1.0_hu.md"
                    )
                    var text: String? = null
                    for (path in candidates) {
                        // Any failure to open or read a candidate, not only a missing asset, moves
                        // on to the next path.
                        text = runCatching {
                            val stream = context.assets.open(path)
                            BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).readText()
                        }.getOrNull()
                        if (text != null) {
                            break
                        }
                    }
                    // If both assets fail, a short built-in markdown text is shown, so the screen
                    // is never empty.
                    guideText = text ?: "# Felhaszn\u00e1l\u00f3i \u00fatmutat\u00f3\n\nNem tal\u00e1lhat\u00f3."
                    composer.updateRememberedValue(guideText)
                }
                val markdownText = guideText as String
                composer.endGroup(false)
                composer.startReplaceGroup(1834262003)
                val contextChanged = composer.changed(context)
                var renderer = composer.rememberedValue()
                // The renderer is rebuilt only when the context changes. Its sizes depend on that
                // context's display density.
                if (contextChanged || renderer === empty) {
                    val plugins = ArrayList<PluginEntry>(3)
                    val bufferType = TextView.BufferType.SPANNABLE
                    plugins.add(PluginEntry(0))
                    val density = context.resources.displayMetrics.density
                    val tableTheme = TableThemeBuilder()
                    tableTheme.borderWidth = -1
                    // Sizes in dp are rounded half-up to pixels. At density 1.5, 4 dp gives 6 px
                    // and 1 dp gives 2 px.
                    tableTheme.cellPadding = (4 * density + 0.5f).toInt()
                    tableTheme.borderWidth = (1 * density + 0.5f).toInt()
                    val tableThemeCopy = TableThemeBuilder()
                    tableThemeCopy.cellPadding = tableTheme.cellPadding
                    tableThemeCopy.borderWidth = tableTheme.borderWidth
                    plugins.add(PluginEntry(tableThemeCopy))
                    val imagesEntry = PluginEntry(2)
                    val loader = ImageLoaderConfig(context)
                    (imagesEntry.config as ImagesConfig).addLoader(loader)
                    plugins.add(imagesEntry)
                    if (plugins.isEmpty()) {
                        throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
                    }
                    val ordered = ArrayList<PluginEntry>(plugins.size)
                    val visiting = HashSet<PluginEntry>(3)
                    for (plugin in plugins) {
                        if (!ordered.contains(plugin)) {
                            if (visiting.contains(plugin)) {
                                throw IllegalStateException("Cyclic dependency chain found: $visiting")
                            }
                            visiting.add(plugin)
                            visiting.remove(plugin)
                            if (!ordered.contains(plugin)) {
                                if (PluginEntry::class.java.isAssignableFrom(plugin.javaClass)) {
                                    // Every entry is a PluginEntry, so this branch is always taken
                                    // and each plugin is inserted at the front. `ordered`
                                    // therefore ends up as the reverse of `plugins`: images, then
                                    // tables, then core.
                                    ordered.add(0, plugin)
                                    continue
                                }
                                ordered.add(plugin)
                            }
                        }
                    }
                    val parserSetup = ParserSetup()
                    val density1 = context.resources.displayMetrics.density
                    val theme = ThemeValues()
                    theme.headingBreakHeight = -1
                    theme.thematicBreakHeight = -1
                    // At density 1.5, code padding is 12 px, block margin 36 px, quote width 6 px
                    // and the thematic break 6 px.
                    theme.codePadding = (8 * density1 + 0.5f).toInt()
                    theme.blockMargin = (24 * density1 + 0.5f).toInt()
                    theme.blockQuoteWidth = (4 * density1 + 0.5f).toInt()
                    theme.listItemStroke = (1 * density1 + 0.5f).toInt()
                    theme.headingBreakHeight = (1 * density1 + 0.5f).toInt()
                    theme.thematicBreakHeight = (4 * density1 + 0.5f).toInt()
                    val themeBuilder = ThemeBuilder()
                    val visitors = HandlerRegistry(1)
                    val spanFactories = HandlerRegistry(0)
                    for (plugin in ordered) {
                        when (plugin.kind) {
                            1 -> {
                                val extensions = Collections.singleton(TablesExtension())
                                if (extensions == null) {
                                    throw NullPointerException("extensions must not be null")
                                }
                                for (extension in extensions) {
                                    if (extension is TablesExtension) {
                                        (parserSetup.blockParsers as ArrayList<Any>).add(TableParserFactory(0))
                                    }
                                }
                            }
                            else -> {}
                        }
                        when (plugin.kind) {
                            2 -> {
                                val images = plugin.config as ImagesConfig
                                // An images configuration may be consumed only once. Reusing the
                                // same entry in a second renderer throws.
                                if (images.configured) {
                                    throw IllegalStateException("ImagesPlugin has already been configured and cannot be modified any further")
                                }
                                images.configured = true
                                if (images.executor == null) {
                                    // The cached thread pool is created only when no executor was
                                    // supplied before configuration.
                                    images.executor = Executors.newCachedThreadPool()
                                }
                                themeBuilder.imageLoader = AsyncImageLoader(images)
                            }
                            else -> {}
                        }
                        when (plugin.kind) {
                            0 -> {
                                visitors.addVisitor(Text::class.java, ConfiguredVisitor(plugin, 4))
                                visitors.addVisitor(StrongEmphasis::class.java, BuiltinVisitor(6))
                                visitors.addVisitor(Emphasis::class.java, BuiltinVisitor(7))
                                visitors.addVisitor(BlockQuote::class.java, BuiltinVisitor(8))
                                visitors.addVisitor(Code::class.java, BuiltinVisitor(9))
                                visitors.addVisitor(FencedCodeBlock::class.java, BuiltinVisitor(10))
                                visitors.addVisitor(IndentedCodeBlock::class.java, BuiltinVisitor(11))
                                visitors.addVisitor(Image::class.java, BuiltinVisitor(12))
                                visitors.addVisitor(BulletList::class.java, BuiltinVisitor(14))
                                visitors.addVisitor(OrderedList::class.java, BuiltinVisitor(14))
                                visitors.addVisitor(ListItem::class.java, BuiltinVisitor(13))
                                visitors.addVisitor(ThematicBreak::class.java, BuiltinVisitor(0))
                                visitors.addVisitor(Heading::class.java, BuiltinVisitor(1))
                                visitors.addVisitor(SoftLineBreak::class.java, BuiltinVisitor(2))
                                visitors.addVisitor(HardLineBreak::class.java, BuiltinVisitor(3))
                                visitors.addVisitor(Paragraph::class.java, BuiltinVisitor(4))
                                visitors.addVisitor(Link::class.java, BuiltinVisitor(5))
                            }
                            1 -> {
                                val tables = plugin.config as TableTheme
                                visitors.addVisitor(TableBlock::class.java, BuiltinVisitor(15))
                                visitors.addVisitor(TableBody::class.java, ConfiguredVisitor(tables, 3))
                                visitors.addVisitor(TableRow::class.java, ConfiguredVisitor(tables, 2))
                                visitors.addVisitor(TableHead::class.java, ConfiguredVisitor(tables, 1))
                                visitors.addVisitor(TableCell::class.java, ConfiguredVisitor(tables, 0))
                            }
                            else -> {}
                        }
                        when (plugin.kind) {
                            0 -> {
                                val codeBlockFactory = SpanFactory(1)
                                spanFactories.addSpanFactory(StrongEmphasis::class.java, SpanFactory(7))
                                spanFactories.addSpanFactory(Emphasis::class.java, SpanFactory(3))
                                spanFactories.addSpanFactory(BlockQuote::class.java, SpanFactory(0))
                                spanFactories.addSpanFactory(Code::class.java, SpanFactory(2))
                                spanFactories.addSpanFactory(FencedCodeBlock::class.java, codeBlockFactory)
                                spanFactories.addSpanFactory(IndentedCodeBlock::class.java, codeBlockFactory)
                                spanFactories.addSpanFactory(ListItem::class.java, SpanFactory(6))
                                spanFactories.addSpanFactory(Heading::class.java, SpanFactory(4))
                                spanFactories.addSpanFactory(Link::class.java, SpanFactory(5))
                                spanFactories.addSpanFactory(ThematicBreak::class.java, SpanFactory(8))
                            }
                            2 -> spanFactories.addSpanFactory(Image::class.java, SpanFactory(9))
                            else -> {}
                        }
                    }
                    // The renderer receives copies of the theme values and builder fields, so
                    // later changes to the builders do not reach it.
                    val themeCopy = ThemeValues()
                    themeCopy.blockMargin = theme.blockMargin
                    themeCopy.blockQuoteWidth = theme.blockQuoteWidth
                    themeCopy.listItemStroke = theme.listItemStroke
                    themeCopy.codePadding = theme.codePadding
                    themeCopy.headingBreakHeight = theme.headingBreakHeight
                    themeCopy.thematicBreakHeight = theme.thematicBreakHeight
                    // This wraps the factory map in a read-only view. Writes through the wrapper
                    // throw, but the registry is not copied.
                    val spanMap = Collections.unmodifiableMap(spanFactories.entries)
                    val registry = KeyedRegistry(spanMap, 1)
                    themeBuilder.theme = themeCopy
                    themeBuilder.spanRegistry = registry
                    // Only handlers not set by a plugin get defaults. An image loader installed by
                    // the images plugin is kept.
                    if (themeBuilder.imageLoader == null) {
                        themeBuilder.imageLoader = NoImageLoader()
                    }
                    if (themeBuilder.syntaxHandler == null) {
                        themeBuilder.syntaxHandler = DefaultHandler(15)
                    }
                    if (themeBuilder.linkHandler == null) {
                        themeBuilder.linkHandler = DefaultHandler(1)
                    }
                    if (themeBuilder.destinationHandler == null) {
                        themeBuilder.destinationHandler = DefaultHandler(13)
                    }
                    if (themeBuilder.sizeHandler == null) {
                        themeBuilder.sizeHandler = DefaultHandler(6)
                    }
                    val config = ThemeBuilder()
                    config.theme = themeBuilder.theme
                    config.imageLoader = themeBuilder.imageLoader
                    config.syntaxHandler = themeBuilder.syntaxHandler
                    config.linkHandler = themeBuilder.linkHandler
                    config.destinationHandler = themeBuilder.destinationHandler
                    config.sizeHandler = themeBuilder.sizeHandler
                    config.spanRegistry = themeBuilder.spanRegistry
                    val renderParts = MultiHolder(9, visitors, config)
                    val parserCopy = ParserSetup(parserSetup)
                    val pluginList = Collections.unmodifiableList(ordered)
                    renderer = MarkdownRenderer(bufferType, parserCopy, renderParts, pluginList)
                    composer.updateRememberedValue(renderer)
                }
                val markdown = renderer as MarkdownRenderer
                composer.endGroup(false)
                ScaffoldLayout.scaffold(
                    null,
                    ComposableLambdas.lambda(2050037390, NavigateBackLambda(navController, 16), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.lambda(-30825181, MarkdownBody(markdown, markdownText), composer),
                    composer, 805306416, 509
                )
            }
            composer.endRestartGroup()?.updateBlock = GuideRestarter(navController, changed, 3)
        }
    }
}
