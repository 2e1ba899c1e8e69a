// Hand-ons for mdtables.*: the commonmark GFM table node types, and the table extension the parser
// setup is extended with (its constructor is private: this holds the instance create() makes).
package mdtables

import org.commonmark.Extension

typealias TableBlockNode = org.commonmark.ext.gfm.tables.TableBlock
typealias TableBodyNode = org.commonmark.ext.gfm.tables.TableBody
typealias TableCellNode = org.commonmark.ext.gfm.tables.TableCell
typealias TableHeadNode = org.commonmark.ext.gfm.tables.TableHead
typealias TableRowNode = org.commonmark.ext.gfm.tables.TableRow

class TablesExtension {
    @JvmField val extension: Extension = org.commonmark.ext.gfm.tables.TablesExtension.create()
}
