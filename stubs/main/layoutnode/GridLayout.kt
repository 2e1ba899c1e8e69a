// Hand-on for layoutnode.LayoutHelpers.rowMajorIndex: a grid cell's number counted row by row.
package layoutnode

fun LayoutHelpers.rowMajorIndex(row: Int, width: Int, column: Int, first: Int): Int = row * width + column + first
