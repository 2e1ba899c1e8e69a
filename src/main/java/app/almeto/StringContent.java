/*
 * Draws one fixed piece of Compose content per instance, chosen by index, and the six public
 * singletons cover indices 0 to 5. Most branches look up a string with A_2.L and pass it to z3_2.b
 * with default arguments otherwise. Index 3 instead passes the auto-mirrored ArrowBack icon and a
 * looked-up string to N0_2.a, and indices 4 and 5 add a colour taken from the current ColorScheme.
 * ComposableSingletons builds its wrappers from these singletons.
 */
package app.almeto;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.material3.ColorScheme;

import N.N0_2;
import N.a0_2;
import N.c0_2;
import N.z3_2;

import P2.A_2;

public final class StringContent implements Function2 {
    /**
     * Each singleton fixes one index; new StringContent(n) with the same n behaves the same way.
     */
    public static final StringContent confirmTitle = new StringContent(0);
    public static final StringContent doneTitle = new StringContent(1);
    public static final StringContent bumpFeeTitle = new StringContent(2);
    public static final StringContent backIcon = new StringContent(3);
    public static final StringContent keyValidText = new StringContent(4);
    public static final StringContent keyInvalidText = new StringContent(5);

    /**
     * Read only by the switch in invoke; 5, any value above it and any negative value all reach
     * the default branch.
     */
    public final int index;

    public StringContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts composerArg to Composer and changedArg to Number before anything
        // else, throwing ClassCastException otherwise, and returns kotlin.Unit.INSTANCE whether it
        // draws or skips.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Content is skipped via composer.skipToGroupEnd() only when the low two bits of changedArg are
                // 2 and composer.getSkipping() holds. For example, 2 or 6 may skip, while 0 or 3 always
                // renders.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A_2.L receives the id and the composer; branches 0, 1 and 2 differ only in
                    // this id.
                    z3_2.b(A_2.L(2131689563, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same call as branch 0 with another id; doneTitle uses this branch.
                    z3_2.b(A_2.L(2131689559, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Used by bumpFeeTitle and, through it, by
                    // ComposableSingletons.bumpFeeTitleLambda.
                    z3_2.b(A_2.L(2131689561, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Index 3 draws through N0_2.a with the back arrow icon rather than z3_2.b, so it takes
                    // a different argument list.
                    N0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), A_2.L(2131689522, composer4), null, 0L, composer4, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Indices 4 and 5 read the third argument from composer.consume(c0_2.a): field a_2
                    // here and w below.
                    // When that third argument is supplied, the final integer is 131066 instead of
                    // 131070, a difference of 4. These calls change both together.
                    z3_2.b(A_2.L(2131689842, composer5), null, a0_2.getA_2((ColorScheme) composer5.consume(c0_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Reached by keyInvalidText (index 5) and by any unmatched index. It differs
                    // from branch 4 only in the string id and in reading getW instead of getA_2.
                    z3_2.b(A_2.L(2131689564, composer6), null, a0_2.getW((ColorScheme) composer6.consume(c0_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
