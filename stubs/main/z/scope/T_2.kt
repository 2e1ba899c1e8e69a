// Hand-on for the shrunk build's z.T_2 as a type: foundation-layout's RowScope (the receiver of a
// button's content). Its static use is the property in z/T_2.kt.
package z.scope

typealias T_2 = androidx.compose.foundation.layout.RowScope
