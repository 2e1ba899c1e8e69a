// Hand-ons for the seed import form's names (AddressCardLambda variant 1): its view-model and state are
// the seed view-model and SeedImportUiState; the form's label edits are SeedImportAction (case 0), its
// cards AddressCardContent. The state's fields under the names the form reads: inProgress (deriving),
// completed (an address derived), result (the derivation's error), input (the label), parsed (the
// derived address).
package app.wallet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.focus.FocusManager
import composables.ScopeContent

typealias FormViewModel = SeedImportViewModel
typealias FormUiState = SeedImportUiState
typealias FormInputChanged = SeedImportAction

val SeedImportUiState.inProgress: Boolean get() = isDerivingAddress
val SeedImportUiState.completed: Boolean get() = derivedAddress != null
val SeedImportUiState.result: String? get() = derivationError
val SeedImportUiState.input: String get() = label
val SeedImportUiState.parsed: String? get() = derivedAddress

/** A card of the form as the content its Card takes: AddressCardContent of that variant. */
fun FormCardContent(focusManager: FocusManager, viewModel: SeedImportViewModel, uiState: State<SeedImportUiState>, variant: Int): ScopeContent {
    val card: @Composable ColumnScope.() -> Unit = { AddressCardContent(focusManager, viewModel, uiState, variant)(this) }
    return ScopeContent(card as ComposableLambda)
}
