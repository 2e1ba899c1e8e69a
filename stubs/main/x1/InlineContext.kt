// Stand-in for the shrunk build's x1.a as app.fees.HtmlTextBinder kind 2 calls it: the inline
// parser context of commonmark's delimiter processors and link definitions;
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package x1

fun a(delimiterProcessors: Any?, definitions: Any?): Any? = listOf(delimiterProcessors, definitions)
