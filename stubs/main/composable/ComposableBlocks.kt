// Hand-on for composable.ComposableBlocks.remember: rememberComposableLambda (a tracked composable lambda).
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableBlocks {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composables.ComposableLambdas.lambda(key, block, composer)
}
