package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Route "address_book" (joined by the address-book issue). */
@Composable
fun TransactionsSection(modifier: Modifier?, onAdd: () -> Unit, onOpen: (Long) -> Unit, onBack: () -> Unit) {
}
