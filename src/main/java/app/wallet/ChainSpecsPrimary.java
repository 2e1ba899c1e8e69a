/*
 * Holds nine static ComposableLambda instances, each built from an int key, a body taken from
 * SpecTypeA, SpecTypeB or FeeState, and false.
 */
package app.wallet;

import composable.ComposableLambda;

public abstract class ChainSpecsPrimary {

    /**
     * Created once during class initialization, so every reader of these fields shares the same
     * instance rather than building a new lambda per use.
     */
    public static final ComposableLambda lambda1 = new ComposableLambda(-492762561, SpecTypeA.PRIMARY_LAMBDA_1, false);

    public static final ComposableLambda lambda2 = new ComposableLambda(-194531008, SpecTypeA.PRIMARY_LAMBDA_2, false);

    public static final ComposableLambda lambda3 = new ComposableLambda(699765536, SpecTypeB.PRIMARY_LAMBDA_3, false);

    public static final ComposableLambda lambda4 = new ComposableLambda(1032897977, SpecTypeA.PRIMARY_LAMBDA_4, false);

    public static final ComposableLambda lambda5 = new ComposableLambda(-1820762263, SpecTypeA.PRIMARY_LAMBDA_5, false);

    public static final ComposableLambda lambda6 = new ComposableLambda(1462302546, SpecTypeA.PRIMARY_LAMBDA_6, false);

    public static final ComposableLambda lambda7 = new ComposableLambda(-2027756771, FeeState.PRIMARY_LAMBDA_7, false);

    public static final ComposableLambda lambda8 = new ComposableLambda(2030292344, FeeState.PRIMARY_LAMBDA_8, false);

    /**
     * The last field again draws its body from SpecTypeB, as lambda3 does.
     */
    public static final ComposableLambda lambda9 = new ComposableLambda(929900386, SpecTypeB.PRIMARY_LAMBDA_9, false);
}
