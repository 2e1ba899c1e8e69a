// Stand-ins for the shrunk build's G2.* as app.fees.HtmlTextBinder kind 2 names them: Markwon's
// async drawable scheduler (k: g unschedules a text view, b its drawable spans) and its callback (f_2);
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package G2

import android.graphics.Rect
import android.widget.TextView

object k {
    @JvmStatic
    fun g(view: TextView) {
    }

    @JvmStatic
    fun b(view: TextView): List<DrawableSpan>? = null
}

/** An async drawable span; b is its drawable. */
class DrawableSpan(@JvmField val b: AsyncDrawable)

/** An async drawable: its bounds, and c sets its callback. */
class AsyncDrawable {
    val bounds: Rect = Rect()

    fun c(callback: f_2) {
    }
}

class f_2(@JvmField val view: TextView, @JvmField val invalidator: B0.A_2, @JvmField val bounds: Rect)
