/*
 * Resets part of the send state and then navigates to the PSBT route, with the PSBT carried as a
 * query parameter, in one coroutine step that never suspends. create copies the captured PSBT,
 * view model, navigator and wallet address into a new instance, and invoke runs that copy. The
 * state write loops on compareAndSet, and navigation follows only after that write is accepted.
 * With a null PSBT, neither step happens.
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

public final class PsbtNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavHostController $navigator;
   public final String $walletAddress;
   public final String $psbt;
   public final SendViewModel viewModel;

   public PsbtNavigationCoroutine(String psbt, SendViewModel viewModel, NavHostController navigator, String walletAddress, Continuation continuation) {
      super(2, continuation);
      this.$psbt = psbt;
      this.viewModel = viewModel;
      this.$navigator = navigator;
      this.$walletAddress = walletAddress;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new PsbtNavigationCoroutine(this.$psbt, this.viewModel, this.$navigator, this.$walletAddress, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PsbtNavigationCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      I3.h_2.N(result);
      String psbt = this.$psbt;
      if (psbt != null) {
         SendViewModel viewModel = this.viewModel;

         MutableStateFlow stateFlow;
         SendUiState current;
         // Rereads the value on each pass until compareAndSet accepts the pair of the value just read and its
         // copy. A change made by another writer in between therefore triggers a retry from fresh
         // state instead of being overwritten.
         do {
            // The state flow is read again from the same view model on each pass, so a retry never
            // works from a stale value.
            stateFlow = viewModel.state;
            // compareAndSet is checked against this exact read, and the copy uses mask 1048575
            // where the Lightning route uses 2097087.
            current = (SendUiState)stateFlow.getValue();
         } while(!stateFlow.compareAndSet(current, SendUiStates.copyDefault(current, false, null, null, null, null, false, null, null, null, null, false, false, false, null, null, false, null, false, null, false, null, 1048575)));

         // The route is "psbt/<address>?psbt=<psbt>", built only after the state update succeeds.
         StringBuilder route = new StringBuilder("psbt/");
         route.append(this.$walletAddress);
         route.append("?psbt=");
         // Uri.encode escapes characters such as +, / and = in the PSBT, so they cannot end or
         // split the query value; the address before the ? is appended without encoding.
         route.append(Uri.encode(psbt));
         this.$navigator.navigate(route.toString());
      }

      return kotlin.Unit.INSTANCE;
   }
}
