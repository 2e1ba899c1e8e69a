// Hand-on for runtime.GroupShortcuts: the shrinker's outlined step between two remembered values,
// end the current group (a replace group for false, a node for true), start the replace group of
// the next key and read its remembered value.
package runtime

import androidx.compose.runtime.Composer

object GroupShortcuts {
    @JvmStatic
    fun restartReplaceGroup(composer: Composer, node: Boolean, key: Int): Any? {
        composer.endGroup(node)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
