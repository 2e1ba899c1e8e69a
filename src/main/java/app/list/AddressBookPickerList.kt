package app.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.fees.HtmlTextBinder

/**
 * The list of the Send screen's address-book picker (kind 5): the entries in a lazy column, each
 * reporting its address to onSelect (HtmlTextBinder kind 1 adds the rows).
 */
class AddressBookPickerList(private val kind: Int, private val items: List<*>, private val onSelect: (Any?) -> Any?) : (PaddingValues, Composer, Int) -> Unit {
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        val rows = HtmlTextBinder(1, items, onSelect)
        LazyColumn(contentPadding = padding) { rows(this) }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(padding, composer, changed)
    }
}
