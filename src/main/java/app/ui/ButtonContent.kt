/*
 * Provides eight shared Function3 instances, variant 0 through 7, each of which composes a single
 * z3_2.b call for one R.string resource inside a RowScope. The caller passes a RowScope receiver,
 * a Composer and a boxed Int change mask. invoke casts all three, skips to the group end when the
 * mask and composer.skipping allow it, and otherwise emits the call. Variants differ in the
 * resource and, for variants 0, 1 and 4, in a few of the fixed arguments.
 */
package app.ui

import androidx.compose.runtime.Composer
import N.a0_2
import N.c0_2
import N.z3_2
import androidx.compose.foundation.layout.RowScope
import com.ixdevo.zagyvakey.R

/**
 * variant selects the branch in invoke; any value outside 0 to 6 takes the else branch, so 7 and
 * any other number show R.string.contact_close.
 */
class ButtonContent(@JvmField val variant: Int) : Function3 {
    /**
     * Each constant is built once and shared, so every use of a variant refers to the same object
     * rather than a new allocation.
     */
    companion object {
        @JvmField
        val variant0 = ButtonContent(0)

        @JvmField
        val variant1 = ButtonContent(1)

        @JvmField
        val variant2 = ButtonContent(2)

        @JvmField
        val variant3 = ButtonContent(3)

        @JvmField
        val variant4 = ButtonContent(4)

        @JvmField
        val variant5 = ButtonContent(5)

        @JvmField
        val variant6 = ButtonContent(6)

        @JvmField
        val variant7 = ButtonContent(7)
    }

    // Each variant skips recomposition when nothing changed, otherwise draws its label.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Every branch repeats the same casts and skip check; only the string resource and some
        // arguments to z3_2.b change, and variants 2 and 5 are identical.
        when (variant) {
            0 -> {
                // The cast result is unused, but it throws if the receiver is null or is not a
                // RowScope.
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // 0x11 keeps bits 0 and 4 of the mask: changed 16 yields 16 and skips when
                // composer.skipping is true, while changed 17 yields 17 and always composes the
                // text.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variants 0 and 1 pass 1 and 3072 where the others pass 0 and 0, and pass
                    // 122878 instead of 131070 as the last argument.
                    z3_2.b(P2.A_2.L(R.string.contact_scan, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, null, composer, 0, 3072, 122878)
                }
            }
            1 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    z3_2.b(P2.A_2.L(R.string.contact_save, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, null, composer, 0, 3072, 122878)
                }
            }
            2 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    z3_2.b(P2.A_2.L(R.string.contact_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            3 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    z3_2.b(P2.A_2.L(R.string.contact_add, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            4 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the only branch that fills the third argument. It reads field w of
                    // the a0_2 value consumed from the composition local c0_2.a and passes 131066
                    // as the last argument.
                    z3_2.b(P2.A_2.L(R.string.contact_delete, composer), null, (composer.consume(c0_2.a) as a0_2).w, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
            }
            5 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same resource and arguments as variant 2.
                    z3_2.b(P2.A_2.L(R.string.contact_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            6 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    z3_2.b(P2.A_2.L(R.string.contact_edit, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reached for variant 7 and for any variant value the companion does not
                    // define.
                    z3_2.b(P2.A_2.L(R.string.contact_close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
        // Every branch falls through to Unit, which is the result Function3 callers receive.
        return Unit
    }
}
