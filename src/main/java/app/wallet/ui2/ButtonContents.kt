/*
 * Supplies six shared label renderers, each a ButtonContents whose index picks one branch of
 * invoke. The caller passes a scope, a Composer and an int of change flags. invoke casts these,
 * skips the whole body when the flags and the composer allow it, and otherwise draws one string
 * resource through Text.show. Indices 0, 1, 3, 4 and every other value expect a RowScope. Index 2
 * expects a LazyItemScope and also computes a color from the current theme.
 */
package app.wallet.ui2

import graphics.Color
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import material.LocalAppColors
import material.Text
import resources.StringResources
import androidx.compose.runtime.Composer
import style.TextAlignment
import unit.Dp

/** Label contents for buttons and list items; [index] selects the label that is drawn. */
class ButtonContents(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * Each branch returns Unit. p1 and p2 are cast before the skip test, so a wrong scope type or
     * a non-Composer in p2 throws ClassCastException even when the body would have been skipped.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // p3 must be a non-null Number or the cast throws. It is read only for the skip test,
        // which needs bit 0x10 set and bit 0x1 clear: 16 and 48 pass (48 and 0x11 is 16), while 17
        // and 0 do not.
        val intValue = (p3 as Number).toInt()
        // Every index other than 0 through 4, including 5 and negative values, falls to the else
        // branch.
        when (index) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                // Parameters unchanged: skip recomposition
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text.show(StringResources.string(2131689531, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            1 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text.show(StringResources.string(2131689535, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            2 -> {
                // Only this branch casts p1 to LazyItemScope, so passing a RowScope to the
                // itemLabel instance throws, and passing a LazyItemScope to any other instance
                // throws too.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val s = StringResources.string(2131689585, composer)
                    // The onSurface color of the current ColorScheme at half alpha, so the label
                    // tracks the active theme.
                    val color = Color.withAlpha(0.5f, (composer.consume(LocalAppColors.local) as ColorScheme).onSurface)
                    // Unlike the other branches, this call passes a modifier, the derived color
                    // and a TextAlignment, and its trailing int arguments differ to match.
                    Text.show(s, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 32f, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552)
                }
                return Unit
            }
            3 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same label style as the plain RowScope labels but with an explicit 13 sp
                    // size; index 4 uses 15 sp.
                    Text.show(StringResources.string(2131689539, composer), null, 0L, Dp.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                }
                return Unit
            }
            4 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text.show(StringResources.string(2131689524, composer), null, 0L, Dp.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                }
                return Unit
            }
            else -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text.show(StringResources.string(2131689586, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
        }
    }

    /**
     * Each field is built once when the class loads and then shared by every caller, so nothing is
     * allocated per composition. outlinedButtonAlt has index 5 and therefore draws through the
     * else branch.
     */
    companion object {
        @JvmField
        val itemLabel = ButtonContents(2)
        @JvmField
        val outlinedButtonAlt = ButtonContents(5)
        @JvmField
        val outlinedButtonLabel = ButtonContents(0)
        @JvmField
        val outlinedButtonSmall = ButtonContents(3)
        @JvmField
        val buttonLabel = ButtonContents(1)
        @JvmField
        val textButtonLabel = ButtonContents(4)
    }
}
