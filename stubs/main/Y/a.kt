// Hand-on for the shrunk build's Y.a: ComposableLambdaImpl as the app's ComposableSingletons create it,
// new Y.a(key, block, tracked). It hands every call to the runtime's own composable lambda instance.
package Y

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
