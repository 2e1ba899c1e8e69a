// Hand-on for app.runtime.ComposableLambda: ComposableLambdaImpl as the app's ComposableLambdas create
// it, new ComposableLambda(key, block, tracked). It hands every call to the runtime's own instance.
package app.runtime

import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
