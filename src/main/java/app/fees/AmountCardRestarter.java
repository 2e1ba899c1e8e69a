/*
 * Lets a composition rerun WalletComponents.AmountCard by calling invoke with only a composer. The
 * constructor stores each argument in a field, and invoke reads them back in the same order. The
 * changedFlags passed to invoke are only cast to Integer and then ignored. The captured $changed
 * goes to U instead, with bit 0 set.
 */
package app.fees;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.wallet.WalletComponents;

/**
 * Captures all seven arguments of WalletComponents.AmountCard, including the three change
 * callbacks, so the call can be replayed with only a composer.
 */
public final class AmountCardRestarter implements Function2 {
   public final Function1 $onAmountChange;
   public final Function1 $onCurrencyChange;
   /**
    * The amount and the maximum are primitive longs, so each replay uses the values from
    * construction time.
    */
   public final long $amountSats;
   public final int $changed;
   public final long $maxSats;
   public final Function1 $onPercentChange;
   public final Function0 $onMax;
   public final SendUiState $state;

   public AmountCardRestarter(SendUiState state, long amountSats, long maxSats, Function1 onAmountChange, Function1 onCurrencyChange, Function1 onPercentChange, Function0 onMax, int changed) {
      this.$state = state;
      this.$amountSats = amountSats;
      this.$maxSats = maxSats;
      this.$onAmountChange = onAmountChange;
      this.$onCurrencyChange = onCurrencyChange;
      this.$onPercentChange = onPercentChange;
      this.$onMax = onMax;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedFlags).intValue();
      // For example, a captured 0 reaches U as 1, and a captured 5 stays 5.
      WalletComponents.AmountCard(this.$state, this.$amountSats, this.$maxSats, this.$onAmountChange, this.$onCurrencyChange, this.$onPercentChange, this.$onMax, composer, Q.d_2.U(this.$changed | 1));
      return kotlin.Unit.INSTANCE;
   }
}
