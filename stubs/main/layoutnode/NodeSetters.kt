// Hand-ons for layoutnode.*: the layout node's constructor and setters, and the shrinker's outlined
// step between two remembered values (end the group, start the next replace group, read its slot).
package layoutnode

import androidx.compose.runtime.Composer
import runtime.endGroup
import uinode.UiNodeSetters

object NodeSetters {
    @JvmField val nodeFactory: Function0<*> = UiNodeSetters.constructor
    @JvmField val setMeasurePolicy: Function2<*, *, *> = UiNodeSetters.setMeasurePolicy
    @JvmField val setLocals: Function2<*, *, *> = UiNodeSetters.setLocalMap
    @JvmField val setKeyHash: Function2<*, *, *> = UiNodeSetters.setKeyHash
    @JvmField val setModifier: Function2<*, *, *> = UiNodeSetters.setModifier
}

object LayoutHelpers {
    @JvmStatic
    fun restartGroupValue(composer: Composer, node: Boolean, key: Int): Any? {
        composer.endGroup(node)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
