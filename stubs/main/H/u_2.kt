// Stand-in for the shrunk build's H.u_2 as app.fees.HtmlTextBinder kind 2 names it: the table rows'
// invalidator of a text view;
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package H

import android.widget.TextView

class u_2(@JvmField val view: TextView)
