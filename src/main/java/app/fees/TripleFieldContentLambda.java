package app.fees;

import app.wallet.WalletComponents;

/**
 * Captures all seven arguments of WalletComponents.SegmentedBar, including the three field
 * callbacks, so the call can be replayed with only a composer.
 */
public final class TripleFieldContentLambda implements b3.e_2 {
   public final b3.c_2 $addressField;
   public final b3.c_2 $amountField;
   public final long $amountSats;
   public final int $changed;
   public final long $feeSats;
   public final b3.c_2 $noteField;
   public final b3.a $onSubmit;
   public final FeeState $state;

   public TripleFieldContentLambda(FeeState state, long amountSats, long feeSats, b3.c_2 addressField, b3.c_2 amountField, b3.c_2 noteField, b3.a onSubmit, int changed) {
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
      Q.p_2 composer = (Q.p_2)composerObject;
      ((Integer)changedFlags).intValue();
      WalletComponents.SegmentedBar(this.$state, this.$amountSats, this.$feeSats, this.$addressField, this.$amountField, this.$noteField, this.$onSubmit, composer, Q.d_2.U(this.$changed | 1));
      return O2.o_2.a;
   }
}
