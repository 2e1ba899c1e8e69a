/*
 * Creates typefaces and picks fonts for a style, and also holds a wide set of static helpers used
 * across the app: API-level switches for edge effects, handlers and the status bar, little-endian
 * byte packing, CMAC block doubling and a Poly1305 tag, vector-tree copying, index checks, and
 * emoji font provider lookup. The abstract class itself creates typefaces by copying font data
 * into a temporary file, loading it with Typeface.createFromFile and deleting the file. Subclasses
 * supply the FontInfo and resource-entry paths. Most of the companion is Compose UI for the send
 * flow: sendScreen gets its view models, collects their state and composes the address, amount,
 * fee and total cards, the confirmation sheet and the address-book picker. Each composable follows
 * the same pattern: it builds a dirty mask from the caller's changed flags, skips when nothing
 * changed, and registers a restarter so it can recompose itself later.
 */
package app.fonts

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EdgeEffect
import android.widget.TextView
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.room.I_2
import com.journeyapps.barcodescanner.ScanContract
import com.ixdevo.zagyvakey.data.model.WalletBalance
import common.EmptyIterators
import common.Indexes
import common.StringResources
import common.ViewModels
import common.WindowedIteration
import contracts.ResultContract
import androidx.lifecycle.viewmodel.CreationExtras
import dialogparts.MessageText
import app.almeto.ComposableContent
import dialogs.DialogSettings
import emoji.EmojiFontProvider
import emoji.EmojiHelperApi28
import emoji.FontRequestLoader
import androidx.compose.ui.focus.FocusManager
import fontinfo.FontInfo
import fontresources.FontFileResourceEntry
import foundation.EmptyMeasurePolicy
import foundation.ImageRestarter
import geometry.CornerRadius
import geometry.RoundedCornerShape
import gestures.EachGestureBlock
import graphics.ColorFilter
import graphics.ColorUtils
import graphics.ImageBitmap
import handlers.StateSetter
import helpers.UnitHelpers
import interaction.InteractionCollector
import interaction.InteractionSource
import java.io.BufferedReader
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.RandomAccess
import java.util.concurrent.ConcurrentHashMap
import jobs.CompletedExceptionally
import jobs.JobStates
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlin.math.max
import lambdas.ComposableLambdas
import launchers.KeyFactory
import launchers.LauncherHolder
import launchers.LauncherLocals
import launchers.ResultLauncher
import layoutnode.LayoutHelpers
import layoutnode.NodeSetters
import material.Cards
import material.ColorScheme
import material.MaterialLocals
import material.Scaffolds
import material.Sheets
import material.Surfaces
import material.Texts
import app.navigation.NavigationAction
import app.navigation.ContentLambda
import navigation.ContentDescriptionSetter
import androidx.navigation.NavHostController
import os.HandlerApi28
import ownerlocals.LocalOwners
import painter.BitmapPainter
import parts.GridRestarter
import parts.InputRestarter
import parts.ListRestarter
import parts.StateContent
import androidx.compose.ui.platform.ClipboardManager
import platform.PlatformLocals
import pointer.PointerChange
import pointer.PointerEvent
import pointer.PointerEventPass
import pointer.PointerInputHost
import pointer.PointerScope
import provider.FontRequest
import registrations.LauncherRegistration
import results.ResultRegistryOwner
import rowcolumn.Arrangements
import rowcolumn.ColumnPolicies
import rowcolumn.RowPolicies
import rowcolumn.RowScopeModifiers
import rowcolumn.SpacedArrangement
import rowcolumn.Spacers
import rows.FieldRestarter
import rows.RowRestarter
import rows.StateRestarter
import androidx.compose.runtime.Composer
import runtime.DisposableEffectEntry
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import androidx.compose.runtime.structuralEqualityPolicy
import saveable.LocalStore
import saveable.LocalStoreInit
import saveable.RegistryLocals
import saveable.StateRegistry
import app.ui.AddressBookViewModel
import saved.ScreenRestarter
import addressbook.TopBarContent
import scale.ContentScale
import scale.ContentScales
import scopes.ScopeCoroutine
import semantics.SemanticsModifiers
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
import shape.CornerShapes
import support.SupportExtensions
import support.SupportFunctions
import support.SupportUtils
import text.FontFamilies
import text.FontWeight
import unit.IntSizes
import vector.GroupComponent
import vector.PathComponent
import vector.VectorGroup
import vector.VectorNode
import vector.VectorPath
import app.wallet.WalletListViewModel
import app.wallet.AddressCardLambda
import app.wallet.SeedImportViewModel
import wallet.WordCell
import widget.CompatContract
import widget.EdgeEffectApi21Impl
import widget.EdgeEffectApi31Impl
import windowcompat.WindowInsetsControllerApi30

/**
 * Subclasses implement the two abstract factory methods. createFromStream, createFromResource and
 * findBestMatch are the shared helpers they can build on.
 */
abstract class TypefaceCompatBase : CompatContract {

    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Implemented per platform level. A null result tells the caller that no typeface could be
     * built from the given fonts.
     */
    abstract fun createFromFontInfo(
        context: Context, fonts: Array<out FontInfo>, style: Int
    ): Typeface?

    abstract fun createFromResourceEntry(
        context: Context, entry: FontFileResourceEntry, resources: Resources, style: Int
    ): Typeface?

    fun createFromStream(context: Context, inputStream: InputStream): Typeface? {
        // A null temp file ends the call with null before any stream data is read. Once the file
        // exists, the finally block deletes it on every path, including success, so at most one
        // temp file is held per call.
        val file = SupportUtils.createTempFontFile(context) ?: return null
        val typeface: Typeface?
        typeface =
            try {
                // A failed copy returns null without trying Typeface.createFromFile. A
                // RuntimeException thrown while loading, for example from an unreadable font file,
                // also becomes null instead of reaching the caller.
                if (!SupportUtils.copyStreamToFile(file, inputStream)) null else Typeface.createFromFile(file.path)
            } catch (e: RuntimeException) {
                null
            } finally {
                file.delete()
            }

        return typeface
    }

    /**
     * Same temp-file flow as createFromStream, but the bytes come from the raw resource id. The
     * path and style parameters are not read here.
     */
    fun createFromResource(context: Context, resources: Resources, id: Int, path: String, style: Int): Typeface? {
        val file = SupportUtils.createTempFontFile(context) ?: return null
        val typeface: Typeface?
        typeface =
            try {
                if (!SupportUtils.copyRawResourceToFile(file, resources, id)) null else Typeface.createFromFile(file.path)
            } catch (e: RuntimeException) {
                null
            } finally {
                file.delete()
            }

        return typeface
    }

    /**
     * Scores every font against the requested style and returns the lowest score. Because the
     * comparison is a strict greater-than, the first font wins a tie. An empty array returns null.
     */
    fun findBestMatch(style: Int, fonts: Array<out FontInfo>): FontInfo? {
        I_2(5)
        // Bit 1 of style selects bold (weight 700) and bit 2 selects italic, as in Typeface.BOLD
        // and Typeface.ITALIC. For example, style 3 asks for weight 700 and italic.
        val weight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var match: FontInfo? = null
        var bestScore = Int.MAX_VALUE

        for (font in fonts) {
            // Weight distance counts twice and an italic mismatch adds only 1, so weight dominates
            // the choice. For style 3, an italic font of weight 400 scores 600, while a non-italic
            // font of weight 700 scores 1 and is chosen.
            val score = (if (font.isItalic == italic) 0 else 1) + 2 * abs(font.weight - weight)
            if (match == null || bestScore > score) {
                match = font
                bestScore = score
            }
        }

        return match
    }

    companion object {

        /**
         * Below API 31 the distance is always reported as 0, because only the API 31
         * implementation can read it from the EdgeEffect.
         */
        @JvmStatic
        public fun getDistance(edgeEffect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31Impl.getDistance(edgeEffect) else 0.0f
        }

        /**
         * Assembles four bytes starting at position in little-endian order. The final mask keeps
         * the result as an unsigned value: bytes 01 00 00 80 give 2147483649 and not a negative
         * number. position + 3 must lie inside buffer.
         */
        @JvmStatic
        public fun readLeUnsignedInt(position: Int, buffer: ByteArray): Long {
            return ((buffer[position].toInt() and 255) or
                    ((buffer[position + 1].toInt() and 255) shl 8) or
                    ((buffer[position + 2].toInt() and 255) shl 16) or
                    ((buffer[position + 3].toInt() and 255) shl 24)
                    ).toLong() and 4294967295L
        }

        /**
         * Reads the whole reader into one string in 8192-char chunks. The reader is not closed
         * here, so the caller keeps ownership of it.
         */
        @JvmStatic
        public fun readFully(reader: BufferedReader): String {
            val stringWriter = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)

            // read returns -1 only at end of stream, so the loop keeps going through reads that
            // return 0 characters.
            while (read >= 0) {
                stringWriter.write(buffer, 0, read)
                read = reader.read(buffer)
            }

            return stringWriter.toString()
        }

        /**
         * Returns how much of deltaDistance the effect consumed. On API 31 and above the
         * implementation decides. Below that, the pull is applied and the full deltaDistance is
         * reported as consumed.
         */
        @JvmStatic
        public fun onPull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31Impl.onPull(edgeEffect, deltaDistance, displacement)
            } else {
                EdgeEffectApi21Impl.onPull(edgeEffect, deltaDistance, displacement)
                return deltaDistance
            }
        }

        /**
         * Builds an asynchronous Handler for the looper. On API 28+ the public factory is used. On
         * older releases the three-argument constructor is looked up by reflection and called with
         * async set to true.
         */
        @JvmStatic
        public fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return HandlerApi28.createAsync(looper)
            } else {
                try {
                    // Parameter types for the reflective lookup, in constructor order: Looper,
                    // Handler.Callback and the primitive boolean type. The primitive type is
                    // needed; the boxed Boolean class would not match the constructor.
                    val constructors = arrayOfNulls<Class<*>>(3)
                    val handlerClass: Class<*> = Handler::class.java
                    constructors[0] = Looper::class.java
                    constructors[1] = Handler.Callback::class.java
                    constructors[2] = java.lang.Boolean.TYPE
                    return handlerClass.getDeclaredConstructor(*constructors)
                        .newInstance(looper, null, java.lang.Boolean.TRUE) as Handler
                } catch (e: IllegalAccessException) {
                    Log.w(
                        "HandlerCompat",
                        "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                        e
                    )
                } catch (e: InstantiationException) {
                    Log.w(
                        "HandlerCompat",
                        "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                        e
                    )
                } catch (e: NoSuchMethodException) {
                    Log.w(
                        "HandlerCompat",
                        "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // An exception thrown inside the constructor is re-thrown as itself when it is
                    // a RuntimeException or an Error, and wrapped in a RuntimeException otherwise.
                    // Only lookup and access failures reach the fallback below.
                    val cause = e.getCause()
                    if (cause is RuntimeException) {
                        throw cause as RuntimeException
                    } else {
                        val error = e.getCause()
                        if (error is Error) {
                            throw e.getCause() as Error
                        } else {
                            throw RuntimeException(e.getCause())
                        }
                    }
                }

                // Reached only after one of the logged lookup failures. The resulting handler is a
                // plain one, not the asynchronous one asked for.
                return Handler(looper)
            }
        }

        // Copies every child of the vector group into the component tree, recursing into nested groups.
        @JvmStatic
        public fun populateGroup(group: GroupComponent, vectorGroup: VectorGroup) {
            // Each child is inserted at its own index in the parent, so the component tree keeps
            // the source order. A nested group is filled by the recursive call before it is
            // inserted.
            val size = vectorGroup.children.size
            for (index in 0 until size) {
                val node = vectorGroup.children.get(index) as VectorNode
                if (node is VectorPath) {
                    val component = PathComponent()
                    val path = node
                    component.pathData = path.pathData
                    // Each copied property sets the matching dirty flag (path, stroke or trim) and
                    // invalidates, so the component rebuilds that part of its drawing state when
                    // it is next drawn.
                    component.isPathDirty = true
                    component.invalidate()
                    component.path.setFillType(path.pathFillType)
                    component.invalidate()
                    component.invalidate()
                    component.fill = path.fill
                    component.invalidate()
                    component.fillAlpha = path.fillAlpha
                    component.invalidate()
                    component.stroke = path.stroke
                    component.invalidate()
                    component.strokeAlpha = path.strokeAlpha
                    component.invalidate()
                    component.strokeLineWidth = path.strokeLineWidth
                    component.isStrokeDirty = true
                    component.invalidate()
                    component.strokeLineCap = path.strokeLineCap
                    component.isStrokeDirty = true
                    component.invalidate()
                    component.strokeLineJoin = path.strokeLineJoin
                    component.isStrokeDirty = true
                    component.invalidate()
                    component.strokeLineMiter = path.strokeLineMiter
                    component.isStrokeDirty = true
                    component.invalidate()
                    component.trimPathStart = path.trimPathStart
                    component.isTrimPathDirty = true
                    component.invalidate()
                    component.trimPathEnd = path.trimPathEnd
                    component.isTrimPathDirty = true
                    component.invalidate()
                    component.trimPathOffset = path.trimPathOffset
                    component.isTrimPathDirty = true
                    component.invalidate()
                    group.insertAt(index, component)
                } else if (node is VectorGroup) {
                    val child = GroupComponent()
                    val childGroup = node
                    child.name = childGroup.name
                    child.invalidate()
                    child.rotation = childGroup.rotation
                    // Rotation, scale, translation and pivot all mark the matrix dirty, so the
                    // group transform is recomputed once from all of these values together.
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.scaleX = childGroup.scaleX
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.scaleY = childGroup.scaleY
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.translationX = childGroup.translationX
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.translationY = childGroup.translationY
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.pivotX = childGroup.pivotX
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.pivotY = childGroup.pivotY
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.clipPathData = childGroup.clipPathData
                    child.isClipPathDirty = true
                    child.invalidate()
                    populateGroup(child, childGroup)
                    group.insertAt(index, child)
                }
            }
        }

        // Doubles a 16-byte block in GF(2^128) (CMAC subkey derivation).
        @JvmStatic
        public fun doubleBlock(value: ByteArray): ByteArray {
            // Any input that is not exactly 16 bytes is rejected before work starts. The input
            // array is never modified; a fresh array is returned.
            if (value.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val result = ByteArray(16)
            for (i in 0 until 16) {
                // Shifts each byte left by one. The mask drops the bit that leaves the byte and
                // keeps the result within eight bits.
                val shifted = ((value[i].toInt() shl 1) and 0xfe).toByte()
                result[i] = shifted
                if (i < 15) {
                    // Carries the top bit of the next byte into the lowest bit of this byte, so
                    // the 16 bytes shift as one 128-bit big-endian number.
                    result[i] = (((value[i + 1].toInt() shr 7) and 1) or shifted.toInt()).toByte()
                }
            }
            val last = result[15]
            // value[0] is a signed byte, so shr 7 gives all ones when its top bit is set and 0
            // otherwise. The reduction constant 0x87 is therefore XORed into the last byte only
            // when a bit was shifted out of the block. For example, 0x80 followed by fifteen zero
            // bytes gives fifteen zero bytes followed by 0x87.
            result[15] = ((((value[0].toInt() shr 7) and 0x87).toByte().toInt()) xor last.toInt()).toByte()
            return result
        }

        /**
         * Wraps the given array in EnumEntriesList without changing it.
         */
        @JvmStatic
        public fun createEnumEntries(entries: Array<Enum<*>>): EnumEntriesList {
            return EnumEntriesList(entries)
        }

        /**
         * True only when the x and y radii of all four corners equal the top-left x radius. A
         * shape with a single elliptical corner, where x differs from y, returns false.
         */
        @JvmStatic
        public fun hasUniformCorners(shape: RoundedCornerShape): Boolean {
            return CornerRadius.x(shape.topLeft) == CornerRadius.y(shape.topLeft) &&
                    CornerRadius.x(shape.topLeft) == CornerRadius.x(shape.topRight) &&
                    CornerRadius.x(shape.topLeft) == CornerRadius.y(shape.topRight) &&
                    CornerRadius.x(shape.topLeft) == CornerRadius.x(shape.bottomRight) &&
                    CornerRadius.x(shape.topLeft) == CornerRadius.y(shape.bottomRight) &&
                    CornerRadius.x(shape.topLeft) == CornerRadius.x(shape.bottomLeft) &&
                    CornerRadius.x(shape.topLeft) == CornerRadius.y(shape.bottomLeft)
        }

        // Walks up to the top of the view hierarchy; the result is not used.
        @JvmStatic
        public fun findRootView(ic: InputConnection?, editorInfo: EditorInfo, targetView: TextView) {
            // Nothing is walked when there is no input connection or when the editor already has
            // hint text.
            if (ic != null && editorInfo.hintText == null) {
                var parent: ViewParent? = targetView.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Returns a ResultLauncher that stays the same across recompositions. The registration
         * behind it is rebuilt whenever the registry, the key, the contract or the callback
         * changes.
         */
        @JvmStatic
        public fun rememberLauncherForResult(
            contract: ResultContract, onResult: (Any?) -> Unit, composer: Composer, changed: Int
        ): ResultLauncher {
            composer.startReplaceGroup(-1408504823)
            RuntimeHelpers.rememberUpdatedState(contract, composer)
            val currentOnResult = RuntimeHelpers.rememberUpdatedState(onResult, composer)
            // The key is saved with rememberSaveable, so it survives recreation of the host and
            // the same registry key is used again.
            val key = SupportFunctions.rememberSaveable(arrayOf<Any?>(), null, KeyFactory.INSTANCE, composer, 3072, 6) as String
            LauncherLocals.localRegistryOwner
            composer.startReplaceGroup(1418020823)
            // An owner supplied through the composition local takes priority. Only when none is
            // supplied is the Context checked.
            var owner = composer.consume(LauncherLocals.localRegistryOwner) as ResultRegistryOwner?
            if (owner == null) {
                var context: Context? = composer.consume(LocalContext) as Context
                // Unwraps ContextWrapper layers until one of them is a ResultRegistryOwner. If a
                // Context that is not a wrapper is reached first, owner stays null and the
                // exception below is thrown.
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is ResultRegistryOwner) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    owner = context as ResultRegistryOwner?
                    break
                }
            }
            composer.endGroup(false)
            if (owner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val registry = owner.resultRegistry()
            composer.startReplaceGroup(-1672765924)
            // The holder and the launcher are each created once and then remembered. The launcher
            // keeps pointing at the holder, and the registration fills the holder later.
            var holder = composer.rememberedValue()
            val empty = Composer.Empty
            if (holder === empty) {
                holder = LauncherHolder()
                composer.updateRememberedValue(holder)
            }
            val launcherHolder = holder as LauncherHolder
            composer.endGroup(false)
            composer.startReplaceGroup(-1672765850)
            var launcher = composer.rememberedValue()
            if (launcher === empty) {
                launcher = ResultLauncher(launcherHolder)
                composer.updateRememberedValue(launcher)
            }
            val resultLauncher = launcher as ResultLauncher
            composer.endGroup(false)
            composer.startReplaceGroup(-1672765582)
            // Kotlin's Boolean or does not short-circuit, so every changed() call runs on every
            // composition. Each call uses a slot in the composer, and skipping one would move all
            // later slots out of line.
            val registrationChanged = composer.changed(launcherHolder) or composer.changed(registry) or
                    composer.changed(key) or composer.changed(contract) or composer.changed(currentOnResult)
            var registration = composer.rememberedValue()
            if (registrationChanged || registration === empty) {
                val created = LauncherRegistration(launcherHolder, registry, key, contract, currentOnResult, 4)
                composer.updateRememberedValue(created)
                registration = created
            }
            val register = registration as (Any?) -> Any?
            composer.endGroup(false)
            // The disposable entry depends only on the registry, the key and the contract. A new
            // callback alone updates the registration lambda but does not replace this entry.
            val registryChanged = composer.changed(registry)
            val keyChanged = composer.changed(key) or registryChanged
            val contractChanged = composer.changed(contract) or keyChanged
            var disposable = composer.rememberedValue()
            if (contractChanged || disposable === empty) {
                disposable = DisposableEffectEntry(register)
                composer.updateRememberedValue(disposable)
            }
            disposable as DisposableEffectEntry
            composer.endGroup(false)
            return resultLauncher
        }

        /**
         * The saver lets the store's contents survive recreation. The registry is read from the
         * composition local and assigned on every call, not only when the store is first created.
         */
        @JvmStatic
        public fun rememberLocalStore(composer: Composer): LocalStore {
            composer.startReplaceableGroup(-796080049)
            val store = SupportFunctions.rememberSaveable(
                arrayOf<Any?>(), LocalStore.SAVER, LocalStoreInit.INSTANCE, composer, 3072, 4
            ) as LocalStore
            store.registry = composer.consume(RegistryLocals.localRegistry) as StateRegistry
            composer.endGroup(false)
            return store
        }

        @JvmStatic
        public fun setWindowLightStatusBars(window: Window, lightStatusBar: Boolean) {
            // API 30+ uses the insets controller. Older releases set or clear
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000) and leave the other flags as they were.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsControllerApi30.setLightStatusBars(window, lightStatusBar)
            } else {
                val decorView: View = window.getDecorView()
                val systemUiVisibility: Int = decorView.getSystemUiVisibility()
                decorView.setSystemUiVisibility(
                    if (lightStatusBar) systemUiVisibility or 0x2000 else systemUiVisibility and 0x2000.inv()
                )
            }
        }

        /**
         * Shrinks both radii of the packed corner by inset and never lets either go below 0. For
         * example, radii x 10 and y 4 with inset 6 give x 4 and y 0.
         */
        @JvmStatic
        public fun deflateSize(inset: Float, cornerRadius: Long): Long {
            return packFloats(
                max(0.0f, CornerRadius.x(cornerRadius) - inset),
                max(0.0f, CornerRadius.y(cornerRadius) - inset)
            )
        }

        /**
         * Runs block at once in the caller's frame. Returns COROUTINE_SUSPENDED when the block
         * suspends or children must still finish; otherwise returns the unboxed result or throws
         * the failure.
         */
        @JvmStatic
        public fun startUndispatchedOrReturn(
            coroutine: ScopeCoroutine, receiver: ScopeCoroutine, block: Function2<Any?, Any?, Any?>
        ): Any? {
            // Any Throwable from the block becomes a CompletedExceptionally, so it goes through
            // the coroutine's own completion path instead of escaping straight away.
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(false, e)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.makeCompletingOnce(result)
                // While the coroutine waits for its children, the caller gets COROUTINE_SUSPENDED
                // and the result is delivered later. An exceptional final state is thrown here, in
                // the caller's frame.
                if (state !== JobStates.completingWaitingChildren) {
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    outcome = JobStates.unboxState(state)
                }
            }
            return outcome
        }

        /**
         * Despite the Long parameter, only the low four bytes are written, lowest byte first, at
         * position through position + 3. For example, 0x01020304 becomes 04 03 02 01.
         */
        @JvmStatic
        public fun writeLeLong(buffer: ByteArray, value: Long, position: Int) {
            var shiftedValue = value
            var i = 0

            // Each pass stores the low byte and shifts the next one down, so the bytes land in
            // little-endian order.
            while (i < 4) {
                buffer[position + i] = (shiftedValue and 255L).toByte()
                shiftedValue = shiftedValue shr 8
                ++i
            }
        }

        /**
         * Shows a dialog that lists items. Selecting an entry calls onSelect, and dismissing calls
         * onDismiss.
         */
        @JvmStatic
        public fun pickerDialog(
            items: List<*>, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(1041764650)
            var dirty = changed
            // Each parameter has a three-bit slot in changed. Only when the caller left a slot at
            // 0 (unknown) is the composer asked, and the slot is then set to 4 (changed) or 2
            // (same).
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(items)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            // 0x93 covers the low bit and the high bits of the three slots. A result of 146 means
            // every slot reads 2 (same) and the low bit is clear, so the body can be skipped when
            // the composer allows it.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The last argument moves the onDismiss slot, which is parameter 2 here, down to
                // slot 0, because onDismiss is the first parameter of showDialog.
                SupportUtils.showDialog(
                    onDismiss, DialogSettings(3),
                    ComposableLambdas.rememberComposableLambda(-576721023, AddressBookPickerContent(onDismiss, items, onSelect, 1), composer),
                    composer, ((dirty shr 6) and 0xe) or 0x1b0
                )
            }
            // The restarter stores the original changed value, not dirty, so a later restart
            // compares the parameters again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListRestarter(items, onSelect, onDismiss, changed, 2)
            }
        }

        /**
         * Card with the amount input, slider and max action. The slider position is derived from
         * amount and maxAmount.
         */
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
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMax)) 1048576 else 524288)
            }
            // Same skip test as pickerDialog, extended to seven slots. 599186 is the mask pattern
            // in which every slot reads 2 and the low bit is clear.
            if ((dirty and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The fraction is clamped to 0..1, and a maxAmount of 0 or less gives 0 instead of
                // a division by zero. For example, amount 50000 with max 200000 gives 0.25, and
                // amount 300000 with the same max gives 1.0.
                val fraction = if (maxAmount > 0L) SupportFunctions.coerceIn(amount.toFloat() / maxAmount, 0.0f, 1.0f) else 0.0f
                val focusController = composer.consume(PlatformLocals.localFocusManager) as FocusManager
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

        /**
         * Card whose content is built only from the send state.
         */
        @JvmStatic
        public fun statusCard(state: SendUiState, composer: Composer, changed: Int) {
            composer.startRestartGroup(914463161)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            // With one parameter, only the low bit and the state slot's low two bits are tested. A
            // result of 2 means the state is unchanged and there is no other reason to recompose.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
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

        /**
         * Row with a dimmed label on the left (40% of the width) and a monospace value on the
         * right (60%). The value is drawn bold when bold is true.
         */
        @JvmStatic
        public fun infoRow(label: String, value: String, bold: Boolean, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-868478532)
            var isBold = bold
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(label)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            // Bit 4 of defaults means the caller left bold out. Its slot is then set to 0x180
            // (both bits set) so no comparison is made, and the body below uses false.
            val boldDefault = defaults and 4
            if (boldDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isBold)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The default is applied only inside the body. The restarter therefore gets the
                // resolved isBold only when the body ran.
                if (boldDefault != 0) {
                    isBold = false
                }
                val fill = c_2.a
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignment.CenterVertically, composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val modifier = composer.materialize(fill)
                val factory = NodeSetters.nodeFactory
                // A new layout node is created on first composition and reused afterwards. The
                // measure policy, locals and modifier setters run on every pass.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setKeyHash
                // The key-hash setter runs only for a new node or when the remembered hash differs
                // from the current compound key hash.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(hash, composer, hash, setHash)
                }
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setModifier, modifier)
                // The label uses the scheme's text color at 60% alpha; the value passes 0L, so its
                // color is left to the text default.
                val labelColor = ColorUtils.withAlpha(0.6f, (composer.consume(MaterialLocals.localColorScheme) as ColorScheme).textColor)
                val labelSize = UnitHelpers.sp(16)
                Texts.text(
                    label, RowScopeModifiers.weight(0.4f), labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, (dirty and 0xe) or 0xc00, 0, 131056
                )
                val family = FontFamilies.monospace
                val valueSize = UnitHelpers.sp(16)
                val weight = if (isBold) FontWeight.bold else FontWeight.normal
                Texts.text(
                    value, RowScopeModifiers.weight(0.6f), 0L, valueSize, null, weight, family, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, ((dirty shr 3) and 0xe) or 0xc00, 0, 130964
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RowRestarter(changed, defaults, 1, label, value, isBold)
            }
        }

        /**
         * Modal bottom sheet for confirming a send. It shows the amount, the fee and their sum,
         * both as raw numbers and divided by 1E08.
         */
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
                val sheetState = Sheets.rememberSheetState(0, 3, composer, false)
                // Dividing by 1E08 gives satoshi values in whole coins. For example, an amount of
                // 150000 with a fee of 2000 gives a total of 152000, shown as 0.00152.
                val total = amount + fee
                val balance: WalletBalance? = state.balance
                // The flag passes the onDismiss slot, parameter 4 here, down to slot 0 for the
                // sheet's first parameter.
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
         * Puts val1's raw float bits in the upper 32 bits and val2's in the lower 32. The mask
         * stops val2's sign bit from spreading into the upper half.
         */
        @JvmStatic
        public fun packFloats(val1: Float, val2: Float): Long {
            val packed = (java.lang.Float.floatToRawIntBits(val1).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(val2).toLong() and 4294967295L)
            CornerRadius.token
            return packed
        }

        /**
         * Card for choosing the fee option. It shows the rate for the chosen option and an
         * optional dollar value of the amount.
         */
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
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val balance: WalletBalance? = state.balance
                // The dollar value is the price times the amount in whole coins, and is null when
                // there is no balance. For example, a price of 60000 and 50000 satoshis give
                // 0.0005 × 60000 = 30.0.
                val usdValue: Double? = if (balance != null) balance.usdPrice * (amount / 1E08) else null
                val option = state.feeOption.blocks
                // A fee option that is missing from feeEstimates is shown with a rate of 0.0.
                val rate = (state.feeEstimates as Map<*, *>)[option] as Double?
                val feeRate = if (rate != null) rate else 0.0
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

        /**
         * Draws the painter inside a node with no children. The node is clipped to its bounds and
         * gets semantics only when a description is given.
         */
        @JvmStatic
        public fun painterImage(
            painter: BitmapPainter, contentDescription: String?, modifier: Modifier, alignment: Alignment,
            contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(1142754848)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(painter)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(alpha)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(colorFilter)) 1048576 else 524288)
            }
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                var semantics: Modifier = Modifier
                // The two branches open groups with different keys, so the slot table stays
                // consistent when a description appears or disappears between compositions.
                if (contentDescription != null) {
                    composer.startReplaceableGroup(1040258775)
                    // The semantics block is rebuilt only when the contentDescription slot reads 4
                    // (changed), or on first use.
                    val descriptionChanged = (dirty and 0x70) == 32
                    var block = composer.rememberedValue()
                    if (descriptionChanged || block === Composer.Empty) {
                        block = ContentDescriptionSetter(contentDescription, 8)
                        composer.updateRememberedValue(block)
                    }
                    semantics = SemanticsModifiers.semantics(semantics, false, block as (Any?) -> Unit)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceableGroup(1040398089)
                    composer.endGroup(false)
                }
                // Semantics are added after the caller's modifier, and clipping is applied before
                // painting, so the painter cannot draw outside the node.
                val painted = androidx.compose.ui.draw.a.d(
                    SupportExtensions.clipToBounds(modifier.then(semantics)), painter, alignment, contentScale, alpha, colorFilter, 2
                )
                val policy = EmptyMeasurePolicy.INSTANCE
                val hash = composer.compoundKeyHash
                val materialized = composer.materialize(painted)
                val locals = composer.currentCompositionLocalMap
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setMeasurePolicy, policy)
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setLocals, locals)
                RuntimeHelpers.setNodeValue(composer, NodeSetters.setModifier, materialized)
                val setHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(hash, composer, hash, setHash)
                }
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ImageRestarter(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, changed)
            }
        }

        /**
         * Wraps the bitmap in a BitmapPainter and passes it on to painterImage with centered
         * alignment, full alpha and no color filter.
         */
        @JvmStatic
        public fun bitmapImage(
            bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale?,
            composer: Composer, changed: Int, defaults: Int
        ) {
            val alignment = Alignment.Center
            // Bit 0x10 of defaults means contentScale was left out, and fit is used instead.
            val scale = if ((defaults and 0x10) != 0) ContentScales.fit else contentScale
            val bitmapChanged = composer.changed(bitmap)
            var painter = composer.rememberedValue()
            // A new painter, sized to the bitmap's pixel width and height, is created only when
            // the bitmap changes.
            if (bitmapChanged || painter === Composer.Empty) {
                val androidBitmap = bitmap.bitmap
                val size = IntSizes.of(androidBitmap.width, androidBitmap.height)
                val created = BitmapPainter(bitmap, 0L, size)
                created.filterQuality = 1
                composer.updateRememberedValue(created)
                painter = created
            }
            // The mask clears the lowest four bits of changed, so painterImage asks the composer
            // about the painter itself instead of relying on the caller's flags.
            painterImage(painter as BitmapPainter, contentDescription, modifier, alignment, scale, 1.0f, null, composer, changed and 0x3ffff0)
        }

        /**
         * Card for entering the recipient address. The paste, scan and pick callbacks are passed
         * to its content, together with the focus manager.
         */
        @JvmStatic
        public fun addressInputCard(
            address: String, valid: Boolean, onAddressChange: (Any?) -> Unit, onPaste: () -> Unit,
            onScan: () -> Unit, onPick: () -> Unit, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(951648248)
            var dirty = changed
            if ((changed and 6) == 0) {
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
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPick)) 131072 else 65536)
            }
            // Six-slot version of the skip test; 74898 means every slot reads 2 and the low bit is
            // clear.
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

        /**
         * Entry composable for the send flow. It wires the view models, the start-up effects, the
         * scanner launcher and all dialogs around the main scaffold.
         */
        @JvmStatic
        public fun sendScreen(
            walletId: String?, navController: NavHostController, initialAddress: String?, initialAmount: Double?,
            composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(-1903226278)
            var dirty = changed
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
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // walletId must not be null here; the !! throws before any view model is created.
                val factory = SendViewModelFactory(walletId!!)
                composer.startReplaceGroup(1729797275)
                val owner = LocalOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val created = ViewModels.viewModel(SendViewModel::class, owner, factory, extras, composer)
                composer.endGroup(false)
                val viewModel = created as SendViewModel
                // The second lookup gets the address-book view model with no factory, so the
                // owner's default creation extras are used.
                composer.startReplaceGroup(1729797275)
                val savedOwner = LocalOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val savedExtras = if (savedOwner is HasDefaultViewModelProviderFactory)
                    savedOwner.defaultViewModelCreationExtras else CreationExtras.Empty
                val savedCreated = ViewModels.viewModel(AddressBookViewModel::class, savedOwner, null, savedExtras, composer)
                composer.endGroup(false)
                val savedViewModel = savedCreated as AddressBookViewModel
                // Both flows are collected into Compose state, so new values from either view
                // model recompose the screen.
                val state = RuntimeHelpers.collectAsState(viewModel.state, composer)
                val savedItems = RuntimeHelpers.collectAsState(savedViewModel.entries, composer)
                val clipboard = composer.consume(PlatformLocals.localClipboard) as ClipboardManager
                val focusController = composer.consume(PlatformLocals.localFocusManager) as FocusManager
                composer.startReplaceableGroup(708363178)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // The picker starts hidden. The scaffold content and the handlers below share this
                // state to open and close it.
                if (remembered === empty) {
                    remembered = RuntimeHelpers.mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(remembered)
                }
                val pickerVisible = remembered as MutableState<Any?>
                composer.endGroup(false)
                composer.startReplaceableGroup(708367502)
                // The prefill block is rebuilt when initialAddress or initialAmount changes (their
                // slots read changed) or when the view model instance changes. It is launched with
                // Unit as its key.
                val prefillChanged = ((dirty and 0x380) == 256) or composer.changedInstance(viewModel) or ((dirty and 0x1c00) == 2048)
                var prefill = composer.rememberedValue()
                if (prefillChanged || prefill === empty) {
                    prefill = FillPaymentFormCoroutine(initialAddress, viewModel, initialAmount, null)
                    composer.updateRememberedValue(prefill)
                }
                val prefillBlock = prefill as Function2<*, *, *>
                composer.endGroup(false)
                RuntimeHelpers.launchedEffect(composer, prefillBlock, Unit)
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
                // The scan result handler is built from the view model and remembered, so the
                // launcher only re-registers when the view model changes.
                val launcher = rememberLauncherForResult(contract, onScanResult, composer, 0)
                val title = StringResources.stringResource(2131689778, composer)
                val amount = viewModel.getAmountSatoshis()
                val fee = viewModel.estimateFee()
                val balance: WalletBalance? = (viewModel.state.value as SendUiState).balance
                // The maximum sendable amount is the balance minus the estimated fee, never below
                // 0. For example, a balance of 100000 with a fee of 2000 gives 98000, and a
                // balance of 1000 gives 0.
                val maxAmount = SupportFunctions.coerceAtLeast((if (balance != null) balance.satoshis else 0L) - viewModel.estimateFee(), 0L)
                val psbtBase64 = (state.value as SendUiState).psbtBase64
                composer.startReplaceableGroup(708392083)
                val completionInputsChanged = composer.changed(psbtBase64) or composer.changedInstance(viewModel) or
                        composer.changedInstance(navController)
                // walletIdBits equal to 4 means the caller marked walletId as changed; the PSBT
                // and invoice blocks below are then rebuilt.
                val walletIdBits = dirty and 0xe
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
                val errorMessage = (state.value as SendUiState).error
                composer.startReplaceableGroup(708409651)
                // When there is an error, only the alert is shown and the function returns early.
                // The scaffold, the sheets and the picker are not composed on that pass.
                if (errorMessage != null) {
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
                    // The early return skips the normal end, so the open group and the restart
                    // group are closed here, and a restarter is registered for this path.
                    composer.endGroup(false)
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = SendScreenRestarter(walletId, navController, initialAddress, initialAmount, changed, 0)
                    }
                    return
                }
                composer.endGroup(false)
                // The content lambda receives the launcher, the computed amounts, the clipboard
                // and the picker state, so the whole form is built from values read in this
                // function.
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
                // The confirmation sheet is composed only while the state asks for it. Its confirm
                // and cancel callbacks are two handlers built from the same view model.
                if ((state.value as SendUiState).showConfirmation) {
                    val current = state.value as SendUiState
                    composer.startReplaceableGroup(708572757)
                    val confirmChanged = composer.changedInstance(viewModel)
                    var confirm = composer.rememberedValue()
                    if (confirmChanged || confirm === empty) {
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
                    confirmSheet(current, amount, fee, onConfirm, onCancel, composer, 0)
                }
                composer.endGroup(false)
                composer.startReplaceableGroup(708576066)
                // Shown when the state flags a send to the wallet itself. The dismiss handler
                // comes from the view model.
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
                // The picker lists the saved address-book entries. Picking an entry goes through a
                // handler that holds the view model and the picker state, and closing sets the
                // picker state.
                if (pickerVisible.value as Boolean) {
                    val items = savedItems.value as List<*>
                    composer.startReplaceableGroup(708594864)
                    val pickChanged = composer.changedInstance(viewModel)
                    var pick = composer.rememberedValue()
                    if (pickChanged || pick === empty) {
                        pick = HtmlTextBinder(0, viewModel, pickerVisible)
                        composer.updateRememberedValue(pick)
                    }
                    val onPick = pick as (Any?) -> Unit
                    var close = LayoutHelpers.restartGroupValue(composer, false, 708599945)
                    if (close === empty) {
                        close = StateSetter(pickerVisible, 4)
                        composer.updateRememberedValue(close)
                    }
                    val onClose = close as () -> Unit
                    composer.endGroup(false)
                    // 384 sets both bits of the third slot, so pickerDialog does not compare
                    // onDismiss.
                    pickerDialog(items, onPick, onClose, composer, 384)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SendScreenRestarter(walletId, navController, initialAddress, initialAmount, changed, 1)
            }
        }

        /**
         * Card summing amount and fee, with the total also shown in whole coins, using the
         * scheme's card color.
         */
        @JvmStatic
        public fun totalCard(amount: Long, fee: Long, balance: WalletBalance?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-502828799)
            var dirty = changed
            if ((changed and 6) == 0) {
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
                // For example, an amount of 100000 with a fee of 1500 gives 101500 and 0.001015.
                val total = amount + fee
                val totalBtc = total / 1E08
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

        /**
         * Same row structure as infoRow, but the label is dimmed to 70% alpha and neither text
         * gets a weight, so the two are only spaced apart.
         */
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
                Texts.text(
                    label, null,
                    ColorUtils.withAlpha(0.7f, (composer.consume(MaterialLocals.localColorScheme) as ColorScheme).textColor),
                    UnitHelpers.sp(16), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, (dirty and 0xe) or 0xc00, 0, 131058
                )
                val family = FontFamilies.monospace
                Texts.text(
                    value, null, 0L, UnitHelpers.sp(16), null, if (isBold) FontWeight.bold else FontWeight.normal, family,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, ((dirty shr 3) and 0xe) or 0xc00, 0, 130966
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RowRestarter(changed, defaults, 2, label, value, isBold)
            }
        }

        /**
         * Card with a text field and an action. Its own boolean state starts as false and is
         * passed to the content with the focus manager.
         */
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
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The boolean is remembered for this call site only, so it resets when the card
                // leaves the composition.
                composer.startReplaceableGroup(-1464731862)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = RuntimeHelpers.mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(remembered)
                }
                val visible = remembered as MutableState<Any?>
                composer.endGroup(false)
                val focusController = composer.consume(PlatformLocals.localFocusManager) as FocusManager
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
                scope.updateBlock = FieldRestarter(label, enabled, value, onValueChange, onAction, changed, 1)
            }
        }

        // Lays the words out in rows of four, numbering them and highlighting those in the set.

        // Suspends until no pointer of the current gesture is pressed any more.
        @JvmStatic
        public suspend fun awaitAllPointersUp(scope: PointerScope) {
            // Checks the event already in hand first, so it returns at once if nothing is pressed,
            // without waiting for a new event.
            var changes = scope.inputNode.currentEvent.changes as List<*>
            while (true) {
                var anyPressed = false
                for (i in 0 until changes.size) {
                    if ((changes[i] as PointerChange).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                // Waits on the Final pass, so the other handlers see each event before this loop
                // checks it again.
                val event = scope.awaitPointerEvent(PointerEventPass.Final)
                changes = (event as PointerEvent).changes as List<*>
            }
        }

        /**
         * Passes the caller's coroutine context into the gesture block, which runs inside the
         * host's pointer-event scope.
         */
        @JvmStatic
        public suspend fun awaitEachGesture(host: PointerInputHost, block: Function2<*, *, *>) {
            val context = coroutineContext
            host.awaitPointerEventScope(EachGestureBlock(context, block, null))
        }

        /**
         * Accepts 0 through size - 1. For size 3, index 3 throws.
         */
        @JvmStatic
        public fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Throws NullPointerException with the given message instead of a bare one.
         */
        @JvmStatic
        public fun checkNotNull(argument: Any?, errorMessage: String) {
            if (argument == null) {
                throw NullPointerException(errorMessage)
            }
        }

        /**
         * Unlike checkIndex, index may equal size, which is an insertion point at the end. For
         * size 3, index 3 passes and index 4 throws.
         */
        @JvmStatic
        public fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order, so start 2, end 1 with size 5 throws
         * IllegalArgumentException, while end 6 throws IndexOutOfBoundsException. start equal to
         * end is accepted as an empty range.
         */
        @JvmStatic
        public fun checkRangeBounds(start: Int, end: Int, size: Int) {
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
            } else if (start > end) {
                throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
            }
        }

        // Tracks whether the interaction source currently reports a press.
        @JvmStatic
        public fun rememberMutableBoolean(interactionSource: InteractionSource, composer: Composer, changed: Int): MutableState<Any?> {
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                remembered = RuntimeHelpers.mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(remembered)
            }
            val pressed = remembered as MutableState<Any?>
            // The source counts as changed when the caller's slot is uncertain and the composer
            // reports a change, or when the slot reads exactly 4.
            val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(interactionSource)) || (changed and 6) == 4
            var collector = composer.rememberedValue()
            // The collector is rebuilt and relaunched, keyed on the source, so a new source
            // restarts collection into the same remembered state.
            if (sourceChanged || collector === empty) {
                collector = InteractionCollector(interactionSource, pressed, null)
                composer.updateRememberedValue(collector)
            }
            RuntimeHelpers.launchedEffect(composer, collector as Function2<*, *, *>, interactionSource)
            return pressed
        }

        // Poly1305 one-time authenticator of [data] under a 32-byte [key].
        @JvmStatic
        public fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }
            // The first 16 key bytes become r, split into five 26-bit limbs and clamped by the
            // masks. The last 16 bytes are added only at the end, as s.
            val r0 = readLeUnsignedInt(0, key) and 0x3ffffffL
            val r1 = readLeUnsignedInt(3, key) shr 2 and 0x3ffff03L
            val r2 = readLeUnsignedInt(6, key) shr 4 and 0x3ffc0ffL
            val r3 = readLeUnsignedInt(9, key) shr 6 and 0x3f03fffL
            val r4 = readLeUnsignedInt(12, key) shr 8 and 0xfffffL
            // The multiples by 5 let products that spill past 2^130 be folded back, since 2^130 is
            // 5 modulo the prime 2^130 − 5.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            val block = ByteArray(17)
            var h1 = 0L
            var offset = 0
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var h0 = 0L
            // Processes 16 bytes at a time. Empty data skips the loop, and the tag is then s
            // alone.
            while (offset < data.size) {
                var count = Math.min(16, data.size - offset)
                System.arraycopy(data, offset, block, 0, count)
                // A full block gets the marker 1 in byte 16. A short final block gets the 1 right
                // after its data and zeros up to byte 16, so different lengths never produce the
                // same block.
                block[count] = 1
                if (count != 16) {
                    count++
                    Arrays.fill(block, count, 17, 0.toByte())
                }
                val t0 = h0 + (readLeUnsignedInt(0, block) and 0x3ffffffL)
                val t1 = h1 + (readLeUnsignedInt(3, block) shr 2 and 0x3ffffffL)
                val t2 = h2 + (readLeUnsignedInt(6, block) shr 4 and 0x3ffffffL)
                val t3 = h3 + (readLeUnsignedInt(9, block) shr 6 and 0x3ffffffL)
                // The 17th byte lands at bit 24 of the top limb, which is bit 128 of the block
                // number.
                val t4 = h4 + ((readLeUnsignedInt(12, block) shr 8 and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
                // Adds the block to the accumulator and multiplies by r in five limbs, carrying 26
                // bits between rows so the Long products do not overflow.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // The carry out of the top limb comes back into limb 0 multiplied by 5, keeping h
                // close to the range below 2^130.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
            }
            // Carries through every limb once more to get a fully reduced h.
            val c2 = h2 + (h1 shr 26)
            val g2 = c2 and 0x3ffffffL
            val c3 = h3 + (c2 shr 26)
            val g3 = c3 and 0x3ffffffL
            val c4 = h4 + (c3 shr 26)
            val g4 = c4 and 0x3ffffffL
            val c0 = (c4 shr 26) * 5L + h0
            val g0 = c0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (c0 shr 26)
            // Computes h + 5 − 2^130, which is h minus the prime. 67108864 is 2^26, the 2^130 bit
            // inside the top limb.
            val p0 = g0 + 5L
            val p1 = g1 + (p0 shr 26)
            val p2 = g2 + (p1 shr 26)
            val p3 = g3 + (p2 shr 26)
            val p4 = g4 + (p3 shr 26) - 67108864L
            // The sign of p4 picks the result without branching: a negative value keeps h,
            // otherwise h − p is used.
            val selectMask = p4 shr 63
            val keepMask = selectMask.inv()
            val f1 = (g1 and selectMask) or (p1 and 0x3ffffffL and keepMask)
            val f2 = (g2 and selectMask) or (p2 and 0x3ffffffL and keepMask)
            val f3 = (g3 and selectMask) or (p3 and 0x3ffffffL and keepMask)
            // Repacks the five limbs into four 32-bit words and adds s word by word, carrying
            // upward. The final carry out of the top word is dropped.
            val o0 = readLeUnsignedInt(16, key) +
                    (((g0 and selectMask) or (p0 and 0x3ffffffL and keepMask) or (f1 shl 26)) and 0xffffffffL)
            val o1 = readLeUnsignedInt(20, key) + (((f1 shr 6) or (f2 shl 20)) and 0xffffffffL) + (o0 shr 32)
            val o2 = readLeUnsignedInt(24, key) + (((f2 shr 12) or (f3 shl 14)) and 0xffffffffL) + (o1 shr 32)
            val o3 = (readLeUnsignedInt(28, key) +
                    (((((p4 and keepMask) or (g4 and selectMask)) shl 8) or (f3 shr 18)) and 0xffffffffL) +
                    (o2 shr 32)) and 0xffffffffL
            // The four words are written little-endian to make the 16-byte tag.
            val tag = ByteArray(16)
            writeLeLong(tag, o0 and 0xffffffffL, 0)
            writeLeLong(tag, o1 and 0xffffffffL, 4)
            writeLeLong(tag, o2 and 0xffffffffL, 8)
            writeLeLong(tag, o3, 12)
            return tag
        }

        /**
         * Clamps value into minimum..1073741823 and throws when minimum is above that bound. For
         * example, value 5 with minimum 10 gives 10.
         */
        @JvmStatic
        public fun clampToMaximum(value: Int, minimum: Int): Int {
            if (minimum > 1073741823) {
                throw IllegalArgumentException(
                    SupportFunctions.formatMessage(
                        "min (%s) must be less than or equal to max (%s)",
                        Integer.valueOf(minimum), Integer.valueOf(1073741823)
                    )
                )
            }
            return Math.min(Math.max(value, minimum), 1073741823)
        }

        /**
         * Returns a provider for the first system-installed emoji font provider found, or null
         * when there is none or its package cannot be found.
         */
        @JvmStatic
        public fun findEmojiFontProvider(context: Context): EmojiFontProvider? {
            val helper: I_2 = if (Build.VERSION.SDK_INT >= 28) EmojiHelperApi28(13) else I_2(13)
            val pm = context.getPackageManager()
            checkNotNull(pm, "Package manager required to locate emoji font provider")
            // Finds content providers that answer this intent action.
            val providers = pm.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            val providerInfoIterator = providers.iterator()

            var provider: ProviderInfo?
            while (true) {
                if (!providerInfoIterator.hasNext()) {
                    provider = null
                    break
                }

                provider = providerInfoIterator.next().providerInfo
                if (provider == null) {
                    continue
                }
                val applicationInfo = provider.applicationInfo
                // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so only providers from system apps are
                // accepted. Entries with a null providerInfo are skipped.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }

            val request: FontRequest? = if (provider == null) {
                null
            } else {
                try {
                    val authority = provider.authority
                    val pkg = provider.packageName
                    // Each signature is converted to bytes, and the whole list is wrapped as a
                    // single set inside the request.
                    val signatures = helper.e(pm, pkg)
                    val signatureBytes = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        signatureBytes.add(signature.toByteArray())
                    }
                    val providerSignatures = Collections.singletonList(signatureBytes)
                    FontRequest(authority, pkg, "emojicompat-emoji-font", providerSignatures)
                } catch (exception: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", exception)
                    null
                }
            }
            return if (request != null) EmojiFontProvider(FontRequestLoader(context, request)) else null
        }
    }
}
