/*
 * Wraps an Android KeyEvent so that equality, hashing and the text form all come from the wrapped
 * event.
 */
package input

import android.view.KeyEvent

class KeyEventWrapper(val nativeEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        if (other !is KeyEventWrapper) return false
        return nativeEvent == other.nativeEvent
    }

    override fun hashCode(): Int {
        return nativeEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeEvent)"
    }
}
