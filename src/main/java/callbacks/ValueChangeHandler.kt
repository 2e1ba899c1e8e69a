package callbacks

import app.swap.SwapViewModel

/**
 * Text-change callbacks of the payment contents, selected by [kind]:
 *  2: the key typed for a watch-only wallet on the Lightning screen
 */
class ValueChangeHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(text: Any?) {
        when (kind) {
            else -> (target as SwapViewModel).onTempWifChanged(text as String)
        }
    }
}
