// Hand-on for continuation.SuspendLambdaBase: Kotlin's SuspendLambda, the base of a compiled suspend lambda.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
    @SuppressWarnings("unchecked")
    protected SuspendLambdaBase(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
