/*
 * Defines the contract for a drawing layer: transform, shadow and clipping properties that can be
 * read and set, plus position and layer type. Content is recorded with the four-argument drawInto,
 * which runs a drawing block against the layer. The recorded content is replayed onto another
 * canvas with drawInto(r_2). RenderNodeLayer implements this contract over an Android RenderNode.
 */
package app.graphics;

import android.graphics.Matrix;
import android.graphics.Outline;

import j0.r_2;
import kotlin.jvm.functions.Function1;

public interface GraphicsLayerApi {

    m0.c_2 DEFAULT = m0.c_2.a;

    /**
     * Returns true unless overridden; an implementation that can query its backing store, such as
     * RenderNodeLayer, reports whether recorded content exists.
     */
    default boolean hasDisplayList() {
        return true;
    }

    void setLayerType(int layerType);

    void setSpotShadowColor(long color);

    Matrix getMatrix();

    /**
     * packedSize carries width and height in one long, which an implementation combines with x and
     * y to get edge coordinates.
     */
    void setPosition(int x, int y, long packedSize);

    float getRotationY();

    float getScaleX();

    float getScaleY();

    float getRotationZ();

    int getCompositingStrategy();

    /**
     * The pivot arrives packed in one long rather than as two separate floats.
     */
    void setPivot(long pivot);

    long getAmbientShadowColor();

    void drawInto(V0.b_2 density, V0.k layoutDirection, m0.b_2 layer, Function1 block);

    float getAlpha();

    void setRotationY(float value);

    void setAlpha(float value);

    boolean isClipToOutline();

    void discardIfSupported();

    void setRotationZ(float value);

    void setTranslationY(float value);

    void setScaleX(float value);

    void discardDisplayList();

    void setTranslationX(float value);

    void setScaleY(float value);

    float getPivotX();

    void setCameraDistance(float value);

    void setOutline(Outline outline);

    void setShadowElevation(float value);

    void setPivotY(float value);

    float getTranslationY();

    long getSpotShadowColor();

    void setAmbientShadowColor(long color);

    float getCameraDistance();

    float getTranslationX();

    void setClipToOutline(boolean clip);

    int getLayerType();

    float getShadowElevation();

    void drawInto(r_2 canvas);
}
