// Stand-in for lists.ImagesConfig: the images plugin's configuration (its scheme handlers, whether it
// was consumed, its executor), which markdown.MarkdownRenderer hands to the real ImagesPlugin.
package lists

import java.util.concurrent.ExecutorService
import markdownimages.ImageLoaderConfig

class ImagesConfig {
    @JvmField val loaders = ArrayList<ImageLoaderConfig>()
    @JvmField var configured = false
    @JvmField var executor: ExecutorService? = null

    fun addLoader(loader: ImageLoaderConfig) {
        loaders.add(loader)
    }
}
