package app.fees;

import app.wallet.WalletComponents;

/**
 * Captures the arguments of WalletComponents.BalanceRow so the same call can be replayed later
 * with only a composer.
 */
public final class PaymentContentLambda implements b3.e_2 {
   public final int $changed;
   public final long $amountSats;
   public final long $balanceSats;
   public final b3.a $onSend;
   public final b3.a $onCancel;
   public final FeeState $state;

   public PaymentContentLambda(FeeState state, long amountSats, long balanceSats, b3.a onSend, b3.a onCancel, int changed) {
      this.$state = state;
      this.$amountSats = amountSats;
      this.$balanceSats = balanceSats;
      this.$onSend = onSend;
      this.$onCancel = onCancel;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Q.p_2 composer = (Q.p_2)composerObject;
      ((Integer)changedFlags).intValue();
      // Bit 0 is always set before the captured value goes to U. For example, 6 becomes 7, and 7
      // stays 7.
      WalletComponents.BalanceRow(this.$state, this.$amountSats, this.$balanceSats, this.$onSend, this.$onCancel, composer, Q.d_2.U(this.$changed | 1));
      return O2.o_2.a;
   }
}
