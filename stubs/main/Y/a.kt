// Hand-on for the shrunk build's Y.a: ComposableLambdaImpl as the app's ComposableSingletons create it,
// new Y.a(key, block, tracked). It hands every call to the runtime's own composable lambda instance;
// a block that already is one (a Kotlin composable lambda) is used as it is, since a composable
// lambda around another would call it as a function of the wrong arity.
package Y

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block))
