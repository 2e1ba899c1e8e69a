// Stand-in for the shrunk build's C2.b_2 as app.fees.HtmlTextBinder kind 2 names it: one of
// Markwon's plugins (a: 0 core, 1 tables, other images; b: its state);
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package C2

class b_2(@JvmField val a: Int, @JvmField val b: Any?)
