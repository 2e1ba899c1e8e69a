/*
 * Replays a WalletComponents.TotalCard call from the amount, fee, balance and changed value given
 * to the constructor. invoke ignores the flags passed to it and reuses the stored value, so each
 * replay is the same call with a new composer.
 */
package app.fees;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.wallet.WalletComponents;
import com.ixdevo.zagyvakey.data.model.WalletBalance;

/**
 * Holds the arguments of WalletComponents.TotalCard so the call can be replayed with only a
 * composer.
 */
public final class TotalCardRestarter implements Function2 {
   public final WalletBalance $balance;
   public final int $changed;
   public final long $amountSats;
   public final long $feeSats;

   public TotalCardRestarter(long amountSats, long feeSats, WalletBalance balance, int changed) {
      this.$amountSats = amountSats;
      this.$feeSats = feeSats;
      this.$balance = balance;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedFlags).intValue();
      // Bit 0 is forced on before Q.d_2.U, so a stored 0 is sent as 1 and a 3 stays 3.
      WalletComponents.TotalCard(this.$amountSats, this.$feeSats, this.$balance, composer, Q.d_2.U(this.$changed | 1));
      return kotlin.Unit.INSTANCE;
   }
}
