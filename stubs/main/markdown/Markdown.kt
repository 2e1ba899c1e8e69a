// Stand-ins for Markwon's builder that the written-out user guide expands inline (package markdown):
// the visitor (kind 1) and span-factory (kind 0) registries, the default handlers, the parser setup,
// the configuration, and MarkdownRenderer, which builds the real Markwon from what they record: the
// plugins (CorePlugin, TablePlugin with the table theme, ImagesPlugin with its scheme handlers and
// executor), the theme sizes and the buffer type. The visitors, span factories and table block parser
// that the written-out code registers again are the ones those plugins register themselves.
package markdown

import android.content.Context
import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.image.ImagesPlugin
import lists.ImagesConfig
import markdownplugins.PluginEntry
import markdownplugins.ThemeValues
import markdowntables.TableThemeBuilder
import support.MultiHolder

class HandlerRegistry(@JvmField val kind: Int) {
    @JvmField val entries = LinkedHashMap<Class<*>, Any>()

    fun addVisitor(node: Class<*>, visitor: Any) {
        entries[node] = visitor
    }

    fun addSpanFactory(node: Class<*>, factory: Any) {
        entries[node] = factory
    }
}

/** A default handler, by number (15 syntax highlight, 1 link resolver, 13 image destination, 6 image size). */
class DefaultHandler(@JvmField val kind: Int)

class ParserSetup() {
    @JvmField val blockParsers = ArrayList<Any>()

    constructor(setup: ParserSetup) : this() {
        blockParsers.addAll(setup.blockParsers)
    }
}

class ThemeBuilder {
    @JvmField var theme: ThemeValues? = null
    @JvmField var imageLoader: Any? = null
    @JvmField var syntaxHandler: Any? = null
    @JvmField var linkHandler: Any? = null
    @JvmField var destinationHandler: Any? = null
    @JvmField var sizeHandler: Any? = null
    @JvmField var spanRegistry: Any? = null
}

class MarkdownRenderer(
    private val bufferType: TextView.BufferType,
    private val parser: ParserSetup,
    private val parts: MultiHolder,
    private val plugins: List<PluginEntry>,
) {
    private var markwon: Markwon? = null

    fun setMarkdown(textView: TextView, markdown: String) {
        markwon(textView.context).setMarkdown(textView, markdown)
    }

    fun markwon(context: Context): Markwon = markwon ?: build(context).also { markwon = it }

    private fun build(context: Context): Markwon {
        val theme = (parts.second as ThemeBuilder).theme
        val real = plugins.map { entry -> realPlugin(entry, context) }
        val sizes = object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                if (theme == null) return
                if (theme.blockMargin >= 0) builder.blockMargin(theme.blockMargin)
                if (theme.blockQuoteWidth >= 0) builder.blockQuoteWidth(theme.blockQuoteWidth)
                if (theme.listItemStroke >= 0) builder.bulletListItemStrokeWidth(theme.listItemStroke)
                if (theme.codePadding >= 0) builder.codeBlockMargin(theme.codePadding)
                if (theme.headingBreakHeight >= 0) builder.headingBreakHeight(theme.headingBreakHeight)
                if (theme.thematicBreakHeight >= 0) builder.thematicBreakHeight(theme.thematicBreakHeight)
            }
        }
        return Markwon.builderNoCore(context).bufferType(bufferType).usePlugins(real).usePlugin(sizes).build()
    }

    private fun realPlugin(entry: PluginEntry, context: Context): MarkwonPlugin = when (entry.kind) {
        0 -> CorePlugin.create()
        1 -> {
            val table = entry.config as TableThemeBuilder
            val builder = TableTheme.buildWithDefaults(context)
            if (table.cellPadding >= 0) builder.tableCellPadding(table.cellPadding)
            if (table.borderWidth >= 0) builder.tableBorderWidth(table.borderWidth)
            TablePlugin.create(builder.build())
        }
        else -> {
            val images = entry.config as ImagesConfig
            val plugin = ImagesPlugin.create()
            images.loaders.forEach { plugin.addSchemeHandler(it.handler) }
            images.executor?.let { plugin.executorService(it) }
            plugin
        }
    }
}
