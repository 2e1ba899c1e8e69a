/*
 * Static one-line pass-throughs to android.graphics.RenderNode and WindowInsets.Builder, so
 * callers reach these platform methods through one class. Each method forwards its arguments
 * unchanged and adds no checks or conversions of its own.
 */
package app.graphics;

import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class RenderNodeCompat {

    public static void setRotationZOf(RenderNode renderNode, float value) {
        renderNode.setRotationZ(value);
    }

    /**
     * Every node created here is named "graphicsLayer"; the name labels the node for debugging and
     * does not affect drawing.
     */
    public static RenderNode createRenderNode() {
        return new RenderNode("graphicsLayer");
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts the builder from an existing WindowInsets, so inset types that are not set afterwards
     * keep their current values.
     */
    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Clears any explicit pivot, so the node goes back to its default pivot.
     */
    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void setOutlineOf(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Shadow colors are taken as ints, so callers holding a long color convert it first, as
     * RenderNodeLayer does through K.C.
     */
    public static void setSpotShadowColorOf(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void setPivotXOf(RenderNode renderNode, float value) {
        renderNode.setPivotX(value);
    }

    public static void setAmbientShadowColorOf(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setPivotYOf(RenderNode renderNode, float value) {
        renderNode.setPivotY(value);
    }

    public static void setCameraDistanceOf(RenderNode renderNode, float value) {
        renderNode.setCameraDistance(value);
    }

    public static void setRotationYOf(RenderNode renderNode, float value) {
        renderNode.setRotationY(value);
    }

    public static void setTranslationYOf(RenderNode renderNode, float value) {
        renderNode.setTranslationY(value);
    }

    public static void setTranslationXOf(RenderNode renderNode, float value) {
        renderNode.setTranslationX(value);
    }

    /**
     * Takes edge coordinates rather than width and height, so callers add the size to the origin
     * before calling.
     */
    public static void setPositionOf(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    /**
     * Only ever turns bounds clipping off; RenderNodeLayer calls it once at construction, and
     * clipping is turned back on through other calls.
     */
    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    /**
     * The builder setters change the builder in place; the builder they return is discarded, so
     * chaining is not needed.
     */
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
