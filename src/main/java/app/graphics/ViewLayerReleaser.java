/*
 * A singleton that passes a View to B0.i_2.D.
 */
package app.graphics;

import android.view.View;

import j0.L;

public final class ViewLayerReleaser {

    public static final ViewLayerReleaser INSTANCE = new ViewLayerReleaser();

    public final void release(View view, L invalidator) {
        B0.i_2.D(view);
    }
}
