// Stand-ins for the shrunk build's z3.* as app.fees.HtmlTextBinder kind 2 names them: commonmark's
// document parser (f_2) and the inline parser context (k), written out inline by the shrunk build;
// nothing calls kind 2 (the user guide renders through markdown.MarkdownRenderer): typed so that the class compiles.
package z3

class f_2(@JvmField val blockParserFactories: ArrayList<*>, @JvmField val inlineParserFactory: B2.a, @JvmField val delimiterProcessors: ArrayList<*>) {
    @JvmField val n: Any? = null
    @JvmField val k: Any? = null
    @JvmField val m: Any? = null
    @JvmField val o: List<Any?> = emptyList()
    @JvmField val l: Block = Block()

    fun i(line: String) {
        throw UnsupportedOperationException("HtmlTextBinder kind 2 is not reached")
    }

    fun f(parser: Any?) {
        throw UnsupportedOperationException("HtmlTextBinder kind 2 is not reached")
    }

    /** The document block parser; b is its document. */
    class Block {
        @JvmField val b: Any? = null
    }

    companion object {
        @JvmField val p: Any? = null
    }
}

class k(@JvmField val elements: Any?)
