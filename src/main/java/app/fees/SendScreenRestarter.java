/*
 * Stores SendScreen's four arguments and its change flags, so a composition can recompose that
 * screen by calling invoke with only a composer. Both switch branches forward the captured values
 * unchanged, with bit 0 of the captured flags set. The flags passed to invoke are only cast to
 * Integer.
 */
package app.fees;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;
import app.wallet.WalletComponents;

/**
 * Replays WalletComponents.SendScreen with the captured arguments.
 */
public final class SendScreenRestarter implements Function2 {
   /**
    * This is a boxed Double, so it may hold null, and it is passed on to SendScreen unchanged.
    */
   public final Double $amountBtc;
   public final int $changed;
   public final NavHostController $navController;
   public final String $walletId;
   public final String $recipient;
   public final int variant;

   public SendScreenRestarter(String walletId, NavHostController navController, String recipient, Double amountBtc, int changed, int variant) {
      this.variant = variant;
      this.$walletId = walletId;
      this.$navController = navController;
      this.$recipient = recipient;
      this.$amountBtc = amountBtc;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer;
      switch(this.variant) {
      case 0:
         composer = (Composer)composerObject;
         ((Integer)changedFlags).getClass();
         // For example, a captured 4 reaches U as 5.
         WalletComponents.SendScreen(this.$walletId, this.$navController, this.$recipient, this.$amountBtc, composer, Q.d_2.U(this.$changed | 1));
         return kotlin.Unit.INSTANCE;
      // This branch is identical to case 0, so the variant does not change what is rendered.
      default:
         composer = (Composer)composerObject;
         ((Integer)changedFlags).getClass();
         WalletComponents.SendScreen(this.$walletId, this.$navController, this.$recipient, this.$amountBtc, composer, Q.d_2.U(this.$changed | 1));
         return kotlin.Unit.INSTANCE;
      }
   }
}
