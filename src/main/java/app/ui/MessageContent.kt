/*
 * Composes message content for two shapes of payload, chosen by kind. Kind 0 passes N.q_2.b two
 * composable lambdas created through Y.f_2.b: one from TitleContent(hasTitle) and one from
 * ConfirmContent wrapping the Function0 payload. Any other kind treats the payload as text.
 * Without a title it emits one z3_2.b call, and with a title it builds a node by hand holding the
 * text and a Z_2.d control whose click action is remembered across recompositions. Both paths
 * first check the change mask and skip when nothing changed.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import N.Z_2
import N.z3_2
import app.lambdas.ButtonAction
import app.widgets.RowLambdas
import z.Q_2
import Q.*

class MessageContent(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val hasTitle: Boolean
) : (Any?, Any?) -> Any {
    /**
     * kind 0 needs a Function0 payload and any other kind a String; a payload of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val unit = Unit
        val hasTitle = this.hasTitle
        val payload = this.payload
        if (kind == 0) {
            val composer = composerArg as Composer
            // Only the low two bits count: changed 2 with composer.skipping skips, while changed 3
            // or 0 gives a different value and composes.
            if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                N.q_2.b(
                    Y.f_2.b(-443036624, TitleContent(hasTitle), composer), null,
                    Y.f_2.b(1771346994, ConfirmContent(payload as Function0<*>, 0), composer), null, 0.0f, null, null,
                    composer, 390, 250
                )
            }
        } else {
            val composer = composerArg as Composer
            if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The String cast happens before the hasTitle branch, so a non-String payload
                // throws even when no title row is built.
                val text = payload as String
                // Each branch opens its own replace group with a distinct key and closes it with
                // endReplaceGroup() before returning.
                if (hasTitle) {
                    composer.startReplaceGroup(829703185)
                    val verticalAlignment = Alignment.CenterVertically
                    val horizontalArrangement = Arrangement.Start
                    // The 8.dp spacing reaches the layout only through the measure policy built
                    // from it on the next step.
                    val spacing = Arrangement.spacedBy(8.dp)
                    val modifier = Modifier
                    // Row layout node emitted by hand: measure policy, locals, key hash and modifier
                    val measurePolicy = Q_2.a(spacing, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val constructor = A0.j_2.b
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // useNode reuses the node already in the slot table.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.Q(composer, A0.j_2.f, measurePolicy)
                    Q.d_2.Q(composer, A0.j_2.e, localMap)
                    val setCompositeKeyHash = A0.j_2.g
                    // The key hash is written on insertion or when the remembered value no longer
                    // equals compositeKeyHash; an unchanged hash on recomposition skips the call.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(
                            compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash
                        )
                    }
                    Q.d_2.Q(composer, A0.j_2.d, materialized)
                    z3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                    // startReplaceGroup(649167488) is closed by the first endReplaceGroup(); endNode() and the final endReplaceGroup()
                    // follow in that order.
                    composer.startReplaceGroup(649167488)
                    // Remembered click action, created once per composition slot
                    var remembered = composer.rememberedValue()
                    // ButtonAction(2) is built only when the slot holds Composer.Empty, so later passes
                    // reuse the stored instance.
                    if (remembered === Composer.Empty) {
                        remembered = ButtonAction(2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    val trailingContent = RowLambdas.trailingContent
                    // The control receives the remembered onClick, so its identity stays stable
                    // across recompositions, along with the trailing content from RowLambdas.
                    Z_2.d(onClick, androidx.compose.foundation.layout.c_2.b(modifier, 24), false, null, null, null,
                        null, null, trailingContent, composer, 438)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(830281986)
                    // Without a title, no node or click control is emitted, only the text.
                    z3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                    composer.endReplaceGroup()
                }
            }
        }
        return unit
    }
}
