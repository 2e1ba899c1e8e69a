// Hand-ons for the shrunk build's I3.h_2: A(n) is n.sp as a raw TextUnit; N(result) is
// kotlin.ResultKt.throwOnFailure (a suspend body's resume value check).
package I3;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ResultKt;

public final class h_2 {
    private h_2() {
    }

    public static long A(int value) {
        return TextUnitKt.getSp(value);
    }

    public static void N(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
