package app.fees;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.wallet.WalletComponents;

/**
 * Replays WalletComponents.FeeCard with the captured state, amount and change callback.
 */
public final class FieldContentLambda implements Function2 {
   public final long $amountSats;
   public final int $changed;
   public final Function1 $onChange;
   public final SendUiState $state;

   public FieldContentLambda(SendUiState state, long amountSats, Function1 onChange, int changed) {
      this.$state = state;
      this.$amountSats = amountSats;
      this.$onChange = onChange;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedFlags).intValue();
      // For example, a captured 2 reaches U as 3.
      WalletComponents.FeeCard(this.$state, this.$amountSats, this.$onChange, composer, Q.d_2.U(this.$changed | 1));
      return O2.o_2.a;
   }
}
