// Stand-ins for the shrunk build's B2.* as app.fees.HtmlTextBinder kind 2 names them: Markwon's
// instance (c_2: buffer type, parser, renderer parts, plugins), its render props, visitor, span
// builder and its spans, written out inline by the shrunk build;
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package B2

import android.text.SpannableStringBuilder
import android.widget.TextView

class c_2(@JvmField val a: TextView.BufferType, @JvmField val b: ParserParts, @JvmField val c: RendererParts, @JvmField val d: List<Any?>)

/** The parser's block parser factories (a), delimiter processors (b), inline parser factory (c), post-processors (d). */
class ParserParts(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

/** The renderer's theme (b) and span factory registry (c). */
class RendererParts(@JvmField val b: Any?, @JvmField val c: Any?)

class a(@JvmField val kind: Int)

class b_2

class d_2(@JvmField val kind: Int) {
    @JvmField val a: Map<Any?, Any?> = LinkedHashMap()
}

class j_2 {
    @JvmField val a: StringBuilder = StringBuilder()
    @JvmField val b: java.util.ArrayDeque<Any?> = java.util.ArrayDeque()
}

class h_2(@JvmField val a: Any, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

class i_2(text: CharSequence) : SpannableStringBuilder(text)

class f_2(
    @JvmField val theme: b_2, @JvmField val props: d_2, @JvmField val c: j_2, @JvmField val factories: Map<*, *>, @JvmField val context: a,
) {
    fun n(document: C3.j_2) {
        throw UnsupportedOperationException("HtmlTextBinder kind 2 is not reached")
    }
}
