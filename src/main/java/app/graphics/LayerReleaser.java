/*
 * A singleton that hands a RenderNode to B0.i_2.u; RenderNodeLayer.discardIfSupported calls it
 * only on API level 31 and above.
 */
package app.graphics;

import android.graphics.RenderNode;

import j0.L;

public final class LayerReleaser {

    public static final LayerReleaser INSTANCE = new LayerReleaser();

    public final void release(RenderNode renderNode, L invalidator) {
        B0.i_2.u(renderNode);
    }
}
