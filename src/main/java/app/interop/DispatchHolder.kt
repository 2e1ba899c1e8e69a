/*
 * Lets one class serve many unrelated roles, chosen by an integer kind that each constructor sets,
 * with the untyped primary and secondary fields holding that role's state. Each method casts those
 * fields to the types its role expects, so a method gives correct results only on an instance
 * built by the matching constructor. One role keeps a lock in secondary and a linked list of
 * waiting guards in primary, and its lock and wait methods share that list. Another role pairs two
 * kind-1 holders whose node sets are read and changed through addNode, updateNode, containsNode
 * and hasPendingNodes. Other roles cover action modes, emoji spans, matrices, word boundaries,
 * SQL, slot reuse, edit batches and scrolling.
 */
package app.interop

import actionmode.SupportActionMode

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.room.I_2
import androidx.room.z_2

import arraymap.SimpleMap

import callback.ActionModeCallbackWrapper
import callback.MultiHolder

import core.LazyMode
import core.LazyValue
import core.UnitValue

import coroutines.SuspendState

import delegate.FadeListener
import delegate.WindowDelegate

import editing.EditCommand
import editing.EditingBuffer
import editing.EditorValue

import embedded.EmbeddedViewHolder

import emoji.EmojiMetadata
import emoji.EmojiProcessCallback
import emoji.EmojiSpan
import emoji.SpannableBuilder

import extensions.Iterables
import extensions.Ranges

import fonts.FontResult

import functions.BinaryFunction

import gestures.ScrollBlock
import gestures.ScrollContinuation
import gestures.ScrollTarget

import graphics.MatrixConverter
import graphics.MatrixOps

import insets.InsetsValue

import java.io.CharConversionException
import java.io.FileNotFoundException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.text.BreakIterator
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import layoutstate.LayoutPolicy
import layoutstate.SlotReusePolicy
import layoutstate.SlotSet

import lazylayout.ItemKeyProvider
import lazylayout.TransformLambda

import menu.MenuModel
import menu.MenuWrapper

import modifier.ModifierNode

import monitor.FailureRunnable
import monitor.Guard
import monitor.Outcome
import monitor.State

import mutation.InputPriority

import node.DelegatingNode
import node.Initializers
import node.LayoutNode
import node.NodeComparator
import node.NodeLambda
import node.NodeSet
import node.NodeUtils
import node.PositionAwareNode

import platform.FontCallback
import platform.MatrixCalculator
import platform.MatrixMath
import platform.ViewCallback

import runtime.StateLambda

import saveable.Saver
import saveable.SaverScope

import scrolling.ScrollBlockAdapter
import scrolling.ScrollStateHolder

import snapshot.Policies
import snapshot.StateHolder
import snapshot.States

import sqlite.SqlProgram
import sqlite.SqlQuery

import support.Statics

import tasks.CallbackRunnable

import text.SegmentFinder
import text.WordIterator

import textinput.InputTracker

import textlayout.StyledText
import textlayout.TextRangeValue

import util.Checks
import util.Hex

import vectors.ObjectVector

/**
 * Multi-purpose holder: [kind] selects which of the implemented roles this instance serves
 * and what [primary] and [secondary] hold.
 */
class DispatchHolder : SlotReusePolicy, MatrixCalculator, SegmentFinder, SqlQuery, ScrollTarget, Saver, Outcome,
    EmojiProcessCallback {
    /**
     * Role selector; besides choosing the constructor branch, toString reads it for kinds 1, 20
     * and 26.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Role-specific state; for the guard roles it is the head of the waiter list, and it is
     * reassigned by awaitSignal, lockWaiter, removeWaiter, handleEmoji and applyEditCommands.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role-specific slot; for most roles it holds the collaborator the methods cast to.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The argument order is crossed: first is stored in secondary and second in primary.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        secondary = first
        primary = second
    }

    /**
     * Kind 14: getSql returns the query from secondary and bindTo binds the arguments from
     * primary, which may be null.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        kind = 14
        secondary = query
        primary = bindArgs
    }

    /**
     * Kind 3: the policy is wrapped in a mutable state with structural equality, so
     * getWindowInsets reads it through that state.
     */
    constructor(node: LayoutNode, policy: LayoutPolicy) {
        kind = 3
        secondary = node
        primary = States.mutableOf(policy, Policies.structural)
    }

    /**
     * Builds the roles that need no outside objects; any kind not listed below falls to the else
     * branch.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 2 pairs two kind-1 holders; updateNode, containsNode and hasPendingNodes treat
            // the secondary one as the first set and the primary one as the second set.
            2 -> {
                secondary = DispatchHolder(1)
                primary = DispatchHolder(1)
            }

            // Kind 5 starts with an object vector of capacity 16 and leaves primary null.
            5 -> {
                secondary = ObjectVector(arrayOfNulls<LayoutNode>(16))
            }

            // Kind 8 pairs a reference vector with a queue, both starting empty.
            8 -> {
                secondary = ObjectVector(arrayOfNulls<Reference<*>>(16))
                primary = ReferenceQueue<Any>()
            }

            // Kind 13 starts with two empty insertion-ordered maps.
            13 -> {
                secondary = LinkedHashMap<Any?, Any?>()
                primary = LinkedHashMap<Any?, Any?>()
            }

            16 -> {
                secondary = MultiHolder(22)
                primary = InputTracker()
            }

            17 -> {
            }

            // Kind 21 is the guard monitor: the lock is created non-fair and the waiter list
            // starts empty.
            21 -> {
                primary = null
                secondary = ReentrantLock(false)
            }

            else -> {
                // Default branch, which includes kind 1: a node set ordered by a comparator, with
                // a depth map computed lazily.
                primary = Statics.lazyOf(LazyMode.NONE, Initializers.depthMap)
                val comparator = NodeComparator(1)
                secondary = NodeSet(comparator)
            }
        }
    }

    /**
     * Kind 19 keeps an identity-based set, so two entries that are equal but not the same object
     * are both kept.
     */
    constructor(database: z_2) {
        kind = 19
        secondary = database
        primary = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
    }

    /**
     * Kind 11: the callback is given this holder at construction.
     */
    constructor(holder: EmbeddedViewHolder) {
        kind = 11
        primary = holder
        secondary = ViewCallback(this, 1)
    }

    /**
     * Builds a kind-14 query with no bind arguments.
     */
    constructor(query: String) : this(query, null)

    /**
     * Kind 23 stores a preferences editor in secondary, and every other kind stores the
     * preferences themselves; primary holds the key name in both cases.
     */
    constructor(context: Context, prefName: String, kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> {
                primary = prefName
                secondary = context.applicationContext.getSharedPreferences("zagyvakey_keys", 0).edit()
            }

            else -> {
                primary = prefName
                secondary = context.applicationContext.getSharedPreferences("zagyvakey_keys", 0)
            }
        }
    }

    /**
     * Kind 0: primary is a lazy value built by a node lambda over this holder, and
     * getInputMethodManager reads it.
     */
    constructor(view: View) {
        kind = 0
        secondary = view
        primary = Statics.lazyOf(LazyMode.NONE, NodeLambda(this, 14))
    }

    /**
     * Kind 6: the key provider drives both getSlotsToRetain and areCompatible, and the map holds
     * per-key counts during one retention pass.
     */
    constructor(keyProvider: ItemKeyProvider) {
        kind = 6
        secondary = keyProvider
        primary = LinkedHashMap<Any?, Int>()
    }

    /**
     * Kind 15: scroll sends work to the state in primary, and save delegates to the lambda in
     * secondary.
     */
    constructor(state: ScrollStateHolder) {
        kind = 15
        primary = state
        secondary = StateLambda(state, 1)
    }

    /**
     * Kind 7: secondary is a scratch matrix that mapToRoot overwrites, and primary is a two-int
     * buffer for the window location.
     */
    constructor(matrix: FloatArray) {
        kind = 7
        secondary = matrix
        primary = IntArray(2)
    }

    /**
     * Kind 24 links the window delegate and the callback wrapper that finishActionMode and
     * prepareActionMode use.
     */
    constructor(windowDelegate: WindowDelegate, callbackWrapper: ActionModeCallbackWrapper) {
        kind = 24
        primary = windowDelegate
        secondary = callbackWrapper
    }

    /**
     * Tears down an action mode: it notifies the wrapped callback first, then clears the
     * delegate's popup, view fade, mode reference and insets.
     */
    fun finishActionMode(mode: SupportActionMode) {
        val c = secondary as ActionModeCallbackWrapper
        val e = c.getActionModeWrapper(mode)
        val callback = c.callback
        callback as ActionMode.Callback
        callback.onDestroyActionMode(e)
        val b = primary as WindowDelegate
        // Drops a pending popup show so it cannot appear after the mode has ended.
        if (b.actionModePopup != null) b.window.decorView.removeCallbacks(b.showActionModePopup)
        // Cancels any fade that is still running before starting the fade-out, so two animations
        // never drive the alpha at once.
        if (b.actionModeView != null) {
            val animator = b.fadeAnim
            animator?.cancel()
            val fade = ViewCompatUtil.animate(b.actionModeView)
            fade.alpha(0f)
            b.fadeAnim = fade
            // The fade listener gets this holder, so cleanup after the fade can reach back to it.
            fade.setListener(FadeListener(this, 2))
        }
        // Cleared before insets are requested and the change is reported, so both see that no mode
        // is active.
        b.actionMode = null
        val group = b.subDecor
        val tags = ViewCompatUtil.viewTags
        ViewCompatApi.requestApplyInsets(group)
        b.onActionModeChanged()
    }

    /**
     * Requests insets, then asks the wrapped callback to prepare the mode, passing a menu wrapper
     * taken from a per-model cache.
     */
    fun prepareActionMode(mode: SupportActionMode, menuModel: MenuModel): Boolean {
        val vg = (primary as WindowDelegate).subDecor
        val tags = ViewCompatUtil.viewTags
        ViewCompatApi.requestApplyInsets(vg)
        val c = secondary as ActionModeCallbackWrapper
        val e = c.getActionModeWrapper(mode)
        val menus = c.menus as SimpleMap<Any?, Any?>
        // Reusing the cached wrapper means a given model gets the same Menu object on every
        // prepare call.
        var menu = menus.get(menuModel) as Menu?
        if (menu == null) {
            menu = MenuWrapper(c.context as Context, menuModel)
            menus.put(menuModel, menu)
        }
        val callback = c.callback
        callback as ActionMode.Callback
        return callback.onPrepareActionMode(e, menu)
    }

    /**
     * Reports a font load result on the handler thread in primary.
     */
    fun handleResult(d: FontResult) {
        val b = d.status
        val b1 = primary as Handler
        val comp = secondary as FontCallback
        // Status 0 delivers the typeface to the callback; any other status goes to a failure
        // runnable along with that status code.
        if (b == 0) {
            b1.post(CallbackRunnable(6, comp, d.typeface, false))
        } else {
            val w = FailureRunnable(comp, b)
            b1.post(w)
        }
    }

    /**
     * Reads the hex string stored under the key in primary and decodes it; it needs the
     * SharedPreferences variant from the context constructor.
     */
    @Throws(CharConversionException::class, FileNotFoundException::class)
    fun readKeysetBytes(): ByteArray {
        val ks = primary as String
        return try {
            // A missing key becomes FileNotFoundException, so callers can tell a missing keyset
            // from a malformed one.
            val hex = (secondary as SharedPreferences).getString(ks, null)
                ?: throw FileNotFoundException("can't read keyset; the pref value $ks does not exist")
            Hex.decode(hex)
        } catch (e: ClassCastException) {
            // Two failures map here: a ClassCastException when the stored value is not a string,
            // and an IllegalArgumentException when the hex does not decode.
            throw CharConversionException("can't read keyset; the pref value $ks is not a valid hex string")
        } catch (e2: IllegalArgumentException) {
            throw CharConversionException("can't read keyset; the pref value $ks is not a valid hex string")
        }
    }

    /**
     * Removing a node is only allowed while it is attached; the result says whether the set
     * contained it.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (node.isAttached()) return (secondary as NodeSet).remove(node)
        Checks.illegalState("DepthSortedSet.remove called on an unattached node")
        throw NullPointerException()
    }

    /**
     * Wakes one waiter at most: it walks the guard list from primary and signals the first guard
     * whose condition now holds.
     */
    fun signalWaiters() {
        var latch = primary as Guard?
        while (latch != null) {
            // Each guard's isSatisfied call may throw, so it is wrapped.
            val satisfied = try {
                latch.isSatisfied()
            } catch (th: Throwable) {
                // When an evaluation throws, every waiting guard is signalled before the exception
                // is rethrown, so no waiter is left blocked on a wakeup that will never come.
                var waiter = primary as Guard?
                while (waiter != null) {
                    waiter.condition.signalAll()
                    waiter = waiter.next
                }
                throw th
            }
            if (satisfied) {
                latch.condition.signal()
                return
            }
            latch = latch.next
        }
    }

    /**
     * Multiplies into m the transform from p's local coordinates to window coordinates, using the
     * scratch matrix in secondary.
     */
    fun mapToRoot(p: View, m: FloatArray) {
        val vp = p.parent
        var offX: Float
        var offY: Float
        val gl_m = secondary as FloatArray
        // Recursing first means the ancestors' transforms are applied before this view's scroll,
        // offset and own matrix.
        if (vp is View) {
            mapToRoot(vp, m)
            // Scroll is subtracted, and the left/top offset is then added relative to the parent;
            // for example, a view at left 10 with scrollX 4 adds a net 6 on x.
            offX = -p.scrollX.toFloat()
            offY = -p.scrollY.toFloat()
            MatrixOps.reset(gl_m)
            MatrixOps.translate(gl_m, offX, offY)
            MatrixMath.multiply(m, gl_m)
            offX = p.left.toFloat()
            offY = p.top.toFloat()
            MatrixOps.reset(gl_m)
            MatrixOps.translate(gl_m, offX, offY)
            MatrixMath.multiply(m, gl_m)
        } else { // root
            // At the root, the window location stands in for the parent offset.
            val off = primary as IntArray
            p.getLocationInWindow(off)
            offX = -p.scrollX.toFloat()
            offY = -p.scrollY.toFloat()
            MatrixOps.reset(gl_m)
            MatrixOps.translate(gl_m, offX, offY)
            MatrixMath.multiply(m, gl_m)
            offX = off[0].toFloat()
            offY = off[1].toFloat()
            MatrixOps.reset(gl_m)
            MatrixOps.translate(gl_m, offX, offY)
            MatrixMath.multiply(m, gl_m)
        }
        // A non-identity view matrix (rotation, scale and so on) is applied last, on top of the
        // translations.
        val matrix = p.matrix
        if (!matrix.isIdentity) {
            MatrixConverter.setFrom(matrix, gl_m)
            MatrixMath.multiply(m, gl_m)
        }
    }

    /**
     * Adds an EmojiSpan over start to end of the text; it returns true in every case.
     */
    override fun handleEmoji(s: CharSequence?, start: Int, end: Int, span: EmojiMetadata): Boolean {
        // Metadata with flag bit 4 set gets no span.
        if (span.flags and 4 > 0) return true
        // The builder is created on the first emoji only, so getResult stays null when no span was
        // added.
        if ((secondary as SpannableBuilder?) == null) {
            secondary = SpannableBuilder(if (s is Spannable) s else SpannableString(s))
        }
        primary as I_2
        val emojiSpan = EmojiSpan(span)
        (secondary as SpannableBuilder).setSpan(emojiSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Keeps at most a fixed number of slots per key by removing extras from the slot set while
     * iterating over it.
     */
    override fun getSlotsToRetain(slotSet: SlotSet) {
        val counts = primary as LinkedHashMap<Any?, Int>
        counts.clear()
        val iterator = slotSet.slots.iterator()
        while (iterator.hasNext()) {
            val slot = iterator.next()
            val key = (secondary as ItemKeyProvider).getKey(slot)
            // For example, with nine slots sharing one key, the first seven raise the count to 7
            // and the last two are removed.
            var count = counts[key] ?: 0
            // at most 7 slots are retained per key
            if (count == 7) {
                iterator.remove()
                continue
            }
            count++
            counts[key] = count
        }
    }

    /**
     * Resets the output to identity first, because mapToRoot only multiplies into the matrix it is
     * given.
     */
    override fun calculateMatrix(v: View, matrix: FloatArray) {
        MatrixOps.reset(matrix)
        mapToRoot(v, matrix)
    }

    /**
     * Delegates saving to the function held in secondary.
     */
    override fun save(scope: SaverScope, value: Any?): Any? {
        return (secondary as BinaryFunction).invoke(scope, value)
    }

    override fun bindTo(statement: SqlProgram) {
        Statics.bindArgs(statement, primary as Array<Any?>?)
    }

    override fun getSql(): String? {
        return secondary as String?
    }

    /**
     * Moves backward over break positions until it finds one where the character at the offset is
     * not whitespace, or returns -1 when no break remains.
     */
    override fun previousStartBoundary(p: Int): Int {
        var offset = p
        while (true) {
            val words = primary as WordIterator
            words.checkOffset(offset)
            // For example, if "ab  cd" had breaks at 0, 2, 4 and 6, previousStartBoundary(6) would
            // step to 4, whose character is 'c', and return 4.
            offset = (words.breakIterator as BreakIterator).preceding(offset)
            if (offset == -1) return -1
            if (!Character.isWhitespace((secondary as CharSequence)[offset])) return offset
        }
    }

    /**
     * Null when handleEmoji never added a span.
     */
    override fun getResult(): Any? {
        return secondary as SpannableBuilder?
    }

    /**
     * Moves forward to a break whose preceding character is not whitespace; for breaks 0, 2, 4, 6
     * in "ab  cd", nextEndBoundary(2) skips 4, which follows a space, and returns 6.
     */
    override fun nextEndBoundary(p: Int): Int {
        var offset = p
        while (true) {
            val words = primary as WordIterator
            words.checkOffset(offset)
            offset = (words.breakIterator as BreakIterator).following(offset)
            if (offset == -1) return -1
            if (!Character.isWhitespace((secondary as CharSequence)[offset - 1])) return offset
        }
    }

    /**
     * Two slots are compatible when the provider maps them to equal keys, null keys included.
     */
    override fun areCompatible(a: Any?, b: Any?): Boolean {
        val keyProvider = secondary as ItemKeyProvider
        return keyProvider.getKey(a) == keyProvider.getKey(b)
    }

    /**
     * Runs the block through the scroll state at user-input priority.
     */
    override fun scroll(intent: ScrollBlock, inputHandler: ScrollContinuation): Any? {
        val event = InputPriority.UserInput
        val handler = ScrollBlockAdapter(this, intent, null)
        val result = (primary as ScrollStateHolder).scroll(event, handler, inputHandler)
        // The suspension marker is passed up unchanged; any other outcome is reported as Unit.
        if (result === SuspendState.COROUTINE_SUSPENDED) {
            return result
        }
        return UnitValue.INSTANCE
    }

    /**
     * Like nextEndBoundary, but it tests the character at the offset and returns -1 on reaching
     * the end of the text, because no word can start there.
     */
    override fun nextStartBoundary(p: Int): Int {
        var offset = p
        while (true) {
            val words = primary as WordIterator
            words.checkOffset(offset)
            offset = (words.breakIterator as BreakIterator).following(offset)
            if (offset == -1) return -1
            val text = secondary as CharSequence
            if (offset == text.length) return -1
            if (!Character.isWhitespace(text[offset])) return offset
        }
    }

    /**
     * Like previousStartBoundary, but it tests the character before the offset; offset 0 returns
     * -1 because no character precedes it.
     */
    override fun previousEndBoundary(p: Int): Int {
        var offset = p
        while (true) {
            val words = primary as WordIterator
            words.checkOffset(offset)
            offset = (words.breakIterator as BreakIterator).preceding(offset)
            if (offset == -1 || offset == 0) return -1
            if (!Character.isWhitespace((secondary as CharSequence)[offset - 1])) return offset
        }
    }

    /**
     * Adds an attached node to the set in secondary; an unattached node is refused.
     */
    fun addNode(node: LayoutNode) {
        if (node.isAttached()) (secondary as NodeSet).add(node)
        else {
            Checks.illegalState("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
    }

    /**
     * With z set, the node is added to both sets; otherwise it goes only into the primary holder's
     * set, and only if the secondary holder's set does not already hold it.
     */
    fun updateNode(node: LayoutNode, z: Boolean) {
        val hDif = primary as DispatchHolder
        val hSame = secondary as DispatchHolder
        if (z) {
            hSame.addNode(node)
            hDif.addNode(node)
        } else {
            val sameSet = hSame.secondary as NodeSet
            if (!sameSet.contains(node)) hDif.addNode(node)
        }
    }

    /**
     * Applies every command in order to the editing buffer in primary, then builds a new
     * EditorValue from the buffer and stores it in secondary for the next batch.
     */
    fun applyEditCommands(list: List<*>): EditorValue {
        var range: TextRangeValue? = null
        var command: EditCommand? = null
        try {
            val size = list.size
            command = null
            var i = 0
            while (i < size) {
                // The current command is kept outside the try, so the error message can point out
                // which command failed.
                command = list[i] as EditCommand
                command.applyTo(primary as EditingBuffer)
                i++
            }
        } catch (e: Exception) {
            // On failure, the message records the buffer length, composition and selection, then
            // lists the commands through the transform lambda with a limit argument of 60.
            val sb = StringBuilder()
            val length = (primary as EditingBuffer).buffer.length()
            val composition = (primary as EditingBuffer).getComposition().toString()
            val b = primary as EditingBuffer
            val selection = TextRangeValue.format(Ranges.pack(b.selectionStart, b.selectionEnd))
            sb.append("Error while applying EditCommand batch to buffer (length=$length, composition=$composition, selection=$selection):")
            sb.append('\n')
            Iterables.joinTo(list, sb, TransformLambda(26, command, this), 60)
            val string = sb.toString()
            throw RuntimeException(string, e)
        }
        val b = primary as EditingBuffer
        val text = StyledText(b.buffer.toString(), null, 6)
        val b1 = primary as EditingBuffer
        val packed = Ranges.pack(b1.selectionStart, b1.selectionEnd)
        val selection = TextRangeValue(packed)
        // The previous value's selection decides the form: if it was a range, the buffer's
        // selection is kept as it is.
        if (!TextRangeValue.isCollapsed((secondary as EditorValue).selection)) range = selection
        // Otherwise the selection is normalized; for example, a buffer selection of 5..2 becomes
        // 2..5.
        val newSelection = range?.packedValue ?: Ranges.pack(TextRangeValue.min(packed), TextRangeValue.max(packed))
        val composition = (primary as EditingBuffer).getComposition()
        val value = EditorValue(text, newSelection, composition)
        secondary = value
        return value
    }

    /**
     * Waits on the guard's condition for up to nanos, enrolling the guard in the waiter list on
     * the first pass; it returns true once the guard is satisfied and false on timeout.
     */
    @Throws(InterruptedException::class)
    fun awaitSignal(b: Guard, nanos: Long, z: Boolean): Boolean {
        var remaining = nanos
        var firstWait = true
        do {
            // A zero or negative budget returns false at once, without enrolling the guard.
            if (remaining <= 0L) {
                if (!firstWait) removeWaiter(b)
                return false
            }
            val satisfied = try {
                // Enrolment happens once: z first passes a possible wakeup on to other waiters,
                // then the guard joins the list only if it had no waiters yet.
                if (firstWait) {
                    if (z) signalWaiters()
                    // For example, a second thread waiting on the same guard raises waiterCount
                    // from 1 to 2 but does not link the guard a second time.
                    if (b.waiterCount++ == 0) {
                        b.next = primary as Guard?
                        primary = b
                    }
                    firstWait = false
                }
                // awaitNanos returns the time left, so spurious wakeups keep consuming the same
                // deadline.
                remaining = b.condition.awaitNanos(remaining)
                b.isSatisfied()
            } catch (th: Throwable) {
                // The waiter count is undone on every exit path once the guard has enrolled.
                if (!firstWait) removeWaiter(b)
                throw th
            }
        } while (!satisfied)
        if (!firstWait) removeWaiter(b)
        return true
    }

    /**
     * Always checks the secondary holder's set; when z is false it also checks the primary
     * holder's set.
     */
    fun containsNode(p: LayoutNode, z: Boolean): Boolean {
        var contains = ((secondary as DispatchHolder).secondary as NodeSet).contains(p)
        if (!z) {
            contains = contains || ((primary as DispatchHolder).secondary as NodeSet).contains(p)
        }
        return contains
    }

    /**
     * Unlinks the guard from the list only when its last waiter leaves; this relies on the guard
     * being in the list whenever waiterCount is positive.
     */
    fun removeWaiter(guard: Guard) {
        if (--guard.waiterCount == 0) {
            var previous: Guard? = null
            var current = primary as Guard?
            while (current !== guard) {
                previous = current
                current = current!!.next
            }
            if (previous == null) primary = current!!.next
            else previous.next = current!!.next
            current!!.next = null
        }
    }

    /**
     * Locks and returns true with the lock still held if the guard is satisfied; otherwise it
     * releases the lock and returns false.
     */
    fun tryLockWaiter(guard: Guard): Boolean {
        // The guard must belong to this monitor, because its condition is tied to this lock.
        if (guard.monitor !== this) throw IllegalMonitorStateException()
        val lock = secondary as ReentrantLock
        lock.lock()
        val satisfied = try {
            guard.isSatisfied()
        } catch (th: Throwable) {
            lock.unlock()
            throw th
        }
        if (!satisfied) {
            lock.unlock()
        }
        return satisfied
    }

    /**
     * Only kinds 1, 20 and 26 have a custom form; the rest fall back to the default.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> (secondary as NodeSet).toString()
            20 -> "failed({from = ${secondary as State?}, cause = ${primary as Throwable?}})"
            26 -> "Bounds{lower=${secondary as InsetsValue?} upper=${primary as InsetsValue?}}"
            else -> super.toString()
        }
    }

    /**
     * Takes the lock and blocks without interruption until the guard is satisfied, returning with
     * the lock held.
     */
    fun lockWaiter(b: Guard) {
        if (b.monitor !== this) throw IllegalMonitorStateException()
        val lock = secondary as ReentrantLock
        // Read before locking: if the thread already held the lock, the other waiters get a chance
        // at a wakeup before this one blocks.
        val heldByCurrentThread = lock.isHeldByCurrentThread
        lock.lock()
        try {
            if (!b.isSatisfied()) {
                if (heldByCurrentThread) signalWaiters()
                if (b.waiterCount++ == 0) {
                    b.next = primary as Guard?
                    primary = b
                }
                try {
                    do {
                        b.condition.awaitUninterruptibly()
                    } while (!b.isSatisfied())
                } finally {
                    removeWaiter(b)
                }
            }
        } catch (th: Throwable) {
            // If evaluation or waiting throws, the lock is released with a signal, so the caller
            // never keeps it.
            unlockAndSignal()
            throw th
        }
    }

    /**
     * Like tryLockWaiter, but it waits for both the lock and the guard within one shared timeout;
     * it returns true holding the lock.
     */
    fun tryLockWaiterTimed(guard: Guard, time: Long, unit: TimeUnit): Boolean {
        // clamped so that the deadline arithmetic below cannot overflow
        val timeoutNanos = Math.min(Math.max(unit.toNanos(time), 0L), 6917529027641081853L)
        if (guard.monitor !== this) throw IllegalMonitorStateException()
        val lock = secondary as ReentrantLock
        // Cleared after an interrupt, so later waits do not signal others again.
        var signalBeforeWaiting = lock.isHeldByCurrentThread
        // Interrupts are recorded and held off while waiting, then restored in finally.
        var interrupted = Thread.interrupted()
        try {
            var startTime = 0L
            // A lock that is free right away costs no time reading, so startTime stays 0 until a
            // wait is needed.
            if (!lock.tryLock()) {
                if (timeoutNanos > 0L) {
                    startTime = System.nanoTime()
                    // Zero is the "not started" value, so a real reading of 0 is moved to 1.
                    if (startTime == 0L) startTime = 1L
                }
                var remaining = timeoutNanos
                var locked = false
                while (true) {
                    try {
                        locked = lock.tryLock(remaining, TimeUnit.NANOSECONDS)
                        break
                    } catch (e: InterruptedException) {
                        // After an interrupt, the lock wait is retried with the time left; for
                        // example, a 100 ns timeout that has used 30 ns retries with 70.
                        remaining = if (timeoutNanos <= 0L) 0L else timeoutNanos - (System.nanoTime() - startTime)
                        interrupted = true
                    }
                }
                if (!locked) {
                    return false
                }
            }
            var satisfied = false
            while (true) {
                try {
                    satisfied = if (guard.isSatisfied()) {
                        true
                    } else {
                        val remaining: Long
                        // Starts the clock only if acquiring the lock did not already start it, so
                        // both phases share one deadline.
                        if (startTime == 0L) {
                            if (timeoutNanos > 0L) {
                                startTime = System.nanoTime()
                                if (startTime == 0L) startTime = 1L
                            }
                            remaining = timeoutNanos
                        } else {
                            remaining = if (timeoutNanos <= 0L) 0L else timeoutNanos - (System.nanoTime() - startTime)
                        }
                        awaitSignal(guard, remaining, signalBeforeWaiting)
                    }
                    break
                } catch (e: InterruptedException) {
                    signalBeforeWaiting = false
                    interrupted = true
                } catch (th: Throwable) {
                    lock.unlock()
                    throw th
                }
            }
            // The lock is held on return only when the guard was satisfied.
            if (!satisfied) {
                lock.unlock()
            }
            return satisfied
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }

    /**
     * Reads the lazy value in primary, which is computed on first access.
     */
    fun getInputMethodManager(): InputMethodManager? {
        val s = primary as LazyValue<*>
        val value = s.value
        val inputMethodManager = value as InputMethodManager?
        return inputMethodManager
    }

    fun getWindowInsets(): LayoutPolicy? {
        val s = primary as StateHolder<*>
        return s.value as LayoutPolicy?
    }

    /**
     * True when either set in the paired holders still holds a node.
     */
    fun hasPendingNodes(): Boolean {
        val same = (primary as DispatchHolder).secondary as NodeSet
        val firstEmpty = same.isEmpty()
        return !firstEmpty || !((secondary as DispatchHolder).secondary as NodeSet).isEmpty()
    }

    /**
     * Signals only when the outermost hold is about to be released, so a nested unlock does not
     * wake waiters while the lock is still held.
     */
    fun unlockAndSignal() {
        val s = secondary as ReentrantLock
        try {
            if (s.holdCount == 1) {
                signalWaiters()
            }
        } finally {
            s.unlock()
        }
    }

    companion object {
        /**
         * Dispatches onPositioned through a node's modifier chain, then recurses into every child,
         * whatever the parent's state.
         */
        @JvmStatic
        fun traverseNodes(node: LayoutNode) {
            val layoutState = node.layoutState
            // Dispatch needs layout state 5 with no measure or layout pending, and a node that is
            // placed and not deactivated.
            if (layoutState.state == 5 && !layoutState.measurePending && !layoutState.layoutPending &&
                !node.isDeactivated && node.isPlaced()
            ) {
                var current: ModifierNode? = node.nodes.head as ModifierNode
                // The aggregate mask lets the walk stop as soon as no later modifier carries bit
                // 256.
                if (current.aggregateChildKindSet and 256 != 0) {
                    while (current != null) {
                        if (current.kindSet and 256 != 0) {
                            var stack: ObjectVector<ModifierNode?>? = null
                            var visiting: ModifierNode? = current
                            while (visiting != null) {
                                // Position-aware nodes are notified with their coordinator;
                                // delegating nodes are expanded instead.
                                if (visiting is PositionAwareNode) {
                                    visiting.onPositioned(NodeUtils.requireCoordinator(visiting, 256))
                                } else if (visiting.kindSet and 256 != 0 && visiting is DelegatingNode) {
                                    var delegate: ModifierNode? = visiting.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 256 != 0) {
                                            ++count
                                            // A single matching delegate replaces visiting
                                            // directly; when there are more, all of them, and
                                            // visiting if still set, go on the stack.
                                            if (count == 1) {
                                                visiting = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (visiting != null) {
                                                    stack.add(visiting)
                                                    visiting = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one delegate, the loop goes on with it without
                                    // popping the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                visiting = NodeUtils.pop(stack)
                            }
                        }
                        if (current.aggregateChildKindSet and 256 == 0) break
                        current = current.child
                    }
                }
            }
            // Cleared for every node reached, including those skipped above.
            node.needsOnPositionedDispatch = false
            val children = node.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                for (index in 0 until size) traverseNodes(content[index] as LayoutNode)
            }
        }
    }
}
