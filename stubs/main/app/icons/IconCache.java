// Hand-on for app.icons.IconCache: the cache of icons built by hand (material icons keep each one in a static).
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {
    private IconCache() {
    }

    public static ImageVector refresh;
}
