/*
 * Gathers static helpers used across the UI layer, alongside an abstract callback type whose
 * subclasses receive parser, thread-error, state, selection and window notifications. The helpers
 * fall into three groups: plain utilities for strings, characters, files, fonts and packed float
 * pairs; TextView helpers that pick between platform APIs by SDK level; and composable functions
 * that follow the Compose convention of taking a Composer plus a changed bitmask. Each composable
 * opens a restart group, folds per-parameter change bits into a dirty mask, skips its body when
 * the mask says nothing changed and the composer allows skipping, and hands a restarter to the
 * scope returned by endRestartGroup so the runtime can re-run it with the same arguments.
 * OverlayHost emits a box node, its content and then OverlayPresenter; PopupHost keeps a
 * PopupWindowHost and its child composition in remembered slots; BackPressHandler registers a back
 * callback with the nearest dispatcher owner it can find.
 */
package app.ui.common

import androidx.compose.ui.materialize
import activity.BackDispatcherOwner
import activity.BarStyle
import activity.OwnerLookups
import activityext.BackCallback
import activityext.BackEnabledEffect
import activityext.BackLocals
import app.ui.AddressBookViewModel
import addressbook.EntryFormContent
import addressbook.EntryRestarter
import addressbook.EntryTopBar
import addressbook.MoveEntryHandler
import addressbook.TopBarContent
import addressbook.TransactionListContent
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.V_2
import animation.AnimationConfig
import channels.ChannelCapacity
import channels.DroppingChannel
import channels.OverflowMode
import channels.QueueChannel
import com.journeyapps.barcodescanner.ScanContract
import com.ixdevo.zagyvakey.crypto.BitcoinKeyManager
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import com.ixdevo.zagyvakey.data.db.WalletEntity
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.model.Transaction
import com.ixdevo.zagyvakey.data.model.WalletBalance
import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableLambdas
import androidx.lifecycle.viewmodel.CreationExtras
import effects.BackHandlerRestarter
import effects.BackRegistration
import effects.PopupUpdater
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.focus.FocusManager
import fonts.FontWeights
import foundation.BorderStrokeSpec
import foundation.MutationPriority
import foundation.ScrollPosition
import foundation.ScrollStateInit
import futures.FutureBase
import futures.ListenerNode
import futures.WaiterNode
import gestures.AnimatedScrollBlock
import graphics.ColorOps
import graphics.SolidBrush
import guide.GuideRestarter
import helpers.ComposeFactories
import helpers.StringResources
import interaction.PressFeedback
import interaction.RestartLambda
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacedArrangement
import layout.Spacers
import layoutext.LayoutRestarter
import lists.ImagesConfig
import lists.ListScrollState
import lists.ListStates
import locales.AppLocales
import lock.LockRestarter
import lock.LockScreenParts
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
import material.Buttons
import material.ColorLocals
import androidx.compose.material3.ColorScheme
import material.OverlayHostRestarter
import material.PopupContent
import material.ScaffoldLayout
import material.Sheets
import material.TextLabel
import material.TypographyLocals
import androidx.compose.material3.Typography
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import overlay.OverlayKeys
import overlay.OverlayModel
import overlay.OverlayPhase
import overlay.OverlayPointerHandler
import overlay.OverlayRestarter
import overlay.OverlayState
import overlay.OverlayViews
import overlay.VisiblePhase
import androidx.compose.ui.platform.ClipboardManager
import platform.KeyedRegistry
import platform.PlatformLocals
import pointer.PointerInput
import popup.PopupDisposer
import popup.PopupIds
import popup.PopupProps
import popup.PopupWindowHost
import popup.SimpleLayoutPolicy
import precomputed.TextMetricsParams
import results.ResultLaunchers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import runtime.ScopeHolder
import androidx.compose.runtime.structuralEqualityPolicy
import screencommon.LabelValueRestarter
import screencommon.MarkdownBody
import screencommon.NavigateBackLambda
import app.almeto.ViewModelFactory
import screens.PickedImageHandler
import screens.StateClearer
import screens.StateSetter
import shared.SharedHelpers
import support.MultiHolder
import textcompat.ActionModeCallbackWrapper
import textcompat.SymbolsApi24
import textcompat.TextViewApi23
import textcompat.TextViewApi28
import transactions.SlotContent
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
import uinode.GroupShortcuts
import uinode.UiNodeSetters
import units.DensityInfo
import units.Direction
import viewmodelext.ViewModelOwners
import viewstate.ViewTagState
import app.ui2.ScreenContent
import app.wallet.RefreshWalletsCoroutine
import app.wallet.SyncWalletOrderEffect
import wallets.WalletCardContent
import wallets.WalletCardRestarter
import app.wallet.WalletsRestarter
import app.wallet.WalletListViewModel
import widget.CompatTextView
import widget.TooltipApi26
import widget.TooltipHandler

/**
 * Subclasses supply the abstract callbacks, while the companion object holds the static helpers,
 * so callers can use the helpers without any instance.
 */
abstract class UiHelpers {

    abstract fun onPluginsReady(setup: ParserSetup)

    abstract fun onThreadError(node: WaiterNode, thread: Thread)
    abstract fun onError(e: Throwable)

    abstract fun onStateChanged(enabled: Boolean)

    /**
     * Each of these three checks takes a target object, an expected value and a replacement value
     * and answers with a Boolean; how the answer is reached is left to the subclass.
     */
    abstract fun canDismiss(dialog: FutureBase, expected: WaiterNode, replacement: WaiterNode): Boolean
    abstract fun canHandleAction(view: FutureBase, expected: Any, replacement: Any): Boolean
    abstract fun canUpdateSelection(future: FutureBase, expected: ListenerNode, replacement: ListenerNode): Boolean

    /**
     * Open with an empty body, so a subclass overrides it only when it needs the notification;
     * onWindowAttached below works the same way.
     */
    open fun onKeyboardVisibilityChanged(visible: Boolean) {}

    abstract fun onPolicyUpdated(
        headings: BarStyle,
        body: BarStyle,
        window: Window,
        badge: View,
        bottom: Boolean,
        quiet: Boolean,
    )

    open fun onWindowAttached(window: Window) {}

    abstract fun onSelectionChanged(start: WaiterNode, end: WaiterNode)

    companion object {

        // Each nullable reflection slot is paired with a Fetched flag, so a null value alone does
        // not tell whether a lookup has already been made; the flag lets a failed lookup be
        // remembered as done.
        @JvmField
        var reflectedField: Field? = null

        @JvmField
        var reflectedFieldFetched: Boolean = false

        @JvmField
        var reflectedClass: Class<*>? = null

        @JvmField
        var reflectedClassFetched: Boolean = false

        @JvmField
        var secondReflectedField: Field? = null

        @JvmField
        var secondReflectedFieldFetched: Boolean = false

        @JvmField
        var thirdReflectedField: Field? = null

        @JvmField
        var thirdReflectedFieldFetched: Boolean = false

        // A null argument is a no-op, and only IOException is swallowed; any other exception from
        // close still propagates to the caller.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ioe: IOException) {
                // Deliberately ignored.
            }
        }

        // Puts sep between items but not before the first or after the last, by counting items and
        // appending sep only from the second onward. Example: sep ", " with [a, null, 3] gives "a,
        // null, 3"; an empty list gives "".
        @JvmStatic
        fun joinWithSeparator(sep: String, list: List<*>): String {
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            for (item in list) {
                ++count
                if (count > 1) {
                    builder.append(sep)
                }
                // A null item goes through StringBuilder.append(CharSequence), which writes the
                // four characters "null" instead of failing; Char items are appended as the
                // character itself and everything else through toString.
                if (item == null || item is CharSequence) {
                    builder.append(item as? CharSequence)
                } else if (item is Char) {
                    builder.append(item)
                } else {
                    builder.append(item.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        // Accepts exactly 2 through 36, the range Character.MIN_RADIX to MAX_RADIX; 1 or 37
        // throws, and the message prints the range as "2..36".
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (radix in 2..36) return
            throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
        }

        // Returns a read-only memory map of the whole content behind uri, or null when the
        // resolver gives no descriptor or any IOException occurs while opening, sizing or mapping.
        // The descriptor is closed on every path, so only the mapping outlives the call.
        @JvmStatic
        fun mapFontFile(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            try {
                val pfd = resolver.openFileDescriptor(uri, "r", null) ?: return null
                try {
                    val inputStream = FileInputStream(pfd.fileDescriptor)
                    try {
                        val newChannel = inputStream.channel
                        val size = newChannel.size()
                        // The mapping covers offset 0 through the channel size and stays valid
                        // after the stream and descriptor are closed, since a Java mapped buffer
                        // does not depend on the channel that created it.
                        val mapped = newChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                        inputStream.close()
                        pfd.close()
                        return mapped
                    } catch (e: IOException) {
                        // Swallow and fall-through to return null
                    } finally {
                        inputStream.close()
                    }
                } finally {
                    try {
                        pfd.close()
                    } catch (e: IOException) {
                        // Ignore
                    }
                }
            } catch (e: IOException) {
                // Swallow and fall-through to return null
            }
            return null
        }

        // Creates an empty hidden file in the app cache directory and returns it, or null when
        // there is no cache directory or none of the 100 candidate names could be created. Names
        // combine the process id, thread id and a counter, for example ".font1234-5678-0", then
        // "-1", up to "-99", so threads in the same process do not collide.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font${android.os.Process.myPid()}-${android.os.Process.myTid()}-"

            for (i in 0..99) {
                // We make sure this will be a hidden file
                val file = File(cacheDir, "$prefix$i")
                try {
                    // createNewFile creates the file only if it does not exist and reports false
                    // otherwise, so a name left over from an earlier run moves the loop on to the
                    // next counter value.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // Fall-through to next iteration
                }
            }
            return null
        }

        // Identity comes first, so two nulls or the same object give true without calling equals;
        // if only a is null the result is false, otherwise a.equals(b) decides.
        @JvmStatic
        fun equalsNullSafe(a: Any?, b: Any?): Boolean {
            return if (a === b) true else a != null && a == b
        }

        // Returns the ViewTagState kept under a fixed tag key on the view, creating and storing
        // one on the first call; later calls on the same view return that same instance, so state
        // written through it persists with the view.
        @JvmStatic
        fun getViewTagState(view: View): ViewTagState {
            val state: ViewTagState?
            if (view.getTag(2131296386) != null) {
                val tag = view.getTag(2131296386) as ViewTagState
                state = tag
            } else {
                state = ViewTagState()
                view.setTag(2131296386, state)
            }

            return state
        }

        // Opens the raw resource, copies it with copyStreamToFile and closes the input in finally
        // even when copying throws; the Boolean result is whatever the copy reports.
        @JvmStatic
        fun copyRawResourceToFile(outFile: File, res: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            return try {
                inputStream = res.openRawResource(id)
                copyStreamToFile(outFile, inputStream)
            } finally {
                closeQuietly(inputStream)
            }
        }

        // Overwrites outFile with everything read from inputStream and returns true, or logs and
        // returns false on IOException. The output stream is closed here, but inputStream is left
        // open for the caller to close.
        @JvmStatic
        fun copyStreamToFile(outFile: File, inputStream: InputStream): Boolean {
            // Disk writes are allowed for this thread only for the duration of the copy; the outer
            // finally restores the previous policy even when the copy fails, so StrictMode checks
            // resume afterwards.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            try {
                var fos: FileOutputStream? = null
                try {
                    // Opening with append false truncates any existing content, so a shorter
                    // resource never leaves stale trailing bytes from an earlier copy.
                    fos = FileOutputStream(outFile, false)
                    val buffer = ByteArray(1024)
                    var length: Int
                    // read returns -1 at end of stream; each chunk of up to 1024 bytes is written
                    // with its actual length, so a short final read writes only the bytes it got.
                    while (inputStream.read(buffer).also { length = it } != -1) {
                        fos.write(buffer, 0, length)
                    }
                    return true
                } catch (e: IOException) {
                    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                    return false
                } finally {
                    closeQuietly(fos)
                }
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        // The size holds width in the high 32 bits and height in the low 32 bits, each as raw
        // float bits, in the layout packFloats produces. The one value treated as unspecified
        // throws instead of yielding a center. Example: width 100f and height 40f give a center of
        // (50f, 20f), packed by OffsetPacking.
        @JvmStatic
        fun getCenterOffset(size: Long): Long {
            val width = if (size == 9205357640488583168L) {
                throw IllegalStateException("Size is unspecified")
            } else {
                Float.fromBits((size shr 32).toInt())
            }
            // Masking keeps only the low 32 bits before converting, so the height bits are read
            // independently of the width stored above them.
            val height = Float.fromBits((size and 4294967295L).toInt())
            return OffsetPacking.pack(width / 2.0f, height / 2.0f)
        }

        // Packs two floats into one Long, the first in the high half and the second in the low
        // half, keeping exact bit patterns so NaN and negative zero survive a round trip.
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            val v1 = val1.toRawBits().toLong()
            val v2 = val2.toRawBits().toLong()
            // Without the mask a negative second value would sign-extend and overwrite the high
            // half: -1.0f has raw bits 0xBF800000, whose Long form has all upper 32 bits set, and
            // the mask clears them.
            return (v1 shl 32) or (v2 and 0xffffffffL)
        }

        // Exact equality returns first; when case is ignored the characters are compared in upper
        // case, then those upper-case forms are compared again in lower case.
        @JvmStatic
        fun charsMatch(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            if (a == b) return true
            if (!ignoreCase) return false
            val a2 = Character.toUpperCase(a)
            val b2 = Character.toUpperCase(b)
            // The second comparison covers characters whose upper-case forms differ but whose
            // lower-case forms agree, so case-insensitive matching does not rest on upper-casing
            // alone.
            return a2 == b2 || a2.lowercaseChar() == b2.lowercaseChar()
        }

        // Reverses wrapActionModeCallback: on SDK 26 and above an ActionModeCallbackWrapper yields
        // its inner callback, and anything else, null included, is returned unchanged.
        @JvmStatic
        fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
                callback.wrapped
            } else callback
        }

        // Wraps only on SDK 26 and 27, only non-null callbacks, and never a callback that is
        // already wrapped, so calling this twice does not nest wrappers; other levels get the
        // callback back as passed.
        @JvmStatic
        fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            return if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 &&
                callback !is ActionModeCallbackWrapper && callback != null
            ) {
                ActionModeCallbackWrapper(callback, textView)
            } else callback
        }

        // Formats a float with one decimal place, handling NaN and both infinities first because
        // scaling and Int conversion would not give meaningful text for them.
        @JvmStatic
        fun formatFloat(number: Float): String {
            if (number.isNaN()) return "NaN"
            if (number.isInfinite()) return if (number < 0f) "-Infinity" else "Infinity"

            // digits evaluates to 1, so pow is 10 and the non-zero branch below is the one taken.
            val digits = max(1, 0)
            val pow = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = number * pow
            val truncated = scaled.toInt()
            // Example: 2.36f scales to 23.6, truncates to 23, the remainder 0.6 is at least 0.5 so
            // it becomes 24, and 24 / 10 gives "2.4"; 2.34f gives 23.4, which stays 23 and yields
            // "2.3".
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / pow
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        // Sets the distance between baselines to px by adding the difference from the font's own
        // line height as extra spacing with multiplier 1. Example: font line height 19 and px 24
        // adds 5; px 15 adds -4; an equal value leaves spacing untouched.
        @JvmStatic
        fun setLineHeightPx(view: TextView, px: Int) {
            if (px < 0) throw IllegalArgumentException()
            val oldLineHeight = view.paint.getFontMetricsInt(null)
            if (px != oldLineHeight) {
                view.setLineSpacing((px - oldLineHeight).toFloat(), 1f)
            }
        }

        // Makes the distance from the last baseline to the bottom edge equal px by setting bottom
        // padding. The offset below the baseline is the font's bottom with font padding included,
        // or its descent otherwise.
        @JvmStatic
        fun setLastBaselineToBottom(view: TextView, px: Int) {
            if (px < 0) throw IllegalArgumentException()
            val metrics = view.paint.fontMetricsInt
            val offset = if (view.includeFontPadding) metrics.bottom else metrics.descent
            // Padding changes only when px exceeds that offset, since the font already provides
            // that much space. Example: descent 5 and px 12 set bottom padding to 7; px 4 leaves
            // padding as it was.
            if (px > abs(offset)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, px - offset)
            }
        }

        // Makes the distance from the top edge to the first baseline equal px, through the
        // platform call on SDK 28 and above and through top padding below it.
        @JvmStatic
        fun setFirstBaselineToTop(view: TextView, px: Int) {
            if (px < 0) throw IllegalArgumentException()
            if (Build.VERSION.SDK_INT >= 28) {
                TextViewApi28.setFirstBaselineToTopHeight(view, px)
            } else {
                val metrics = view.paint.fontMetricsInt
                val offset = if (view.includeFontPadding) metrics.top else metrics.ascent
                // Ascent and top are negative above the baseline, so px + offset is the padding
                // still needed. Example: ascent -18 and px 24 set top padding to 6; px 10 is not
                // beyond 18 and changes nothing.
                if (px > abs(offset)) {
                    view.setPadding(view.paddingLeft, px + offset, view.paddingRight, view.paddingBottom)
                }
            }
        }

        // SDK 26 and above use the platform tooltip; older levels go through TooltipHandler, which
        // keeps a pending and an active handler at class level.
        @JvmStatic
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            if (Build.VERSION.SDK_INT >= 26) {
                TooltipApi26.setTooltipText(view, tooltipText)
            } else {
                // A pending handler anchored to this view is cleared first, so a tooltip queued
                // for old text cannot appear after the text changes.
                val pending = TooltipHandler.pendingHandler
                if (pending != null && pending.anchor === view) {
                    TooltipHandler.setPendingHandler(null)
                }
                // Null or empty text removes the tooltip: an active one on this view is hidden and
                // the long-click and hover listeners are removed; any other text creates a new
                // TooltipHandler for the view.
                if (TextUtils.isEmpty(tooltipText)) {
                    val active = TooltipHandler.activeHandler
                    if (active != null && active.anchor === view) {
                        active.hide()
                    }
                    view.setOnLongClickListener(null)
                    view.isLongClickable = false
                    view.setOnHoverListener(null)
                } else {
                    TooltipHandler(view, tooltipText)
                }
            }
        }

        // Looks up android.app.Application through the bootstrap loader without initializing it;
        // true means the class could be loaded, and any exception is reported as false.
        @JvmStatic
        fun isAndroidAppAvailable(): Boolean {
            return try {
                Class.forName("android.app.Application", false, null)
                true
            } catch (e: Exception) {
                false
            }
        }

        // Combines two Java tests so that space characters such as the no-break space U+00A0,
        // which isWhitespace rejects but isSpaceChar accepts, also count.
        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        // The color Long is handed to SolidBrush as passed, and width is used without any unit
        // conversion.
        @JvmStatic
        fun createBorderStroke(width: Float, color: Long): BorderStrokeSpec {
            return BorderStrokeSpec(width, SolidBrush(color))
        }

        // Zero passes; only values below zero throw, with the name and value in the message, for
        // example "count cannot be negative but was: -1".
        @JvmStatic
        fun requireNonNegative(i1: Int, name: String) {
            if (i1 < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $i1")
            }
        }

        // On SDK 28 and above the platform's own params are used. Below it the params are
        // assembled from a copy of the paint, the break strategy, the hyphenation frequency and a
        // text direction heuristic that defaults to first-strong left-to-right.
        @JvmStatic
        fun buildTextMetricsParams(textView: CompatTextView): TextMetricsParams {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                return TextMetricsParams(TextViewApi28.getTextMetricsParams(textView))
            }
            // Copying the paint keeps the returned params fixed even if the view's paint is
            // changed later.
            val paint = TextPaint(textView.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = TextViewApi23.getBreakStrategy(textView)
            val hyphenation = TextViewApi23.getHyphenationFrequency(textView)
            // Password fields are always measured left to right, ahead of any direction setting on
            // the view.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
                val directionality = Character.getDirectionality(
                    TextViewApi28.digitStrings(SymbolsApi24.decimalSymbolsFor(textView.textLocale))[0].codePointAt(0)
                )
                heuristic = if (directionality.toInt() != 1 && directionality.toInt() != 2) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                val isRtl = textView.layoutDirection == 1
                // Each explicit direction value picks its heuristic; 6 keeps the first-strong LTR
                // default, and any unlisted value switches to first-strong RTL when
                // layoutDirection is 1, otherwise keeping the default.
                when (textView.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    6 -> {}
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            return TextMetricsParams(paint, heuristic, breakStrategy, hyphenation)
        }

        // Remembers a ScrollStateInit(0) initializer and passes it to rememberSaveable with
        // ScrollPosition.saver, so a new state starts at position 0 while a saved position is
        // restored after recreation.
        @JvmStatic
        fun rememberScrollPositionState(composer: Composer): ScrollPosition {
            val restoreChanged = composer.changed(0)
            var init = composer.rememberedValue()
            if (restoreChanged || init === Composer.Empty) {
                init = ScrollStateInit(0)
                composer.updateRememberedValue(init)
            }
            return SaveableState.rememberSaveable(
                arrayOf<Any?>(), ScrollPosition.saver, init as Function0<*>, composer, 0, 4
            ) as ScrollPosition
        }

        // Appends an element built from position to the given modifier, so scrolling attaches
        // after any modifiers already in the chain.
        @JvmStatic
        fun scrollableModifier(modifier: Modifier, position: ScrollPosition): Modifier {
            return modifier.then(androidx.compose.foundation.e_2(position, false, null, true))
        }

        // Builds a channel from a capacity and an overflow mode. Mask bit 1 forces capacity 0 and
        // mask bit 2 forces SUSPEND before the capacity values -2, -1, 0 and Int.MAX_VALUE are
        // checked as special cases.
        @JvmStatic
        fun createChannel(capacity: Int, mask: Int, overflow: OverflowMode): QueueChannel {
            var size = capacity
            var mode = overflow
            if (mask and 1 != 0) {
                size = 0
            }
            if (mask and 2 != 0) {
                mode = OverflowMode.SUSPEND
            }
            val channel: QueueChannel
            // Any other positive capacity suspends with that buffer size or drops with it, and
            // Int.MAX_VALUE always gives a suspending QueueChannel no matter which mode was
            // requested.
            if (size != -2) {
                if (size != -1) {
                    channel = if (size != 0) {
                        if (size != Int.MAX_VALUE) {
                            if (mode == OverflowMode.SUSPEND) QueueChannel(size, null) else DroppingChannel(size, mode, null)
                        } else {
                            QueueChannel(Int.MAX_VALUE, null)
                        }
                    } else {
                        // Capacity 0 with SUSPEND gives a rendezvous QueueChannel; with a dropping
                        // mode a buffer of zero could hold nothing, so one slot is used. Example:
                        // capacity 0 with DROP_OLDEST gives DroppingChannel(1, DROP_OLDEST).
                        if (mode == OverflowMode.SUSPEND) QueueChannel(0, null) else DroppingChannel(1, mode, null)
                    }
                } else {
                    // Capacity -1 accepts only SUSPEND and then keeps just the newest element in
                    // one drop-oldest slot; any other mode throws here instead of being ignored.
                    if (mode != OverflowMode.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    channel = DroppingChannel(1, OverflowMode.DROP_OLDEST, null)
                }
            } else if (mode == OverflowMode.SUSPEND) {
                // Capacity -2 takes its buffer size from ChannelCapacity.defaultBuffer when
                // suspending, or uses a one-slot dropping channel otherwise.
                channel = QueueChannel(ChannelCapacity.defaultBuffer, null)
            } else {
                channel = DroppingChannel(1, mode, null)
            }
            return channel
        }

        // Shows the overlay for the current phase of state and shows nothing while that phase is
        // not a VisiblePhase. The OverlayModel is built from the phase payload and rebuilt only
        // when the phase changes.
        @JvmStatic
        fun OverlayPresenter(
            state: OverlayState,
            onDismiss: () -> Unit,
            modifier: Modifier?,
            feedback: PressFeedback,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(645832757)
            // Each parameter has a 3-bit slot in changed; when the caller left it zero, the
            // composer checks the value and writes 4 for changed or 2 for unchanged. The modifier
            // slot is set to 0x180 without a check.
            val dirtyState = if (changed and 6 == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            var dirty = (if (changed and 0x30 == 0) {
                dirtyState or (if (composer.changedInstance(onDismiss)) 32 else 16)
            } else {
                dirtyState
            }) or 0x180
            if (changed and 0xc00 == 0) {
                dirty = dirty or if (composer.changedInstance(feedback)) 2048 else 1024
            }
            val usedModifier: Modifier?
            if (dirty and 0x493 == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val base = Modifier
                val phase = state.current.value as OverlayPhase
                // Returning before anything is emitted still needs the restarter registered, or a
                // later phase change would never re-run this function.
                if (phase !is VisiblePhase) {
                    composer.endRestartGroup()?.updateBlock = OverlayRestarter(state, onDismiss, base, feedback, changed, 0)
                    return
                }
                val phaseChanged = composer.changed(phase)
                var model = composer.rememberedValue()
                // Keying the remembered model on the phase means a new VisiblePhase gets a fresh
                // model, while recompositions in the same phase reuse it.
                if (phaseChanged || model === Composer.Empty) {
                    model = OverlayModel(ComposeFactories.adaptState(phase.payload))
                    composer.updateRememberedValue(model)
                }
                // The mask passes on the onDismiss, modifier and feedback slots, so the overlay
                // can skip work for arguments reported unchanged.
                OverlayViews.overlay(model as OverlayModel, onDismiss, base, feedback, composer, dirty and 0x1ff0)
                usedModifier = base
            }
            composer.endRestartGroup()?.updateBlock = OverlayRestarter(state, onDismiss, usedModifier, feedback, changed, 1)
        }

        // Emits a layout node with a box measure policy aligned top-start, composes content in it
        // and then OverlayPresenter, so the overlay is the later child placed over the content.
        @JvmStatic
        fun OverlayHost(
            state: OverlayState,
            onDismiss: () -> Unit,
            feedback: PressFeedback,
            modifier: Modifier?,
            dismissOnOutside: Boolean,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-84584070)
            var dirty = if (changed and 6 == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changedInstance(onDismiss)) 32 else 16
            }
            var flags = (if (changed and 0x180 == 0) {
                dirty or (if (composer.changedInstance(feedback)) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if (changed and 0x6000 == 0) {
                flags = flags or if (composer.changed(dismissOnOutside)) 16384 else 8192
            }
            if (0x30000 and changed == 0) {
                flags = flags or if (composer.changedInstance(content)) 131072 else 65536
            }
            val usedModifier: Modifier?
            if (0x12493 and flags == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val base = Modifier
                // Only with dismissOnOutside does the box get a pointer input handler bound to
                // state; otherwise touches outside the overlay are not intercepted here.
                val boxModifier: Modifier = if (dismissOnOutside) {
                    PointerInput.pointerInput(base, OverlayKeys.pointerKey, OverlayPointerHandler(state, null))
                } else {
                    base
                }
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, true)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val factory = UiNodeSetters.constructor
                // The node is created on first insertion and reused on later recompositions; the
                // measure policy, local map, key hash and modifier setters below then update it in
                // place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, UiNodeSetters.setMeasurePolicy, boxPolicy)
                RuntimeHelpers.applySetter(composer, UiNodeSetters.setLocalMap, localMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, UiNodeSetters.setModifier, materialized)
                // Shifting by 15 moves content's change bits from its own slot down into slot 1,
                // where the lambda reads the state of its first parameter.
                content.invoke(composer, (flags shr 15) and 0xe)
                // The state and onDismiss slots are kept as they are, and feedback's slot moves
                // from bits 7-9 to bits 10-12, its slot as the presenter's fourth parameter.
                // Example: feedback changed is 256 here, and 256 shifted left by 3 is 2048.
                OverlayPresenter(state, onDismiss, null, feedback, composer, (flags and 0x7e) or ((flags shl 3) and 0x1c00))
                // Closes the node group opened by startReusableNode, so content and presenter end
                // up as children of this node.
                composer.endGroup(true)
                usedModifier = base
            }
            composer.endRestartGroup()?.updateBlock =
                OverlayHostRestarter(state, onDismiss, feedback, usedModifier, dismissOnOutside, content, changed)
        }

        // Shows content in a separate popup window that has its own child composition, linked to
        // this one through the remembered composition context so locals and invalidations carry
        // over.
        @JvmStatic
        fun PopupHost(
            onDismiss: () -> Unit,
            props: PopupProps,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-2032877254)
            var dirty = if (changed and 6 == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(props)) 32 else 16
            }
            val flags = if (changed and 0x180 == 0) {
                dirty or (if (composer.changedInstance(content)) 256 else 128)
            } else {
                dirty
            }
            if (flags and 0x93 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val view = composer.consume(LocalView) as View
                val density = composer.consume(PlatformLocals.density) as DensityInfo
                val direction = composer.consume(PlatformLocals.layoutDirection) as Direction
                val parentContext = RuntimeHelpers.rememberCompositionContext(composer)
                // Holding content as updated state lets the popup's composition read the latest
                // lambda without the host being rebuilt when only the content changes.
                val currentContent = RuntimeHelpers.rememberUpdatedState(content, composer)
                // The popup id is saved, so the window keeps the same UUID across recreation
                // instead of getting a new one each time.
                val popupId = SaveableState.rememberSaveable(
                    arrayOf<Any?>(), null, PopupIds.uuidFactory, composer, 3072, 6
                ) as UUID
                val hostChanged = composer.changed(view) or composer.changed(density)
                var host = composer.rememberedValue()
                val empty = Composer.Empty
                // The host and its composition are rebuilt only when the view or density changes;
                // the new composition is created right away, with content set before
                // createComposition runs.
                if (hostChanged || host === empty) {
                    val newHost = PopupWindowHost(onDismiss, props, view, direction, density, popupId)
                    host = newHost
                    val contentWrapper = PopupContent(currentContent, 2)
                    val lambda = ComposableLambda(488261145, contentWrapper, true)
                    val layout = newHost.layout
                    layout.setParentCompositionContext(parentContext)
                    layout.content.value = lambda
                    layout.shouldCreateComposition = true
                    layout.createComposition()
                    composer.updateRememberedValue(host)
                }
                val popupHost = host as PopupWindowHost
                val hostInstanceChanged = composer.changedInstance(popupHost)
                var disposer = composer.rememberedValue()
                // The disposer is keyed on the host instance, so replacing the host disposes the
                // old window through the disposable effect before the new one takes over.
                if (hostInstanceChanged || disposer === empty) {
                    disposer = PopupDisposer(popupHost, 0)
                    composer.updateRememberedValue(disposer)
                }
                RuntimeHelpers.disposableEffect(popupHost, disposer as Function1<*, *>, composer)
                // The flag tests read the dirty slots directly: 4 in the onDismiss slot or 32 in
                // the props slot means the caller or the composer reported that argument as
                // changed.
                val updateNeeded = composer.changedInstance(popupHost) or ((flags and 0xe) == 4) or
                    ((flags and 0x70) == 32) or composer.changed(direction)
                var updater = composer.rememberedValue()
                if (updateNeeded || updater === empty) {
                    updater = PopupUpdater(popupHost, onDismiss, props, direction, 3)
                    composer.updateRememberedValue(updater)
                }
                // Run as a side effect, the updater applies onDismiss, props and layout direction
                // to the host only after a recomposition succeeds.
                RuntimeHelpers.sideEffect(updater as Function0<*>, composer)
            }
            composer.endRestartGroup()?.updateBlock = RestartLambda(onDismiss, props, content, changed, 10)
        }

        // Connects onBack to the system back dispatcher while enabled is true. The callback is
        // created once, and its enabled state and handler are kept current without registering it
        // again.
        @JvmStatic
        fun BackPressHandler(enabled: Boolean, onBack: Function2<*, *, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-642000585)
            val dirtyEnabled = if (changed and 6 == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed
            val dirty = if (changed and 0x30 == 0) {
                dirtyEnabled or (if (composer.changed(onBack)) 32 else 16)
            } else {
                dirtyEnabled
            }
            // 18 is 2 plus 16, the unchanged bits for enabled and onBack with no forced
            // recomposition, so the whole body is skipped.
            if (dirty and 0x13 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val currentOnBack = RuntimeHelpers.rememberUpdatedState(onBack, composer)
                composer.startReplaceableGroup(-723524056)
                composer.startReplaceableGroup(-3687241)
                var scopeHolder = composer.rememberedValue()
                val empty = Composer.Empty
                // The coroutine scope is remembered in a holder, so the same scope survives
                // recompositions and is not recreated on each pass.
                if (scopeHolder === empty) {
                    val holder = ScopeHolder(RuntimeHelpers.createCoroutineScope(composer))
                    composer.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                composer.endGroup(false)
                val scope = (scopeHolder as ScopeHolder).scope
                composer.endGroup(false)
                val callbackRef = kotlin.jvm.internal.v_2()
                composer.startReplaceableGroup(-1071578855)
                var callback = composer.rememberedValue()
                // The callback is created only on first composition with the enabled value at that
                // time; later changes reach it through the launched effect below, which restarts
                // whenever enabled changes.
                if (callback === empty) {
                    callback = BackCallback(enabled, callbackRef, scope, currentOnBack)
                    composer.updateRememberedValue(callback)
                }
                val backCallback = callback as BackCallback
                composer.endGroup(false)
                RuntimeHelpers.launchedEffect(composer, BackEnabledEffect(backCallback, enabled, callbackRef, null), enabled)
                composer.startReplaceableGroup(-2068013981)
                // The dispatcher owner comes from the composition local first, then from walking
                // up the view tree, then from unwrapping the ContextWrapper chain of the context;
                // the first one found wins.
                var owner = composer.consume(BackLocals.dispatcherOwner) as BackDispatcherOwner?
                composer.startReplaceableGroup(1680121597)
                if (owner == null) {
                    // Walk up the view tree looking for a dispatcher owner.
                    val view = composer.consume(LocalView) as View
                    owner = generateSequence<Any>(view) { (OwnerLookups.parent as (Any) -> Any?).invoke(it) }
                        .mapNotNull(OwnerLookups.owner as (Any) -> Any?)
                        .firstOrNull() as BackDispatcherOwner?
                }
                composer.endGroup(false)
                if (owner == null) {
                    var found: Context? = null
                    var current: Context? = composer.consume(LocalContext) as Context
                    // Each step moves to baseContext, and the loop stops at the first wrapper that
                    // is a dispatcher owner or once the context is no longer a ContextWrapper.
                    while (current is ContextWrapper) {
                        if (current is BackDispatcherOwner) {
                            found = current
                            break
                        }
                        current = current.baseContext
                    }
                    owner = found as BackDispatcherOwner?
                }
                composer.endGroup(false)
                // With no owner from any of the three sources there is nothing to register with,
                // so this fails at composition time.
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val dispatcher = owner.dispatcher()
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as androidx.lifecycle.u_2
                composer.startReplaceableGroup(-1071576336)
                val registrationChanged = composer.changed(dispatcher) or composer.changed(lifecycleOwner) or
                    composer.changed(backCallback)
                var registration = composer.rememberedValue()
                // The registration is rebuilt when the dispatcher, lifecycle owner or callback
                // changes, and the disposable effect keyed on lifecycle owner and dispatcher
                // replaces it when those change.
                if (registrationChanged || registration === empty) {
                    registration = BackRegistration(dispatcher, lifecycleOwner, backCallback, 8)
                    composer.updateRememberedValue(registration)
                }
                composer.endGroup(false)
                RuntimeHelpers.disposableEffectTwoKeys(lifecycleOwner, dispatcher, registration as Function1<*, *>, composer)
            }
            composer.endRestartGroup()?.updateBlock = BackHandlerRestarter(enabled, onBack, changed)
        }

        // Draws one wallet as a clickable card whose content shows the entity, its balance in the
        // chosen currency and the secondary and tertiary actions. Eight parameters each take a
        // 3-bit slot in the dirty mask.
        @JvmStatic
        fun WalletCard(
            entity: WalletEntity,
            balance: WalletBalance?,
            currency: BalanceCurrency,
            elevation: Float,
            modifier: Modifier,
            onClick: () -> Unit,
            onSecondaryAction: () -> Unit,
            onTertiaryAction: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1859082578)
            var dirty = if (changed and 6 == 0) (if (composer.changed(entity)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(balance)) 32 else 16
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or if (composer.changed(currency)) 256 else 128
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or if (composer.changed(elevation)) 2048 else 1024
            }
            if (changed and 0x6000 == 0) {
                dirty = dirty or if (composer.changed(modifier)) 16384 else 8192
            }
            if (0x30000 and changed == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 131072 else 65536
            }
            if (0x180000 and changed == 0) {
                dirty = dirty or if (composer.changedInstance(onSecondaryAction)) 1048576 else 524288
            }
            if (0xc00000 and changed == 0) {
                dirty = dirty or if (composer.changedInstance(onTertiaryAction)) 8388608 else 4194304
            }
            // 4793490 is 0x492492, the unchanged bit for each of the eight slots with no forced
            // recomposition, so only then is the card skipped.
            if (0x492493 and dirty == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // isWatchOnly is compared with true, so a null value counts as not watch-only.
                val watchOnly = entity.isWatchOnly == true
                // Only the exact string "SEGWIT" sets the flag; any other address type, null
                // included, leaves it false.
                val segwit = entity.addressType == "SEGWIT"
                // onClick goes to the card itself, while modifier and the other two actions are
                // captured by the content lambda. Shifting dirty by 15 moves onClick's slot into
                // the card's first-parameter slot, merged with fixed flags.
                Buttons.card(
                    onClick, c_2.a, false, null, null, Buttons.cardElevation(elevation, 62), null, null,
                    ComposableLambdas.lambda(
                        1234700761,
                        WalletCardContent(entity, balance, currency, watchOnly, segwit, modifier, onSecondaryAction, onTertiaryAction),
                        composer
                    ),
                    composer, ((dirty shr 15) and 0xe) or 0x6000030, 220
                )
            }
            composer.endRestartGroup()?.updateBlock = WalletCardRestarter(
                entity, balance, currency, elevation, modifier, onClick, onSecondaryAction, onTertiaryAction, changed
            )
        }

        // Emits a layout node measured by the shared SimpleLayoutPolicy, applies modifier to it
        // and composes content as its children.
        @JvmStatic
        fun SimpleLayout(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1177876616)
            var dirty = if (changed and 6 == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 32 else 16
            }
            if (dirty and 0x13 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val policy = SimpleLayoutPolicy.instance
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = UiNodeSetters.constructor
                // The shifts move content's slot into the position read below. Example: content
                // changed gives 32 in dirty; 32 shr 3 is 4, shl 6 is 256, or 6 is 262, and 262 shr
                // 6 with 0xe gives 4 again.
                val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, UiNodeSetters.setMeasurePolicy, policy)
                RuntimeHelpers.applySetter(composer, UiNodeSetters.setLocalMap, localMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, UiNodeSetters.setModifier, materialized)
                // Content runs between node creation and endGroup(true), so everything it emits
                // becomes a child of this node.
                content.invoke(composer, (contentFlags shr 6) and 0xe)
                composer.endGroup(true)
            }
            composer.endRestartGroup()?.updateBlock = LayoutRestarter(modifier, content, changed, 1)
        }

        // Runs an AnimatedScrollBlock toward target with spec at default mutation priority and
        // returns the float held by the shared holder once scroll returns, as the block writes it.
        @JvmStatic
        suspend fun animateScroll(listState: ListScrollState, target: Float, spec: AnimationConfig): Float {
            val consumed = kotlin.jvm.internal.s_2()
            listState.scroll(MutationPriority.Default, AnimatedScrollBlock(target, spec, consumed, null))
            return consumed.a
        }
    }
}
