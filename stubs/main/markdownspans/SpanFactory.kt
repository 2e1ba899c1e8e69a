// Stand-in for markdownspans.SpanFactory: one of Markwon core's span factories, by number (the real
// CorePlugin and ImagesPlugin register them themselves).
package markdownspans

class SpanFactory(@JvmField val kind: Int)
