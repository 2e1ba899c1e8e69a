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

    override fun invoke(p1: Any?) {
        when (kind) {
            else -> (target as SwapViewModel).onTempWifChanged(p1 as String)
        }
    }
}
