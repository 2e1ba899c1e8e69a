// Hand-on for mdtables.TablesExtension: the table extension the parser setup is extended with (its
// constructor is private: this holds the instance create() makes).
package mdtables

import org.commonmark.Extension

class TablesExtension {
    @JvmField val extension: Extension = org.commonmark.ext.gfm.tables.TablesExtension.create()
}
