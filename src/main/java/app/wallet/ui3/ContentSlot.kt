/*
 * Composable lambda that renders one fixed text label, picked by variant. Variant 0 shows one
 * string resource in the default text style. Every other variant shows a different string resource
 * with bodyMedium style, a 16f modifier and a color built from a composition-local theme value and
 * 0.8f. The companion holds one shared instance per variant, so callers reuse those objects
 * instead of building new ones.
 */
package app.wallet.ui3

import androidx.compose.runtime.Composer
import N.*
import Q.*
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier
import N.H3_2
import N.a0_2
import N.c0_2
import N.z3_2
import P2.A_2
import j0.u_2

internal class ContentSlot(@JvmField val variant: Int) : (Any?, Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val BUTTON = ContentSlot(0)

        @JvmField
        val CARD = ContentSlot(1)
    }

    /**
     * scope is unused; the lambda casts the composer and flags and always returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // Skip when the inputs are unchanged and recomposition may be skipped
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text is passed with no modifier or explicit style, so only the string
                    // resource varies.
                    z3_2.b(A_2.L(2131689814, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = A_2.L(2131689809, composer)
                    val modifier = androidx.compose.foundation.layout.a.g(Modifier, 16f)
                    val style = (composer.consume(H3_2.a) as Typography).bodyMedium
                    // The 48 and 65528 arguments go with the modifier and style supplied here,
                    // unlike the plainer call in variant 0.
                    z3_2.b(text, modifier, u_2.b(0.8f, (composer.consume(c0_2.a) as a0_2).q), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
                }
                return Unit
            }
        }
    }
}
