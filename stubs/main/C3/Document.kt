// Stand-in for the shrunk build's C3.j_2 as app.fees.HtmlTextBinder kind 2 names it: commonmark's
// Document node;
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package C3

class j_2
