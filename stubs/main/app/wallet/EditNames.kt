// Hand-ons for the edit wallet screen's names (AddressScreenContent): its Save is ToggleAction (kind 0,
// rename), its watch-only confirmation button AddressButtonContent; the add screen's xpub card.
package app.wallet

internal typealias AddressNextAction = ToggleAction
typealias ConfirmDialogButton = AddressButtonContent

/** The add screen's xpub card, as AddressDetailsContent names it. */
typealias SecondaryDetailsCard = AddressSummaryCard
