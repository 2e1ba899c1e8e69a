// Hand-on for images.Image: foundation's Image of an ImageBitmap (JVM name Image-5h-nEew) called with the composer.
package images;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import compiled.Compiled;

public final class Image {
    private Image() {
    }

    /** The compiled call leaves contentScale, alpha, colorFilter and filterQuality to their defaults (its mask). */
    public static void bitmap(ImageBitmap bitmap, String contentDescription, Modifier modifier, Alignment alignment, Composer composer, int changed, int defaults) {
        Compiled.call(ImageKt.class, "Image-5h-nEew", bitmap, contentDescription, modifier, alignment, null, 0.0f, null, 0, composer, changed, defaults);
    }
}
