/*
 * Builds two composables for seed import. One is a scaffolded form screen that obtains a
 * SeedImportViewModel, collects its state and keeps a remembered form state. The other lays a word
 * list out as a grid of numbered cells, four per row, each optionally highlighted. Both follow one
 * protocol: each parameter gets a changed-or-unchanged slot in dirty, and the body is skipped when
 * every slot reads unchanged and the composer allows it. The scope returned by endRestartGroup
 * then gets a restarter that replays the call. Every start call must be matched by an end call, in
 * order, on each path.
 */
package app.fonts

// The wallet screens of TypefaceCompatBase (the seed import form and its word grid), moved unchanged
// out of TypefaceCompatBase.kt (whose library rest is left out of the build). They sit apart from
// SendScreens.kt, which holds the send screens.

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.c_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.runtime.Composer
import common.EmptyIterators
import common.Indexes
import common.ViewModels
import common.WindowedIteration
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.focus.FocusManager
import graphics.ColorUtils
import java.util.RandomAccess
import lambdas.ComposableLambdas
import layoutnode.LayoutHelpers
import layoutnode.NodeSetters
import layoutnode.rowMajorIndex
import material.ColorScheme
import material.MaterialLocals
import material.Scaffolds
import material.Surfaces
import material.cardColor
import material.highlightColor
import androidx.compose.ui.Modifier
import ownerlocals.LocalOwners
import parts.GridRestarter
import platform.PlatformLocals
import platform.localFocusManager
import restarts.updateBlock
import rowcolumn.Arrangements
import rowcolumn.ColumnPolicies
import rowcolumn.RowPolicies
import rowcolumn.RowScopeModifiers
import rowcolumn.SpacedArrangement
import rowcolumn.Spacers
import rowcolumn.start
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import androidx.compose.runtime.structuralEqualityPolicy
import runtime.collectAsState
import runtime.defaultsInvalid
import runtime.endGroup
import runtime.mutableStateOf
import runtime.setNodeValue
import saved.ScreenRestarter
import addressbook.TopBarContent
import shape.CornerShapes
import support.SupportExtensions
import app.wallet.WalletListViewModel
import app.wallet.AddressCardLambda
import app.wallet.SeedImportViewModel
import wallet.WordCell

/**
 * A stateless holder, so all per-call state lives in the composer's slot table, keyed by the fixed
 * group keys below.
 */
object SeedImportScreens {
    @JvmStatic
    public fun walletFormScreen(
        action: WalletListViewModel, onDismiss: () -> Unit, onSuccess: () -> Unit, viewModel: SeedImportViewModel?,
        composer: Composer, changed: Int
    ) {
        // This restart group must be closed by the endRestartGroup at the end of the function on
        // both the skip path and the full path.
        composer.startRestartGroup(2125318079)
        var dirty = changed
        // Bits 1–3 of changed belong to action. When the caller left them at 0, an identity
        // comparison fills them with 4 for a new instance or 2 for the same one.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(action)) 4 else 2) or changed
        }
        // The same check gives onDismiss 32 or 16 in bits 4–6, and onSuccess 256 or 128 in bits
        // 7–9.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSuccess)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // The viewModel slot is always marked unchanged (0x400) without a comparison.
            dirty = dirty or 0x400
        }
        // Mask 0x493 takes bit 0 plus the unchanged bit of each of the four slots. The value 1170
        // (0x492) means all four are unchanged and no run is forced. Example: a new onSuccess puts
        // 256 in its slot, bit 7 is then clear, and the body runs.
        val resolvedModel: SeedImportViewModel?
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            // On a skip the previous UI stays, and the viewModel argument is kept so the restarter
            // can pass it on.
            composer.skipToGroupEnd()
            resolvedModel = viewModel
        } else {
            // The viewModel default is worked out between startDefaults and endDefaults, so the
            // composer can later report through defaultsInvalid whether that result still holds.
            composer.startDefaults()
            val model: SeedImportViewModel?
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                model = viewModel
            } else {
                composer.startReplaceGroup(1729797275)
                // On every other path the model comes from the current ViewModelStoreOwner. A
                // missing owner throws.
                val owner = LocalOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // An owner that supplies default creation extras passes them on to the model
                // lookup, and any other owner gets empty extras.
                val extras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // A null factory is passed, so no custom factory is supplied for
                // SeedImportViewModel. The send screen, by contrast, passes its own factory.
                val created = ViewModels.viewModel(SeedImportViewModel::class, owner, null, extras, composer)
                composer.endGroup(false)
                model = created as SeedImportViewModel
            }
            composer.endDefaults()
            // The collected state is passed into the content lambda rather than read here, so this
            // function does not read its value itself.
            val state = RuntimeHelpers.collectAsState(model!!.state, composer)
            composer.startReplaceableGroup(1933568968)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // The form state starts as null and survives recompositions at this call site.
                remembered = RuntimeHelpers.mutableStateOf(null, structuralEqualityPolicy())
                composer.updateRememberedValue(remembered)
            }
            val formState = remembered as MutableState<Any?>
            composer.endGroup(false)
            // The focus manager is read from the composition locals and passed into the content
            // lambda.
            val focusController = composer.consume(PlatformLocals.localFocusManager) as FocusManager
            resolvedModel = model
            // The top bar gets onDismiss. The content lambda captures the focus manager, the
            // model, action, the collected state, onSuccess and the remembered form state, and it
            // is remembered under a fixed key.
            Scaffolds.scaffold(
                null, ComposableLambdas.rememberComposableLambda(1392316035, TopBarContent(onDismiss, 11), composer),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdas.rememberComposableLambda(
                    -1895227698, AddressCardLambda(focusController, model, action, state, onSuccess, formState), composer
                ),
                composer, 805306416, 509
            )
        }
        // A null scope means no restarter is stored for this call.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The resolved model is stored in the restarter, so a restart reuses the same
            // instance instead of looking it up again.
            scope.updateBlock = ScreenRestarter(action, onDismiss, onSuccess, resolvedModel, changed, 3)
        }
    }

    /**
     * Builds a column of rows, four cells per row, numbering each cell by its position in the list
     * and colouring it by membership in highlighted. Every element of words must be a String, or
     * the cast in the cell loop throws.
     */
    @JvmStatic
    public fun wordGrid(words: List<*>, highlighted: Set<String>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1857979762)
        var dirty = changed
        // words is compared by identity, so a list changed in place, without a new instance, does
        // not count as changed here.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(words)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(highlighted)) 32 else 16)
        }
        // 0x13 covers bit 0 and the unchanged bits of both slots, and 18 (0x12) means both are
        // unchanged with no forced run.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rows: ArrayList<List<*>>
            // Random-access lists are cut into rows of four by direct indexing. Other lists go
            // through a windowed iterator, and an empty one yields no rows.
            if (words is RandomAccess) {
                val size = words.size
                val fullRows = size / 4
                val partialRow = if (size % 4 == 0) 0 else 1
                // The capacity is rounded up to whole rows. Example: 10 words give 2 full rows
                // plus 1 partial, so rows of 4, 4 and 2.
                rows = ArrayList(fullRows + partialRow)
                var start = 0
                // The start >= 0 guard ends the loop if start += 4 ever wraps past
                // Int.MAX_VALUE.
                while (start >= 0 && start < size) {
                    // The last row takes whatever is left. With 10 words, start runs 0, 4 and 8,
                    // and the final count is 10 − 8 = 2.
                    var count = size - start
                    if (4 <= count) {
                        count = 4
                    }
                    // Each row is a fresh list sized to its count, filled by reading words at
                    // start + offset.
                    val row = ArrayList<Any?>(count)
                    for (offset in 0 until count) {
                        row.add(words[offset + start])
                    }
                    rows.add(row)
                    start += 4
                }
            } else {
                rows = ArrayList()
                val source = words.iterator()
                val windows: Iterator<*>
                if (!source.hasNext()) {
                    windows = EmptyIterators.INSTANCE
                } else {
                    windows = SupportExtensions.iteratorOf(WindowedIteration(source, null))
                }
                while (windows.hasNext()) {
                    // On this path the row size is set inside WindowedIteration, since no size is
                    // passed here, and each window must be a List for the cast.
                    rows.add(windows.next() as List<*>)
                }
            }
            Arrangements.start
            // The same spacing of 4 separates rows in the column and cells within each row.
            val spacing = 4f
            val columnArrangement = SpacedArrangement(spacing)
            val columnModifier = Modifier
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, Alignment.Start, composer, 6)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val modifier = composer.materialize(columnModifier)
            val factory = NodeSetters.nodeFactory
            // Nodes are emitted in a fixed order. The reusable node is opened, created on first
            // insertion or reused otherwise, and then given its measure policy, locals, key hash
            // and modifier. It is closed by the endGroup(true) after the row loop.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setNodeValue(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            RuntimeHelpers.setNodeValue(composer, NodeSetters.setLocals, locals)
            val setHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(hash, composer, hash, setHash)
            }
            RuntimeHelpers.setNodeValue(composer, NodeSetters.setModifier, modifier)
            // This group wraps the row loop, so the number of rows may differ from one composition
            // to the next.
            composer.startReplaceableGroup(975033480)
            val rowIterator = rows.iterator()
            var rowIndex = 0
            while (rowIterator.hasNext()) {
                val row = rowIterator.next()
                val nextRowIndex = rowIndex + 1
                // A negative row index means the counter overflowed. That throws instead of
                // numbering words incorrectly.
                if (rowIndex < 0) {
                    Indexes.throwIndexOverflow()
                    throw NullPointerException()
                }
                val fill = c_2.a
                Arrangements.start
                // Each row centres its cells vertically and spaces them like the column.
                val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(spacing), Alignment.CenterVertically, composer, 6)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(fill)
                val rowFactory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setLocals, rowLocals)
                val setRowHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(rowHash, composer, rowHash, setRowHash)
                }
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setModifier, rowModifier)
                // One group holds the word cells and a second holds the padding spacers, so both
                // counts can vary without disturbing each other's slots.
                composer.startReplaceableGroup(-604089045)
                val wordIterator = row.iterator()
                var column = 0
                while (wordIterator.hasNext()) {
                    val next = wordIterator.next()
                    val nextColumn = column + 1
                    if (column < 0) {
                        Indexes.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val word = next as String
                    // Word numbers come from the row and column position with a row width of
                    // 4, so they match the word order in the list.
                    val number = LayoutHelpers.rowMajorIndex(rowIndex, 4, column, 1)
                    // Highlighting is an exact string match against the set. Other cells get
                    // the card color at half alpha.
                    val contains = highlighted.contains(word)
                    // Every cell gets the same rounded shape, and only its colour depends on
                    // highlighting.
                    val shape = CornerShapes.rounded(6)
                    val color: Long
                    if (!contains) {
                        // Each colour branch has its own group key, so a word that switches
                        // between plain and highlighted swaps whole groups instead of misreading
                        // slots.
                        composer.startReplaceableGroup(-853006751)
                        color = ColorUtils.withAlpha(0.5f, (composer.consume(MaterialLocals.localColorScheme) as ColorScheme).cardColor)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceableGroup(-853003491)
                        color = (composer.consume(MaterialLocals.localColorScheme) as ColorScheme).highlightColor
                        composer.endGroup(false)
                    }
                    // Each cell takes weight 1 in its row, so the cells and any padding spacers
                    // share the row width equally. The cell content receives the computed number
                    // and the word.
                    Surfaces.surface(
                        RowScopeModifiers.weight(1.0f), shape, color, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.rememberComposableLambda(1546295482, WordCell(number, word), composer),
                        composer, 12582912, 120
                    )
                    column = nextColumn
                }
                composer.endGroup(false)
                composer.startReplaceableGroup(-604048200)
                // A short last row is padded with weighted spacers, so its cells keep the same
                // width as full rows. Example: a row of 2 gets 2 spacers.
                val missing = 4 - row.size
                for (i in 0 until missing) {
                    Spacers.spacer(composer, RowScopeModifiers.weight(1.0f))
                }
                composer.endGroup(false)
                // endGroup(true) closes the row node opened by startReusableNode, after its two
                // inner groups.
                composer.endGroup(true)
                rowIndex = nextRowIndex
            }
            // This closes the row-loop group first and then the column node, the reverse of the
            // order they were opened in.
            composer.endGroup(false)
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restarter keeps the original changed value, so a replay compares words and
            // highlighted afresh.
            scope.updateBlock = GridRestarter(words, changed, 2, highlighted)
        }
    }
}
