/*
 * Builds a table indexed by BalanceCurrency ordinal that numbers BTC 1, SAT 2, USD 3 and EUR 4.
 * Any other constant keeps the array's default of 0.
 */
package app.wallet;

import com.ixdevo.zagyvakey.data.model.BalanceCurrency;

public abstract class BalanceCurrencySwitchMap {
    public static final int[] $SwitchMap$com$levi$zagyvakey$data$model$BalanceCurrency;

    static {
        int[] mapping = new int[BalanceCurrency.values().length];
        // Each try guards one constant, so a NoSuchFieldError for one currency leaves only its own
        // slot at 0.
        try {
            mapping[BalanceCurrency.BTC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalanceCurrency.SAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalanceCurrency.USD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalanceCurrency.EUR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$levi$zagyvakey$data$model$BalanceCurrency = mapping;
    }
}
