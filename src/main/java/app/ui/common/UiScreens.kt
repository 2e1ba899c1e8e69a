package app.ui.common

// The app's screens of UiHelpers, moved unchanged out of UiHelpers.kt (whose library rest is left
// out of the build). Each area keeps its functions between its markers.

import addressbook.MoveEntryHandler
import addressbook.TopBarContent
import androidx.compose.foundation.layout.c_2
import androidx.navigation.NavHostController
import composables.ComposableLambdas
import creationextras.EmptyExtras
import helpers.ComposeFactories
import lists.ListStates
import material.ScaffoldLayout
import shared.SharedHelpers
import transactions.SlotContent
import viewmodelext.ViewModelOwners
import walletlist.WalletListContent
import wallets.LoadWalletsEffect
import wallets.SyncWalletOrderEffect
import wallets.WalletsRestarter
import wallets.WalletsViewModel
import restarts.updateBlock
import composables.ComposableLambda
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.SpacedArrangement
import layout.Spacers
import lock.LockRestarter
import lock.LockScreenParts
import material.Buttons
import material.ColorLocals
import material.ColorPalette
import material.TextLabel
import material.TypographyLocals
import material.TypographySet
import material.*
import modifier.Alignments
import modifier.ModifierComposition
import modifier.ModifierRoot
import graphics.ColorOps
import helpers.StringResources
import runtime.*
import uinode.UiNodeSetters

abstract class UiHelpers {
    companion object {
        // start
        @JvmStatic
        fun LockGate(
            unlocked: Boolean,
            onUnlock: () -> Unit,
            content: ComposableLambda,
            composer: ComposeContext,
            changed: Int,
        ) {
            composer.startRestartGroup(-192604985)
            var dirty = if (changed and 6 == 0) (if (composer.changedBoolean(unlocked)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changedInstance(onUnlock)) 32 else 16
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 256 else 128
            }
            if (dirty and 0x93 == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else if (unlocked) {
                composer.startReplaceGroup(973464154)
                // Content's own slot (bits 7–9) is shifted down into slot 0, the only parameter
                // the lambda takes.
                content.invoke(composer, (dirty shr 6) and 0xe)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(973521163)
                val base = ModifierRoot.base
                val fillSize = c_2.c
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxModifier = ModifierComposition.materialize(composer, fillSize)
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
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(16), centerHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ModifierComposition.materialize(composer, base)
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
                    (composer.consume(typographyLocal) as TypographySet).displayStyle, composer, 6, 0, 65534
                )
                TextLabel.text(
                    "ZagyvaKey", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as TypographySet).headlineStyle, composer, 6, 0, 65534
                )
                val subtitle = StringResources.stringResource(2131689518, composer)
                val bodyStyle = (composer.consume(typographyLocal) as TypographySet).bodyStyle
                TextLabel.text(
                    subtitle, null,
                    ColorOps.withAlpha(0.6f, (composer.consume(ColorLocals.local) as ColorPalette).onSurface),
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
        // end start
        // wallet list
        @JvmStatic
        fun WalletsScreen(
            viewModel: WalletsViewModel?,
            onOpenWallet: Function2<*, *, *>,
            onAddWallet: NavHostController,
            onOpenSettings: () -> Unit,
            onSelectWallet: Function1<*, *>,
            onOpenAbout: () -> Unit,
            composer: ComposeContext,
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
            var usedViewModel: WalletsViewModel? = viewModel
            val flags = if (0x30000 and changed == 0) {
                dirty or (if (composer.changedInstance(onOpenAbout)) 131072 else 65536)
            } else {
                dirty
            }
            if (flags and 0x12493 == 74898 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val empty = ComposerConstants.empty
                if (changed and 1 != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1729797275)
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else EmptyExtras.instance
                    val created = ComposeFactories.createViewModel(WalletsViewModel::class, owner, null, extras, composer)
                    composer.endGroup(false)
                    usedViewModel = created as WalletsViewModel
                }
                composer.endDefaults()
                val vm = usedViewModel!!
                val wallets = RuntimeHelpers.collectAsState(vm.walletList, composer)
                val balances = RuntimeHelpers.collectAsState(vm.balances, composer)
                val currencyState = RuntimeHelpers.collectAsState(vm.displayCurrency, composer)
                composer.startReplaceGroup(455590179)
                val vmChanged = composer.changedInstance(vm)
                var loadEffect = composer.rememberedValue()
                if (vmChanged || loadEffect === empty) {
                    loadEffect = LoadWalletsEffect(vm, null)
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
                    orderedWallets = RuntimeHelpers.mutableStateOf(wallets.value as List<*>, SharedMarker.structuralPolicy)
                    composer.updateRememberedValue(orderedWallets)
                }
                val orderedState = orderedWallets as MutableValue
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
                        WalletListContent(listState, reorder, balances, currencyState, onOpenWallet, onSelectWallet, vm, orderedState),
                        composer
                    ),
                    composer, 805330992, 493
                )
            }
            composer.endRestartGroup()?.updateBlock = WalletsRestarter(
                usedViewModel, onOpenWallet, onAddWallet, onOpenSettings, onSelectWallet, onOpenAbout, changed
            )
        }
        // end wallet list
        // add and edit wallet
        // end add and edit wallet
        // wallet detail and receive
        // end wallet detail and receive
        // address book
        // end address book
        // settings and user guide
        // end settings and user guide
    }
}
