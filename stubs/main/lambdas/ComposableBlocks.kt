// Hand-ons for the blocks of composable lambdas that the written-out code builds from objects: a
// ComposableLambda's block must be a plain function of its arity (the runtime checks the arity of
// what it calls), so a composable lambda made elsewhere is handed in wrapped as one.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda without parameters as a (Composer, Int) block. */
class ComposableBlock0(private val content: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(composer, changed)
    }
}

/** A composable lambda of one parameter (or receiver) as a (P, Composer, Int) block. */
class ComposableBlock1(private val content: Any) : (Any?, Composer, Int) -> Unit {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(p1, composer, changed)
    }
}

/** A composable lambda of two parameters as a (P1, P2, Composer, Int) block. */
class ComposableBlock2(private val content: Any) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(p1, p2, composer, changed)
    }
}
