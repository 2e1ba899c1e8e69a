package app.fees;

import G1.G_2;
import app.wallet.WalletComponents;

/**
 * Replays WalletComponents.WalletScreen with the captured arguments.
 */
public final class ActionLambda implements b3.e_2 {
   public final Double $amount;
   public final int $changed;
   public final G_2 $icon;
   public final String $label;
   public final String $subtitle;
   public final int variant;

   public ActionLambda(String label, G_2 icon, String subtitle, Double amount, int changed, int variant) {
      this.variant = variant;
      this.$label = label;
      this.$icon = icon;
      this.$subtitle = subtitle;
      this.$amount = amount;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Q.p_2 composer;
      switch(this.variant) {
      case 0:
         composer = (Q.p_2)composerObject;
         ((Integer)changedFlags).getClass();
         WalletComponents.WalletScreen(this.$label, this.$icon, this.$subtitle, this.$amount, composer, Q.d_2.U(this.$changed | 1));
         return O2.o_2.a;
      // This branch is identical to case 0, so the variant does not change what is rendered.
      default:
         composer = (Q.p_2)composerObject;
         ((Integer)changedFlags).getClass();
         WalletComponents.WalletScreen(this.$label, this.$icon, this.$subtitle, this.$amount, composer, Q.d_2.U(this.$changed | 1));
         return O2.o_2.a;
      }
   }
}
