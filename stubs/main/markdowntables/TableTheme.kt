// Stand-ins for Markwon's table plugin inputs (package markdowntables): the table theme's cell
// padding and border width in pixels, and a table node visitor (TablePlugin registers the real ones).
package markdowntables

class TableThemeBuilder {
    @JvmField var cellPadding = -1
    @JvmField var borderWidth = -1
}

typealias TableTheme = TableThemeBuilder

class ConfiguredVisitor(@JvmField val config: Any?, @JvmField val kind: Int)
