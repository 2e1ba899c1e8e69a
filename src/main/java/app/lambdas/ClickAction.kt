package app.lambdas

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.ixdevo.zagyvakey.data.model.Transaction

/**
 * The transaction sheet's clicks, by [kind]: 3 copies the transaction id ([first] the clipboard,
 * [second] the transaction), 4 shares it ([first] the transaction, [second] the context).
 */
class ClickAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (first as ClipboardManager).setText(AnnotatedString((second as Transaction).txid))
            4 -> {
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, (first as Transaction).txid)
                (second as Context).startActivity(Intent.createChooser(send, null))
            }
            else -> throw IllegalArgumentException("ClickAction kind $kind")
        }
    }
}
