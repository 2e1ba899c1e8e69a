// Stand-in for platform.KeyedRegistry: Markwon's spans factory over its node-to-factory map (kind 1).
package platform

class KeyedRegistry(@JvmField val entries: Map<*, *>, @JvmField val kind: Int)
