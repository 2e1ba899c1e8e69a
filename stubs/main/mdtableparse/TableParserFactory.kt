// Hand-on for mdtableparse.TableParserFactory: the GFM table block parser factory (kind 0, the only one used).
package mdtableparse

import org.commonmark.ext.gfm.tables.internal.TableBlockParser
import org.commonmark.parser.block.BlockParserFactory

fun TableParserFactory(kind: Int): BlockParserFactory = TableBlockParser.Factory()
