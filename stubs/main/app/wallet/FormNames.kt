// Hand-on for the seed import form's cards (AddressCardLambda variant 1): AddressCardContent of a
// variant as the content its Card takes.
package app.wallet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.focus.FocusManager
import composables.ScopeContent

/** A card of the form as the content its Card takes: AddressCardContent of that variant. */
fun FormCardContent(focusManager: FocusManager, viewModel: SeedImportViewModel, uiState: State<SeedImportUiState>, variant: Int): ScopeContent {
    val card: @Composable ColumnScope.() -> Unit = { AddressCardContent(focusManager, viewModel, uiState, variant)(this) }
    return ScopeContent(card as ComposableLambda)
}
