// Hand-on for app.status.StatusContent: the seed form's status card, app.almeto.WalletContent, as the
// content its Card takes.
package app.status

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import app.almeto.WalletContent
import composables.ScopeContent

fun StatusContent(state: State<*>, index: Int): ScopeContent {
    val card: @Composable ColumnScope.() -> Unit = { WalletContent(state, index)(this) }
    return ScopeContent(card as ComposableLambda)
}
