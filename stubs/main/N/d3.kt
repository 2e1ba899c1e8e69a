// Hand-on for the shrunk build's N.d3: material3's SnackbarHostState.
package N

typealias d3 = androidx.compose.material3.SnackbarHostState
