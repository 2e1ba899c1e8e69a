/*
 * Emits one text element about a wallet entity, with kind choosing the text. Kind 0 shows the
 * label, kind 1 a shortened address, and any other kind a resource string formatted with the
 * label. Each branch skips its group when the changed flags have low bits 2 and the composer is
 * skipping.
 */
package app.navigation;

import kotlin.jvm.functions.Function2;

import N.z3_2;

import kotlin.Unit;
import kotlin.text.StringsKt;

import P2.A_2;

import androidx.compose.runtime.Composer;

import com.ixdevo.zagyvakey.data.db.WalletEntity;

public final class WalletLabelLambda implements Function2 {

    public final int kind;
    public final WalletEntity entity;

    public WalletLabelLambda(WalletEntity entity, int kind) {
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        switch (this.kind) {
            case 0:
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    z3_2.b(this.entity.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Example: the pieces passed to A0.E_2.s are 12 characters, an ellipsis and 6
                    // characters. For an address shorter than 18 characters the two slices
                    // overlap, and one of 6 characters or fewer appears whole in both.
                    WalletEntity entity = this.entity;
                    // Shortened address: first 12 and last 6 characters.
                    z3_2.b(A0.E_2.s(StringsKt.take(entity.getAddress(), 12), "\u2026", StringsKt.takeLast(entity.getAddress(), 6)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A_2.M formats the resource text with the label as its single argument.
                    z3_2.b(A_2.M(2131689847, new Object[]{this.entity.getLabel()}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
