/*
 * Holds FeeCard's arguments so that invoke can recompose the card given only a composer. It
 * forwards the captured $changed with bit 0 set.
 */
package app.fees;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.wallet.WalletComponents;

/**
 * Replays WalletComponents.FeeCard with the captured state, fee and select callback.
 */
public final class FeeCardRestarter implements Function2 {
   public final long $feeSats;
   public final int $changed;
   public final Function1 $onSelect;
   public final SendUiState $state;

   public FeeCardRestarter(SendUiState state, long feeSats, Function1 onSelect, int changed) {
      this.$state = state;
      this.$feeSats = feeSats;
      this.$onSelect = onSelect;
      this.$changed = changed;
   }

   /**
    * changedFlags is cast to Integer and otherwise ignored, so any value that is not an Integer
    * throws ClassCastException.
    */
   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedFlags).intValue();
      // For example, a captured 2 reaches U as 3.
      WalletComponents.FeeCard(this.$state, this.$feeSats, this.$onSelect, composer, Q.d_2.U(this.$changed | 1));
      return kotlin.Unit.INSTANCE;
   }
}
