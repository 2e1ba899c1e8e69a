/*
 * Wraps a dialog's message as a composable block: invoke hands the caller's composer and changed
 * bits to a lambda that draws the stored text.
 */
package dialogparts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A dialog's message text (kind 1: the Send screen's error). */
class MessageText(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Text(text) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
