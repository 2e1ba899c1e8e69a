// Hand-ons for the seed import form's names (AddressCardLambda variant 1): its view-model and state are
// the seed view-model and SeedImportUiState; the form's label edits are SeedImportAction (case 0), its cards AddressCardContent. The
// state's fields under the names the form reads: inProgress (deriving), completed (an address derived),
// result (the derivation's error), input (the label), parsed (the derived address).
package app.wallet

typealias FormViewModel = WalletViewModel
typealias FormUiState = SeedImportUiState
typealias FormInputChanged = SeedImportAction
typealias FormCardContent = AddressCardContent

val SeedImportUiState.inProgress: Boolean get() = isDerivingAddress
val SeedImportUiState.completed: Boolean get() = derivedAddress != null
val SeedImportUiState.result: String? get() = derivationError
val SeedImportUiState.input: String get() = label
val SeedImportUiState.parsed: String? get() = derivedAddress
