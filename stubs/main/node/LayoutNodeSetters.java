// Hand-on for node.LayoutNodeSetters: the layout node's constructor and setters (ComposeUiNode).
package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uinode.UiNodeSetters;

@SuppressWarnings("rawtypes")
public final class LayoutNodeSetters {
    private LayoutNodeSetters() {
    }

    public static final Function0 factory = UiNodeSetters.constructor;
    public static final Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
    public static final Function2 setLocals = UiNodeSetters.setLocalMap;
    public static final Function2 setKeyHash = UiNodeSetters.setKeyHash;
    public static final Function2 setModifier = UiNodeSetters.setModifier;
}
