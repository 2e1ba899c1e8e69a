// Hand-on for checks.ResultChecks: kotlin.ResultKt.throwOnFailure (a suspend body's resume value check).
package checks;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
