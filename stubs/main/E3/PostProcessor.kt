// Stand-in for the shrunk build's E3.a as app.fees.HtmlTextBinder kind 2 names it: a commonmark
// block parser that takes the inline parser context;
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package E3

interface a {
    fun g(context: z3.k)
}
