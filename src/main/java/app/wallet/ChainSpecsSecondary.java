/*
 * Keeps nine static ComposableLambda singletons whose bodies are the SECONDARY_LAMBDA constants of
 * FeeState and SpecTypeB, each paired with a fixed int key and false.
 */
package app.wallet;

import composable.ComposableLambda;

public abstract class ChainSpecsSecondary {

    /**
     * Static final fields are set once when the class is first initialized, so each field refers
     * to one shared lambda.
     */
    public static final ComposableLambda lambda1 = new ComposableLambda(823560109, FeeState.SECONDARY_LAMBDA_1, false);

    public static final ComposableLambda lambda2 = new ComposableLambda(-195778113, FeeState.SECONDARY_LAMBDA_2, false);

    public static final ComposableLambda lambda3 = new ComposableLambda(-88238419, FeeState.SECONDARY_LAMBDA_3, false);

    public static final ComposableLambda lambda4 = new ComposableLambda(-36485012, FeeState.SECONDARY_LAMBDA_4, false);

    /**
     * lambda5, lambda6, lambda8 and lambda9 take SpecTypeB bodies; lambda1 to lambda4 and lambda7
     * use FeeState.
     */
    public static final ComposableLambda lambda5 = new ComposableLambda(918526054, SpecTypeB.SECONDARY_LAMBDA_5, false);

    public static final ComposableLambda lambda6 = new ComposableLambda(-614673944, SpecTypeB.SECONDARY_LAMBDA_6, false);

    public static final ComposableLambda lambda7 = new ComposableLambda(2062331437, FeeState.SECONDARY_LAMBDA_7, false);

    public static final ComposableLambda lambda8 = new ComposableLambda(926941686, SpecTypeB.SECONDARY_LAMBDA_8, false);

    public static final ComposableLambda lambda9 = new ComposableLambda(1967080287, SpecTypeB.SECONDARY_LAMBDA_9, false);
}
