// Hand-on for markdownimages.ImageLoaderConfig: the image scheme handler of the user guide, Markwon's
// file handler that also reads the app's assets (file:///android_asset/...).
package markdownimages

import android.content.Context
import io.noties.markwon.image.SchemeHandler
import io.noties.markwon.image.file.FileSchemeHandler

class ImageLoaderConfig(context: Context) {
    @JvmField val handler: SchemeHandler = FileSchemeHandler.createWithAssets(context)
}
