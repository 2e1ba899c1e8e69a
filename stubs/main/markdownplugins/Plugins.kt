// Stand-ins for Markwon's builder inputs that the written-out user guide expands inline (package
// markdownplugins): a plugin entry (0 core, 1 tables with its theme, 2 images with its config), a
// built-in node visitor, and the theme sizes. They only record what the code configures:
// markdown.MarkdownRenderer builds the real Markwon (CorePlugin, TablePlugin, ImagesPlugin) from them.
package markdownplugins

import lists.ImagesConfig
import markdowntables.TableThemeBuilder

class PluginEntry private constructor(@JvmField val kind: Int, @JvmField val config: Any?) {
    constructor(kind: Int) : this(kind, if (kind == 2) ImagesConfig() else null)
    constructor(tableTheme: TableThemeBuilder) : this(1, tableTheme)
}

/** One of Markwon core's node visitors, by number (the real CorePlugin registers them itself). */
class BuiltinVisitor(@JvmField val kind: Int)

/** MarkwonTheme's sizes in pixels; -1 leaves Markwon's default. */
class ThemeValues {
    @JvmField var blockMargin = -1
    @JvmField var blockQuoteWidth = -1
    @JvmField var listItemStroke = -1
    @JvmField var codePadding = -1
    @JvmField var headingBreakHeight = -1
    @JvmField var thematicBreakHeight = -1
}
