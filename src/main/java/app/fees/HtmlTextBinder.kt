/*
 * Puts several unrelated one-argument callbacks behind one function type, chosen by the immutable
 * kind. source and target carry kind-specific data and are cast on every call. Kind 0 forwards a
 * picked string to SendViewModel.onAddressChanged and sets the MutableState in target to false.
 * Kind 1 registers the items of a list on a LazyListScope. Every other kind takes a ScrollView
 * whose tag holds an AppCompatTextView, feeds the string in target to a parser line by line,
 * renders the parsed tree into a SpannableStringBuilder and sets it on the text view. The entries
 * in source's d list are visited twice, once before and once after setText, with a different
 * action for each entry code.
 */
package app.fees

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import A.a
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import com.ixdevo.zagyvakey.R
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections

/**
 * Single-argument callbacks, selected by [kind]:
 *  0: passes the selected address to the view model and closes the picker
 *  1: adds the list's items to a lazy column
 *  else: renders the markdown text into the text view kept as the scroll view's tag
 */
class HtmlTextBinder(
    @JvmField val kind: Int,
    @JvmField val source: Any?,    // SendViewModel, item list or markdown renderer
    @JvmField val target: Any?     // picker state, item callback or markdown text
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The address is handed to the view model before the state flips to false, so the new
            // address is already passed on when the picker state changes.
            0 -> {
                (source as SendViewModel).onAddressChanged(p1 as String)
                (target as MutableState<Any?>).value = false
                return Unit
            }
            // The item count is read once from the list here and passed to scope.a.a together with
            // the item factory built from the same list and the target callback.
            1 -> {
                val scope = p1 as LazyListScope
                val listItems = source as List<*>
                val size = listItems.size
                val contentType = app.ui.ItemContentType(listItems, 2)
                @Suppress("UNCHECKED_CAST")
                val onItem = target as (Any?) -> Any?
                val itemContent = ListItemContent(listItems, onItem)
                val composable = Y.a(-632812321, itemContent, true)
                scope.a.a(size, A.f_2(null, contentType, composable))
                return Unit
            }
            else -> {
                // Precondition: the ScrollView's tag must already be an AppCompatTextView, or this
                // cast throws ClassCastException.
                val view = p1 as ScrollView
                val visitor = view.tag as AppCompatTextView
                val externalSpans = source as B2.c_2
                val spanStrings = externalSpans.d
                val parser = externalSpans.b
                val text = target as String?
                if (text == null) {
                    // A null text fails here, before any parser state is built.
                    throw NullPointerException("input must not be null")
                }

                // Loads the document parser's static defaults
                z3.f_2.p
                val handler = z3.f_2(parser.a as ArrayList<*>, parser.c as B2.a, parser.b as ArrayList<*>)

                // Feed the text line by line; "\r\n" counts as one line break
                var pos = 0
                // Trace for "a\r\nb": end stops at 1, "a" goes to handler.i, pos becomes 2, and
                // the \r\n check moves pos to 3. The next scan reaches the end, and "b" is left
                // for the trailing call below.
                while (true) {
                    var end = pos
                    val tlen = text.length
                    while (end < tlen) {
                        val c = text[end]
                        if (c == '\n' || c == '\r') break
                        end++
                    }
                    // The scan reaches the end of the text only for the last piece, which is fed
                    // after the loop.
                    if (end == tlen) break
                    handler.i(text.substring(pos, end))
                    pos = end + 1
                    // The pos < text.length guard keeps a lone trailing \r from reading past the
                    // end.
                    if (pos < text.length && text[end] == '\r' && text[pos] == '\n') pos = end + 2
                }

                // Feeds any text after the last break. For "a\n", pos is 2 and equals the length,
                // so no empty final line is fed. For "abc", pos is 0, so the whole string is fed.
                // An empty text feeds nothing.
                if (text.length > 0 && (pos == 0 || pos < text.length)) {
                    handler.i(text.substring(pos))
                }
                // These steps run in this order: handler.f with handler.n, then x1.a over
                // handler.k and handler.m, then each entry of handler.o gets the resulting
                // visitors. Only after that is handler.l.b read as the tree for rendering.
                handler.f(handler.n)
                val elements = x1.a(handler.k, handler.m)
                val visitors = z3.k(elements)
                for (v in handler.o) {
                    (v as E3.a).g(visitors)
                }
                val doc = handler.l.b as C3.j_2

                // Any post-processor entry fails the cast
                val imageDestinations = (parser.d as ArrayList<*>).iterator()
                // Rendering continues only when parser.d is empty.
                if (imageDestinations.hasNext()) {
                    imageDestinations.next()
                    throw ClassCastException()
                }

                // Before rendering, each entry of the d list whose code is 1 clears three fields
                // of its plugin.b state. Every element must be a C2.b_2, or the cast throws.
                for (plugin in spanStrings) {
                    when ((plugin as C2.b_2).a) {
                        1 -> {
                            val tableState = plugin.b as F2.b_2
                            tableState.b = null
                            tableState.c = false
                            tableState.d = 0
                        }
                        else -> {}
                    }
                }

                // Render the document into spans
                val htmlClient = externalSpans.c
                // result.n receives the tree and writes its output into builderState. That output
                // is read back below as spanBuilder.
                val props = B2.d_2(2)
                val factory = htmlClient.c as B2.d_2
                val htmlContext = B2.a(0)
                val builderState = B2.j_2()
                val map = Collections.unmodifiableMap(factory.a)
                val theme = htmlClient.b as B2.b_2
                val result = B2.f_2(theme, props, builderState, map, htmlContext)
                result.n(doc)

                val spanBuilder = result.c as B2.j_2
                // The builder starts from spanBuilder.a, and then every queued entry applies its
                // span with its own start, end and flags.
                var string: SpannableStringBuilder = B2.i_2(spanBuilder.a)
                for (item in spanBuilder.b as ArrayDeque<*>) {
                    val entry = item as B2.h_2
                    string.setSpan(entry.a, entry.b, entry.c, entry.d)
                }

                // If rendering produced no text but the input had some, the raw input is shown
                // without spans.
                if (TextUtils.isEmpty(string) && !TextUtils.isEmpty(text)) {
                    string = SpannableStringBuilder(text)
                }

                // This first pass runs before setText. Branch 1 therefore reads visitor.text while
                // it still holds the previous content and clears k on the old F2.f_2 spans before
                // they are replaced.
                for (colorProcessor in spanStrings) {
                    when ((colorProcessor as C2.b_2).a) {
                        0 -> {
                            val measured = string.getSpans(0, string.length, E2.i_2::class.java)
                            if (measured != null) {
                                val paint = visitor.paint
                                for (span in measured) {
                                    // Rounds to the nearest int: a width of 12.3 gives 12, and
                                    // 12.6 gives 13.
                                    span.d = (paint.measureText(span.b) + 0.5f).toInt()
                                }
                            }
                            // Old E2.k spans are removed before one new span covering the whole
                            // text is added. Without this, repeated binds would stack duplicates.
                            val stale = string.getSpans(0, string.length, E2.k::class.java)
                            if (stale != null) {
                                for (span in stale) {
                                    string.removeSpan(span)
                                }
                            }
                            string.setSpan(E2.k(visitor), 0, string.length, 18)
                        }
                        1 -> {
                            val spans = visitor.text.let { cs ->
                                if (TextUtils.isEmpty(cs) || cs !is Spanned) null
                                else cs.getSpans(0, cs.length, F2.f_2::class.java)
                            }
                            if (spans != null && spans.isNotEmpty()) {
                                for (span in spans) span.k = null
                            }
                        }
                        else -> G2.k.g(visitor)
                    }
                }
                // The second argument is the buffer type taken from externalSpans.a.
                visitor.setText(string, externalSpans.a)

                // This second pass runs after setText, so visitor.text now holds the new string
                // and its spans.
                for (colorProcessor in spanStrings) {
                    when ((colorProcessor as C2.b_2).a) {
                        0 -> {
                            // A movement method that is already installed is kept.
                            // LinkMovementMethod is set only when there is none.
                            if (visitor.movementMethod == null) {
                                visitor.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                        1 -> {
                            val spans = visitor.text.let { cs ->
                                if (TextUtils.isEmpty(cs) || cs !is Spanned) null
                                else cs.getSpans(0, cs.length, F2.f_2::class.java)
                            }
                            if (spans != null && spans.isNotEmpty()) {
                                // The tag marks that the listener is already registered, so
                                // repeated binds add it to the view only once.
                                if (visitor.getTag(R.id.view_attach_listener) == null) {
                                    val listener = F2.g_2(visitor, 0)
                                    visitor.addOnAttachStateChangeListener(listener)
                                    visitor.setTag(R.id.view_attach_listener, listener)
                                }
                                // Every F2.f_2 span in the new text gets the same value s in k.
                                val s = H.u_2(visitor)
                                for (span in spans) span.k = s
                            }
                        }
                        else -> {
                            // Only reschedule drawables when the text has changed
                            val tagDirty = visitor.getTag(R.id.tag_coil_view_text) as Int?
                            val hashCode = visitor.text.hashCode()
                            // The hash of the current text is stored under
                            // R.id.tag_coil_view_text. Binding the same text again matches the
                            // stored hash and skips the drawable work.
                            if (tagDirty == null || tagDirty != hashCode) {
                                visitor.setTag(R.id.tag_coil_view_text, hashCode)
                                val drawables = G2.k.b(visitor)
                                if (drawables != null && drawables.isNotEmpty()) {
                                    // Same once-only listener rule as above, using a separate tag.
                                    if (visitor.getTag(R.id.text_detach_listener) == null) {
                                        val listener = F2.g_2(visitor, 1)
                                        visitor.addOnAttachStateChangeListener(listener)
                                        visitor.setTag(R.id.text_detach_listener, listener)
                                    }
                                    val s = B0.A_2(visitor, 2)
                                    for (drawable in drawables) {
                                        val asyncDrawable = drawable.b
                                        val bounds = asyncDrawable.bounds
                                        // Each drawable's c call gets a G2.f_2 built from the
                                        // view, the shared s and that drawable's current bounds.
                                        asyncDrawable.c(G2.f_2(visitor, s, bounds))
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
