// Stand-ins for the shrunk build's E2.* as app.fees.HtmlTextBinder kind 2 names them: Markwon's
// ordered list item span (i_2: d its margin, b its number) and text view span (k);
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package E2

import android.widget.TextView

class i_2(@JvmField val b: String) {
    @JvmField var d: Int = 0
}

class k(@JvmField val view: TextView)
