package app.fees;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;
import app.wallet.WalletComponents;

/**
 * Replays WalletComponents.SendScreen with the captured arguments.
 */
public final class ActionLambda implements Function2 {
   public final Double $amount;
   public final int $changed;
   public final NavHostController $icon;
   public final String $label;
   public final String $subtitle;
   public final int variant;

   public ActionLambda(String label, NavHostController icon, String subtitle, Double amount, int changed, int variant) {
      this.variant = variant;
      this.$label = label;
      this.$icon = icon;
      this.$subtitle = subtitle;
      this.$amount = amount;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer;
      switch(this.variant) {
      case 0:
         composer = (Composer)composerObject;
         ((Integer)changedFlags).getClass();
         WalletComponents.SendScreen(this.$label, this.$icon, this.$subtitle, this.$amount, composer, Q.d_2.U(this.$changed | 1));
         return O2.o_2.a;
      // This branch is identical to case 0, so the variant does not change what is rendered.
      default:
         composer = (Composer)composerObject;
         ((Integer)changedFlags).getClass();
         WalletComponents.SendScreen(this.$label, this.$icon, this.$subtitle, this.$amount, composer, Q.d_2.U(this.$changed | 1));
         return O2.o_2.a;
      }
   }
}
