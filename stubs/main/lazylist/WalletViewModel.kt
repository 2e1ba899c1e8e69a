// Hand-on for lazylist.WalletViewModel: the lazy list's state (LazyListState), not a view-model.
package lazylist

typealias WalletViewModel = androidx.compose.foundation.lazy.LazyListState
