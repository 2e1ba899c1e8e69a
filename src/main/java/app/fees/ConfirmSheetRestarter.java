/*
 * Replays a WalletComponents.ConfirmSheet call from stored arguments each time it is invoked with
 * a composer. The constructor keeps the state, both amounts, both callbacks and the original
 * changed value. invoke ignores its own flags argument and forwards the stored value instead.
 */
package app.fees;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.wallet.WalletComponents;

/**
 * Captures the arguments of WalletComponents.ConfirmSheet so the same call can be replayed later
 * with only a composer.
 */
public final class ConfirmSheetRestarter implements Function2 {
   public final int $changed;
   public final long $amountSats;
   public final long $feeSats;
   public final Function0 $onSend;
   public final Function0 $onCancel;
   public final SendUiState $state;

   public ConfirmSheetRestarter(SendUiState state, long amountSats, long feeSats, Function0 onSend, Function0 onCancel, int changed) {
      this.$state = state;
      this.$amountSats = amountSats;
      this.$feeSats = feeSats;
      this.$onSend = onSend;
      this.$onCancel = onCancel;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedFlags).intValue();
      // Bit 0 of the stored changed value is set before Q.d_2.U, so 4 becomes 5. The incoming
      // flags are only unboxed, and that throws if they are not an Integer.
      WalletComponents.ConfirmSheet(this.$state, this.$amountSats, this.$feeSats, this.$onSend, this.$onCancel, composer, Q.d_2.U(this.$changed | 1));
      return kotlin.Unit.INSTANCE;
   }
}
