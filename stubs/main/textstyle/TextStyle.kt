// Hand-on for textstyle.TextStyle: compose-ui-text's TextStyle.
package textstyle

typealias TextStyle = androidx.compose.ui.text.TextStyle
