// Stand-in for the shrunk build's B0.A_2 as app.fees.HtmlTextBinder kind 2 names it: the drawables'
// invalidator of a text view;
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package B0

import android.widget.TextView

class A_2(@JvmField val view: TextView, @JvmField val kind: Int)
