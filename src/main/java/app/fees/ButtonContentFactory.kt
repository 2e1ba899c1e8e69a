/*
 * Builds the inside of a button as a three-argument function that receives a RowScope, the
 * Composer and a Number of change flags, and emits content chosen by the immutable type field.
 * invoke first checks whether the group can be skipped, then runs a when over type. Most branches
 * make a single z3_2.b call with a string resource. Type 4 makes two extra calls before its label,
 * and types 8 and 9 upper-case their string first. The instances carry no state besides type, so
 * the companion object holds one instance for each type from 0 to 10.
 */
package app.fees

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import N.N0_2
import N.z3_2
import P2.A_2
import Q.*
import com.ixdevo.zagyvakey.R
import java.util.Locale
import androidx.compose.foundation.layout.RowScope

/**
 * Content of the app's text, outlined and filled buttons.
 * [type] picks the label; type 4 also draws a leading icon.
 */
class ButtonContentFactory(@JvmField val type: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casts the arguments in a fixed order: RowScope, then Composer, then a Number. Any other
     * argument types throw ClassCastException. The result is always Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val buttonScope: RowScope = p0 as RowScope
        val composer = p1 as Composer
        // changed is read only by the skip check below. With 16 the masked value is 16, so the
        // body is skipped whenever composer.skipping is true. With 17 or 0 the body always runs.
        val changed = (p2 as Number).toInt()

        // Nothing to draw again when the composer may skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }

        // Every branch uses the same z3_2.b call shape, and only the string resource changes.
        // Types 5, 8 and 9 also pass I3.h_2.A(18) in the fourth slot, with 3072 and 131062 as the
        // trailing integers. Type 10, or any value not listed, falls to else, which matches type
        // 0.
        when (type) {
            0 -> z3_2.b(A_2.L(R.string.generate_qr_code, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            1 -> z3_2.b(A_2.L(R.string.copy_address, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            2 -> z3_2.b(A_2.L(R.string.export_psbt, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            3 -> z3_2.b(A_2.L(R.string.import_psbt, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            4 -> {
                // Type 4 makes three calls in order: N0_2.a with the Visibility icon and a
                // modifier built from 18, then z.e_2.a with a value built from 8, then the label.
                // They are emitted to the composer in this order.
                N0_2.a(Icons.Filled.Visibility, null, androidx.compose.foundation.layout.c_2.h(Modifier, 18), 0L, composer, 432, 8)
                z.e_2.a(composer, androidx.compose.foundation.layout.c_2.l(8))
                z3_2.b(A_2.L(R.string.seed_reveal_button, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            5 -> z3_2.b(A_2.L(R.string.text_import_wallet, composer), null, 0L, I3.h_2.A(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
            6 -> z3_2.b(A_2.L(R.string.delete_wallet, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            7 -> z3_2.b(A_2.L(R.string.newWifCreateButton, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            8 -> {
                val upper = A_2.L(R.string.save_qr_code, composer)
                    .uppercase(Locale.ROOT)
                z3_2.b(upper, null, 0L, I3.h_2.A(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
            }
            9 -> {
                val upper = A_2.L(R.string.see_qr_code, composer)
                    .uppercase(Locale.ROOT)
                z3_2.b(upper, null, 0L, I3.h_2.A(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
            }
            else -> z3_2.b(A_2.L(R.string.generate_qr_code, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }

        return Unit
    }

    companion object {
        /**
         * Each instance holds only its type, so one shared instance per type can serve every call.
         */
        @JvmField val GENERATE_QR_CODE         = ButtonContentFactory(0)
        @JvmField val COPY_ADDRESS             = ButtonContentFactory(1)
        @JvmField val EXPORT_PSBT              = ButtonContentFactory(2)
        @JvmField val IMPORT_PSBT              = ButtonContentFactory(3)
        @JvmField val SEED_REVEAL              = ButtonContentFactory(4)
        @JvmField val IMPORT_WALLET            = ButtonContentFactory(5)
        @JvmField val DELETE_WALLET            = ButtonContentFactory(6)
        @JvmField val CREATE_WIF               = ButtonContentFactory(7)
        @JvmField val SAVE_QR_CODE             = ButtonContentFactory(8)
        @JvmField val SEE_QR_CODE              = ButtonContentFactory(9)
        /**
         * Type 10 has no branch of its own, reaches else and produces the same output as
         * GENERATE_QR_CODE.
         */
        @JvmField val GENERATE_QR_CODE_DEFAULT = ButtonContentFactory(10)
    }
}
