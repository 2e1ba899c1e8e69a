/*
 * Implements the drawing layer over a single Android RenderNode created in the constructor. Each
 * setter stores its value in a field and also pushes it to the node. Most getters read back the
 * field, so they report what was last set through this class. Content is recorded by drawInto,
 * which points a shared canvas wrapper at the node's recording canvas and runs the caller's block;
 * drawInto(r_2) replays that content. Clipping is derived from clipToOutline together with whether
 * an outline is set, and only changes are sent to the node.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

import j0.K;
import j0.r_2;
import j0.s_2;
import j0.u_2;
import kotlin.jvm.functions.Function1;

public final class RenderNodeLayer implements GraphicsLayerApi {
    /**
     * Created lazily by getMatrix and reused afterwards; every call to getMatrix overwrites its
     * contents.
     */
    public Matrix matrix;
    public final l0.b_2 drawScope;
    public final s_2 recordingState;
    public final RenderNode renderNode;
    public int layerType;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long ambientShadowColor;
    public float rotationZ;
    public float rotationY;
    public float cameraDistance;
    public float pivotY;
    public long spotShadowColor;
    /**
     * Set to 3 by the constructor and never changed; setLayerType consults it.
     */
    public final int compositingStrategy;
    /**
     * Packed size produced by s0.c_2.a0 in setPosition; it stays zero until the first setPosition
     * and is handed to the draw context when recording.
     */
    public long size;
    /**
     * Last clip-to-bounds state sent to the node; updateClipAndShadow compares against it to skip
     * redundant calls.
     */
    public boolean clipToBoundsApplied;
    /**
     * Last clip-to-outline state sent to the node, tracked the same way as clipToBoundsApplied.
     */
    public boolean clipToOutlineApplied;
    /**
     * Requested through setClipToOutline and combined with outlineSet to choose which kind of clip
     * applies.
     */
    public boolean clipToOutline;
    /**
     * True when the last setOutline call received a non-null outline.
     */
    public boolean outlineSet;

    /**
     * Default state: alpha and both scales at 1, camera distance 8, layer type 0, and both shadow
     * colors set to u_2.b.
     */
    public RenderNodeLayer() {
        s_2 recordingState = new s_2();
        l0.b_2 drawScope = new l0.b_2();
        this.recordingState = recordingState;
        this.drawScope = drawScope;
        RenderNode renderNode = RenderNodeCompat.createRenderNode();
        this.renderNode = renderNode;
        this.size = 0L;

        // The node starts unclipped, which agrees with clipToBoundsApplied defaulting to false, so
        // the first updateClipAndShadow only sends real changes.
        RenderNodeCompat.disableClipToBounds(renderNode);
        applyLayerType(renderNode, 0);
        this.alpha = 1.0f;
        this.compositingStrategy = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.spotShadowColor = u_2.b;
        this.ambientShadowColor = u_2.b;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    /**
     * Issues a pair of j0.a calls on the node, chosen by layer type. Type 1 gets q then u, type 2
     * gets x then A, and any other value gets x then u. Other values therefore share x with type 2
     * and u with type 1.
     */
    public static void applyLayerType(RenderNode renderNode, int layerType) {
        if (V1.j_2.I(layerType, 1)) {
            j0.a.q(renderNode);
            j0.a.u(renderNode);
        } else if (V1.j_2.I(layerType, 2)) {
            j0.a.x(renderNode);
            j0.a.A(renderNode);
        } else {
            j0.a.x(renderNode);
            j0.a.u(renderNode);
        }
    }

    /**
     * Records the requested type, but sends 1 to the node when the request is 1 or when K.o does
     * not match the compositing strategy with 3; otherwise the requested type is sent.
     * getLayerType returns the recorded request even when the node received 1.
     */
    @Override
    public final void setLayerType(int layerType) {
        this.layerType = layerType;
        if (V1.j_2.I(layerType, 1) || !K.o(this.compositingStrategy, 3)) {
            applyLayerType(this.renderNode, 1);
        } else {
            applyLayerType(this.renderNode, this.layerType);
        }
    }

    /**
     * The long color is kept for getSpotShadowColor, while the node receives the int form produced
     * by K.C.
     */
    @Override
    public final void setSpotShadowColor(long color) {
        this.spotShadowColor = color;
        RenderNodeCompat.setSpotShadowColorOf(this.renderNode, K.C(color));
    }

    /**
     * Returns the same Matrix instance on every call, refilled from the node each time, so a
     * caller that needs the value after a later call must copy it.
     */
    @Override
    public final Matrix getMatrix() {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    /**
     * Worked example: x 10, y 20, width 100 and height 50 give node edges left 10, top 20, right
     * 110 and bottom 70.
     */
    @Override
    public final void setPosition(int x, int y, long packedSize) {
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        RenderNodeCompat.setPositionOf(this.renderNode, x, y, ((int) (packedSize >> 32)) + x, ((int) (packedSize & 4294967295L)) + y);
        this.size = s0.c_2.a0(packedSize);
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    /**
     * When V1.j_2.R accepts the packed pivot, the node's pivot is reset. Otherwise the X and Y
     * values are unpacked with i0.c_2.d and i0.c_2.e and set separately.
     */
    @Override
    public final void setPivot(long pivot) {
        if (V1.j_2.R(pivot)) {
            RenderNodeCompat.resetPivot(this.renderNode);
        } else {
            RenderNodeCompat.setPivotXOf(this.renderNode, i0.c_2.d(pivot));
            RenderNodeCompat.setPivotYOf(this.renderNode, i0.c_2.e(pivot));
        }
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    /**
     * Starts recording on the node and swaps the shared canvas wrapper's canvas for the recording
     * canvas. It then fills the draw context with density, layout direction, layer, current size
     * and the wrapper, runs block with the draw scope, and puts the previous canvas back.
     * endRecording is in finally, so the node's recording is closed even when block throws.
     */
    @Override
    public final void drawInto(V0.b_2 density, V0.k layoutDirection, m0.b_2 layer, Function1 block) {
        l0.b_2 drawScope = this.drawScope;
        RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        try {
            s_2 recordingState = this.recordingState;
            j0.c_2 canvasWrapper = recordingState.a;
            Canvas previousCanvas = canvasWrapper.a;
            canvasWrapper.a = recordingCanvas;
            A.f_2 drawContext = drawScope.b;
            drawContext.F(density);
            drawContext.H(layoutDirection);
            drawContext.c = layer;
            // Uses the size from the last setPosition, so setPosition must come first or the block
            // sees a zero size.
            drawContext.I(this.size);
            drawContext.E(canvasWrapper);
            block.invoke(drawScope);
            recordingState.a.a = previousCanvas;
        } finally {
            this.renderNode.endRecording();
        }
    }

    /**
     * With clipToOutline false, both clips are off. With it true and no outline set, the layer
     * clips to its bounds; with an outline set, it clips to the outline. Example: clip true and
     * outlineSet false give bounds true and outline false. Each flag is sent only when it differs
     * from the last value sent.
     */
    public final void updateClipAndShadow() {
        boolean clip = this.clipToOutline;

        boolean clipBounds = clip && !this.outlineSet;
        boolean clipOutline = clip && this.outlineSet;
        if (clipBounds != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipBounds;
            j0.a.l(this.renderNode, clipBounds);
        }
        if (clipOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipOutline;
            j0.a.s(this.renderNode, clipOutline);
        }
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setRotationY(float value) {
        this.rotationY = value;
        RenderNodeCompat.setRotationYOf(this.renderNode, value);
    }

    @Override
    public final void setAlpha(float value) {
        this.alpha = value;
        j0.a.r(this.renderNode, value);
    }

    @Override
    public final boolean isClipToOutline() {
        return this.clipToOutline;
    }

    /**
     * Hands the node to LayerReleaser only on API level 31 and above; on older versions it does
     * nothing.
     */
    @Override
    public final void discardIfSupported() {
        if (Build.VERSION.SDK_INT >= 31) {
            LayerReleaser.INSTANCE.release(this.renderNode, null);
        }
    }

    @Override
    public final void setRotationZ(float value) {
        this.rotationZ = value;
        RenderNodeCompat.setRotationZOf(this.renderNode, value);
    }

    @Override
    public final void setTranslationY(float value) {
        this.translationY = value;
        RenderNodeCompat.setTranslationYOf(this.renderNode, value);
    }

    @Override
    public final void setScaleX(float value) {
        this.scaleX = value;
        j0.a.v(this.renderNode, value);
    }

    @Override
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public final void setTranslationX(float value) {
        this.translationX = value;
        RenderNodeCompat.setTranslationXOf(this.renderNode, value);
    }

    @Override
    public final void setScaleY(float value) {
        this.scaleY = value;
        j0.a.j(this.renderNode, value);
    }

    /**
     * Unlike most getters, this one reads the pivot from the node itself, so it also reflects a
     * reset pivot.
     */
    @Override
    public final float getPivotX() {
        return this.renderNode.getPivotX();
    }

    @Override
    public final void setCameraDistance(float value) {
        this.cameraDistance = value;
        RenderNodeCompat.setCameraDistanceOf(this.renderNode, value);
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    /**
     * A null outline clears outlineSet, which makes an active clip switch from the outline to the
     * bounds in updateClipAndShadow.
     */
    @Override
    public final void setOutline(Outline outline) {
        RenderNodeCompat.setOutlineOf(this.renderNode, outline);
        this.outlineSet = outline != null;
        updateClipAndShadow();
    }

    @Override
    public final void setShadowElevation(float value) {
        this.shadowElevation = value;
        j0.a.B(this.renderNode, value);
    }

    @Override
    public final void setPivotY(float value) {
        this.pivotY = value;
        j0.a.y(this.renderNode, value);
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setAmbientShadowColor(long color) {
        this.ambientShadowColor = color;
        RenderNodeCompat.setAmbientShadowColorOf(this.renderNode, K.C(color));
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    /**
     * Both this method and setOutline recompute clipping from the same pair of flags, so the two
     * can be called in either order.
     */
    @Override
    public final void setClipToOutline(boolean clip) {
        this.clipToOutline = clip;
        updateClipAndShadow();
    }

    @Override
    public final int getLayerType() {
        return this.layerType;
    }

    @Override
    public final float getShadowElevation() {
        return this.shadowElevation;
    }

    /**
     * Unwraps the target canvas with j0.d_2.a and replays this node's recorded content into it.
     */
    @Override
    public final void drawInto(r_2 canvas) {
        j0.d_2.a(canvas).drawRenderNode(this.renderNode);
    }
}
