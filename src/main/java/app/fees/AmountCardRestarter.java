package app.fees;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.wallet.WalletComponents;

/**
 * Captures all seven arguments of WalletComponents.AmountCard, including the three field
 * callbacks, so the call can be replayed with only a composer.
 */
public final class TripleFieldContentLambda implements Function2 {
   public final Function1 $addressField;
   public final Function1 $amountField;
   public final long $amountSats;
   public final int $changed;
   public final long $feeSats;
   public final Function1 $noteField;
   public final Function0 $onSubmit;
   public final SendUiState $state;

   public TripleFieldContentLambda(SendUiState state, long amountSats, long feeSats, Function1 addressField, Function1 amountField, Function1 noteField, Function0 onSubmit, int changed) {
      this.$state = state;
      this.$amountSats = amountSats;
      this.$feeSats = feeSats;
      this.$addressField = addressField;
      this.$amountField = amountField;
      this.$noteField = noteField;
      this.$onSubmit = onSubmit;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedFlags).intValue();
      WalletComponents.AmountCard(this.$state, this.$amountSats, this.$feeSats, this.$addressField, this.$amountField, this.$noteField, this.$onSubmit, composer, Q.d_2.U(this.$changed | 1));
      return O2.o_2.a;
   }
}
