package app.fees;

import app.wallet.WalletComponents;

/**
 * Replays WalletComponents.FiatBalance with the captured state, amount and change callback.
 */
public final class FieldContentLambda implements b3.e_2 {
   public final long $amountSats;
   public final int $changed;
   public final b3.c_2 $onChange;
   public final FeeState $state;

   public FieldContentLambda(FeeState state, long amountSats, b3.c_2 onChange, int changed) {
      this.$state = state;
      this.$amountSats = amountSats;
      this.$onChange = onChange;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Q.p_2 composer = (Q.p_2)composerObject;
      ((Integer)changedFlags).intValue();
      // For example, a captured 2 reaches U as 3.
      WalletComponents.FiatBalance(this.$state, this.$amountSats, this.$onChange, composer, Q.d_2.U(this.$changed | 1));
      return O2.o_2.a;
   }
}
