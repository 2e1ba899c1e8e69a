/*
 * Builds a lookup from each BalanceCurrency ordinal to a fixed case number, BTC 1, SAT 2, USD 3
 * and EUR 4, for switch statements over the enum.
 */
package app.wallet.ui2;

import com.ixdevo.zagyvakey.data.model.BalanceCurrency;

public abstract class BalanceCurrencyMapping {
    public static final int[] $SwitchMap$com$levi$zagyvakey$data$model$BalanceCurrency;

    static {
        // The array is sized from the enum at runtime, and any constant not set below keeps 0.
        int[] ordinals = new int[BalanceCurrency.values().length];
        // Each lookup tolerates an enum constant missing at runtime
        try {
            ordinals[BalanceCurrency.BTC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BalanceCurrency.SAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BalanceCurrency.USD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BalanceCurrency.EUR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$levi$zagyvakey$data$model$BalanceCurrency = ordinals;
    }
}
