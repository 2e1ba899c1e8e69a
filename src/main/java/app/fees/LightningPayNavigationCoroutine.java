/*
 * Resets part of the send state and then navigates to the Lightning payment route for an invoice,
 * in one coroutine step that never suspends. create copies the captured invoice, view model,
 * navigator and wallet address into a new instance, and invoke runs that copy. A null invoice
 * makes the whole step do nothing, so neither the state nor the navigation changes. The state copy
 * uses a different mask than the PSBT route, so the two routes reset different field sets.
 */
package app.fees;

import android.net.Uri;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LightningPayNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavHostController $navigator;
   public final String $walletAddress;
   public final String $invoice;
   public final SendViewModel viewModel;

   public LightningPayNavigationCoroutine(String invoice, SendViewModel viewModel, NavHostController navigator, String walletAddress, Continuation continuation) {
      super(2, continuation);
      this.$invoice = invoice;
      this.viewModel = viewModel;
      this.$navigator = navigator;
      this.$walletAddress = walletAddress;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LightningPayNavigationCoroutine(this.$invoice, this.viewModel, this.$navigator, this.$walletAddress, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LightningPayNavigationCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      I3.h_2.N(result);
      String invoice = this.$invoice;
      if (invoice != null) {
         MutableStateFlow state = this.viewModel.state;
         // Copies the current state with the fields selected by mask 2097087 and stores it through
         // state.setValue. Unlike the PSBT route, this is a single read and write with no retry.
         state.setValue(SendUiStates.copyDefault((SendUiState)state.getValue(), false, null, null, null, null, false, null, null, null, null, false, false, false, null, null, false, null, false, null, false, null, 2097087));
         // The route is "lightning_pay/<address>/<invoice>". The state is written before
         // navigating.
         StringBuilder route = new StringBuilder("lightning_pay/");
         route.append(this.$walletAddress);
         route.append("/");
         // Only the invoice goes through Uri.encode, so characters such as / or ? inside it stay
         // in the last path segment; the wallet address is appended as given.
         route.append(Uri.encode(invoice));
         this.$navigator.navigate(route.toString());
      }

      return kotlin.Unit.INSTANCE;
   }
}
