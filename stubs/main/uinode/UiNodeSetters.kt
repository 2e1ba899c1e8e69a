// Hand-on for uinode.UiNodeSetters: the layout node's constructor and setters (ComposeUiNode).
package uinode

import androidx.compose.ui.node.ComposeUiNode

object UiNodeSetters {
    @JvmField val constructor = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier = ComposeUiNode.SetModifier
}
