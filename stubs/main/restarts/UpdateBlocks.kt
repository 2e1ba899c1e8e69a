// Hand-on for the restart block as TypefaceCompatBase's written-out code sets it: the function to call
// again with the same arguments, whatever Function2 the restart lambda is declared as.
package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
