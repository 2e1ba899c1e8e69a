// Stand-ins for the shrunk build's F2.* as app.fees.HtmlTextBinder kind 2 names them: Markwon's
// table plugin state (b_2), table row span (f_2, k its invalidator) and attach listener (g_2);
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package F2

import android.view.View
import android.widget.TextView

class b_2 {
    @JvmField var b: Any? = null
    @JvmField var c: Boolean = false
    @JvmField var d: Int = 0
}

class f_2 {
    @JvmField var k: Any? = null
}

class g_2(@JvmField val view: TextView, @JvmField val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
