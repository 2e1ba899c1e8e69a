// Stand-in for support.MultiHolder: a holder of two values (kind 9: Markwon's visitor registry and
// its configuration, what its visitor factory is made of).
package support

class MultiHolder(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
