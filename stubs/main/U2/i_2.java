// Hand-on for the shrunk build's U2.i_2: Kotlin's SuspendLambda, the base of a compiled suspend
// lambda (the app's Java coroutine bodies extend it and implement Function2).
package U2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected i_2(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
