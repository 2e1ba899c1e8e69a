// Hand-on for runtime.ScopeHolder: what rememberCoroutineScope remembers, a composition's coroutine
// scope that is cancelled when it leaves the composition (the runtime's own holder is internal).
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}
