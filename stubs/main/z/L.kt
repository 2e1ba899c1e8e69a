// Hand-on for the shrunk build's z.L: foundation-layout's PaddingValues.
package z

typealias L = androidx.compose.foundation.layout.PaddingValues
