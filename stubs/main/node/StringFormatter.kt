// Hand-on for node.StringFormatter: the shrinker's outlined steps of the wallet forms' written-out code,
// a string concatenation (join) and "end the group, start the next replace group, read its remembered
// value" (restartGroup).
package node

import androidx.compose.runtime.Composer

object StringFormatter {
    @JvmStatic fun join(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun restartGroup(composer: Composer, node: Boolean, key: Int): Any? {
        if (node) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
