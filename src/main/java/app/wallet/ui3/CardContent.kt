/*
 * Composable lambda that emits one horizontal, vertically centered option row for a settings list,
 * choosing the layout by variant. Variant 0 shows a flag emoji, the language's display name and a
 * selection control, with 12 dp gaps between children. Every other variant shows the currency name
 * and a selection control packed from the start. Both branches read the same three constructor
 * fields, open one reusable layout node and close it before returning Unit. The composer and
 * changed-flags arguments must be a Composer and a Number, or the casts throw.
 */
package app.wallet.ui3

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import N.*
import Q.*
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import N.H3_2
import N.d2_2
import N.z3_2
import P2.A_2
import z.Q_2
import z.T_2
import androidx.compose.foundation.layout.Arrangement

/**
 * Draws one option row; data must be a LanguageOption for variant 0 and a CurrencyOption otherwise, or
 * the cast throws ClassCastException.
 */
internal class CardContent(
    @JvmField val variant: Int,    // 0 = LanguageOption, 1 = CurrencyOption
    @JvmField val data: Any?,
    @JvmField val selected: Boolean
) : (Any?, Any?, Any?) -> Any? {
    /**
     * scope is ignored; composerArg and changedArg are cast on entry and the lambda always returns
     * Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val data = this.data
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // Example: flags 0x10 masks to 16, so the row is skipped if the composer allows
                // it; flags 0x11 masks to 17, so the row is rebuilt.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same 12 is passed to the modifier call and turned into 12 dp for the
                    // spacedBy gap between row children.
                    val spacing = 12f
                    val modifier = androidx.compose.foundation.layout.a.h(Modifier, 16f, spacing)
                    val alignment = Alignment.CenterVertically
                    val measurePolicy = Q_2.a(Arrangement.spacedBy(spacing.dp), alignment, composer, 54)
                    val compositeKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = A0.j_2.b
                    // Emit the row layout node
                    composer.startReusableNode()
                    // A node is created only while inserting new content; on recomposition the
                    // existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.Q(composer, A0.j_2.f, measurePolicy)
                    Q.d_2.Q(composer, A0.j_2.e, localMap)
                    val setCompositeKey = A0.j_2.g
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from it, so unchanged rows avoid the extra write.
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    Q.d_2.Q(composer, A0.j_2.d, materialized)
                    val language = data as LanguageOption
                    // The flag emoji is drawn in the theme's headlineSmall style, read from the
                    // Typography composition local.
                    z3_2.b(language.flagEmoji, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(H3_2.a) as Typography).headlineSmall, composer, 0, 0, 65534)
                    z3_2.b(A_2.L(language.displayNameResId, composer), T_2.a(1.0f), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                    // Each selection state gets its own replace group key, so switching between
                    // selected and unselected swaps the group rather than updating it in place.
                    if (selected) {
                        composer.startReplaceGroup(1821288623)
                        d2_2.a(true, null, false, null, null, composer, 54)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1821290992)
                        d2_2.a(false, null, false, null, null, composer, 54)
                        composer.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode(); every emitted row needs this matching end.
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                // Any variant other than 0 lands here, not only 1, so data must then be a
                // CurrencyOption.
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.h(Modifier, 16f, 12f)
                    val alignment = Alignment.CenterVertically
                    // Unlike variant 0, children are packed with Arrangement.Start and get no
                    // spacing between them.
                    val measurePolicy = Q_2.a(Arrangement.Start, alignment, composer, 48)
                    val compositeKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = A0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.Q(composer, A0.j_2.f, measurePolicy)
                    Q.d_2.Q(composer, A0.j_2.e, localMap)
                    val setCompositeKey = A0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    Q.d_2.Q(composer, A0.j_2.d, materialized)
                    val option = data as CurrencyOption
                    z3_2.b(A_2.L(option.nameRes, composer), T_2.a(1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131068)
                    // The selected flag is passed straight through, so this branch needs no
                    // separate replace groups.
                    d2_2.a(selected, null, false, null, null, composer, 48)
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
