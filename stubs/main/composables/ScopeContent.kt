// A composable lambda of one parameter (a card's or a button's content) as a plain Function3, for the
// compiled callers that remember it as a composable lambda themselves (Y.f_2.b): a composable lambda
// nested in another is refused by Kotlin's arity check of three-argument function casts.
package composables

import androidx.compose.runtime.Composer

class ScopeContent(private val content: androidx.compose.runtime.internal.ComposableLambda) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        content.invoke(scope, composer, changed)
    }
}
