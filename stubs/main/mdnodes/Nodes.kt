// Hand-ons for mdnodes.*: the commonmark node types Markwon renders.
package mdnodes

typealias TextNode = org.commonmark.node.Text
typealias StrongEmphasisNode = org.commonmark.node.StrongEmphasis
typealias EmphasisNode = org.commonmark.node.Emphasis
typealias BlockQuoteNode = org.commonmark.node.BlockQuote
typealias CodeNode = org.commonmark.node.Code
typealias FencedCodeBlockNode = org.commonmark.node.FencedCodeBlock
typealias IndentedCodeBlockNode = org.commonmark.node.IndentedCodeBlock
typealias ImageNode = org.commonmark.node.Image
typealias BulletListNode = org.commonmark.node.BulletList
typealias OrderedListNode = org.commonmark.node.OrderedList
typealias ListItemNode = org.commonmark.node.ListItem
typealias ThematicBreakNode = org.commonmark.node.ThematicBreak
typealias HeadingNode = org.commonmark.node.Heading
typealias SoftLineBreakNode = org.commonmark.node.SoftLineBreak
typealias HardLineBreakNode = org.commonmark.node.HardLineBreak
typealias ParagraphNode = org.commonmark.node.Paragraph
typealias LinkNode = org.commonmark.node.Link
