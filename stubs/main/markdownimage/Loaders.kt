// Stand-ins for Markwon's image loaders (package markdownimage): the asynchronous loader of the
// images plugin and the no-op one.
package markdownimage

import lists.ImagesConfig

class AsyncImageLoader(@JvmField val config: ImagesConfig)

class NoImageLoader
