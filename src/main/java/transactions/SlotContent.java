package transactions;

import androidx.compose.runtime.Composer;
import app.wallet.ui2.DetailLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The wallet detail's bottom bar (SlotContent): DetailLambda of the kind as a composable lambda block. */
public final class SlotContent implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SlotContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        new DetailLambda(kind, first, second).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
