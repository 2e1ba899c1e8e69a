/*
 * Fills the send form from an optional address and BTC amount in one coroutine step that never
 * suspends. invoke makes a fresh copy holding the same captured values and runs it. A non-null
 * address goes to onAddressChanged first. A positive amount then switches the currency to BTC and
 * is written as text through onInputChanged.
 */
package app.fees;

import com.ixdevo.zagyvakey.data.model.BalanceCurrency;
import java.util.Arrays;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FillPaymentFormCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $address;
   public final Double $amount;
   public final SendViewModel viewModel;

   public FillPaymentFormCoroutine(String address, SendViewModel viewModel, Double amount, Continuation continuation) {
      super(2, continuation);
      this.$address = address;
      this.viewModel = viewModel;
      this.$amount = amount;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FillPaymentFormCoroutine(this.$address, this.viewModel, this.$amount, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FillPaymentFormCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      I3.h_2.N(result);
      String address = this.$address;
      // A null address leaves the current address untouched, but an empty string is still passed
      // on.
      if (address != null) {
         this.viewModel.onAddressChanged(address);
      }

      Double amount = this.$amount;
      // Null, zero, negative and NaN amounts are all skipped, since NaN > 0.0 is false.
      if (amount != null && amount > 0.0) {
         // Runs before onInputChanged, so the text arrives after the currency is already BTC.
         this.viewModel.updateAmountForCurrency(BalanceCurrency.BTC);
         SendViewModel viewModel = this.viewModel;
         // Eight decimals with a dot whatever the device's locale (the field is read back as a
         // Double), trailing zeros and a trailing dot removed.
         String formatted = StringsKt.trimEnd(StringsKt.trimEnd(String.format(Locale.ROOT, "%.8f", Arrays.copyOf(new Object[]{amount}, 1)), '0'), '.');
         // For example, 0.0015 formats as 0.00150000 and is trimmed to 0.0015, while 2.0 becomes
         // 2.00000000, then 2., then 2.
         viewModel.onInputChanged(formatted);
      }

      return kotlin.Unit.INSTANCE;
   }
}
