/*
 * Forwards key events, wrapped in KeyEventWrapper, to optional handler lambdas; with no handler
 * set, a key is reported as not handled.
 */
package input

import android.view.KeyEvent

import c0.n_2

class KeyEventDispatcher : n_2(), FeePriority {
    var keyHandler: ((KeyEventWrapper) -> Boolean)? = null
    var fallbackKeyHandler: ((KeyEventWrapper) -> Boolean)? = null

    override fun handleKey(event: KeyEvent): Boolean = keyHandler?.invoke(KeyEventWrapper(event)) ?: false

    override fun handleFallbackKey(event: KeyEvent): Boolean = fallbackKeyHandler?.invoke(KeyEventWrapper(event)) ?: false
}
