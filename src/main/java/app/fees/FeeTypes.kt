package app.fees

import com.ixdevo.zagyvakey.data.model.BalanceCurrency

// The send screen's state and currency under the names its callers use.
typealias FeeState = SendUiState
typealias Currency = BalanceCurrency

/** The address-book picker's row for the entry at an index, reporting its address. */
@Suppress("UNCHECKED_CAST")
internal fun ListItemContent(entries: List<*>, onSelect: (Any?) -> Any?): AddressBookItem =
    AddressBookItem(entries as List<com.ixdevo.zagyvakey.data.db.AddressBookEntry>) { onSelect(it) }
