package app.fees;

import G1.G_2;
import android.net.Uri;
import n3.S_2;

public final class PsbtNavigationCoroutine extends U2.i_2 implements b3.e_2 {
   public final G_2 $navigator;
   public final String $network;
   public final String $psbt;
   public final WalletViewModel viewModel;

   public PsbtNavigationCoroutine(String psbt, WalletViewModel viewModel, G_2 navigator, String network, S2.d_2 continuation) {
      super(2, continuation);
      this.$psbt = psbt;
      this.viewModel = viewModel;
      this.$navigator = navigator;
      this.$network = network;
   }

   @Override
   public final S2.d_2 create(Object value, S2.d_2 continuation) {
      return new PsbtNavigationCoroutine(this.$psbt, this.viewModel, this.$navigator, this.$network, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PsbtNavigationCoroutine)this.create((k3.w_2)scope, (S2.d_2)continuation)).invokeSuspend(O2.o_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      T2.a suspended = T2.a.COROUTINE_SUSPENDED;
      I3.h_2.N(result);
      String psbt = this.$psbt;
      // A null PSBT means no state change and no navigation.
      if (psbt != null) {
         WalletViewModel viewModel = this.viewModel;

         S_2 stateFlow;
         FeeState current;
         // Rereads the value on each pass until g accepts the pair of the value just read and its
         // copy. A change made by another writer in between therefore triggers a retry from fresh
         // state instead of being overwritten.
         do {
            stateFlow = viewModel.state;
            current = (FeeState)stateFlow.getValue();
         } while(!stateFlow.g(current, FeeState.copy$default(current, null, null, null, null, false, null, null, null, null, false, false, false, null, null, false, null, false, null, false, null, 1048575)));

         // The route is "psbt/<network>?psbt=<psbt>", built only after the state update succeeds.
         StringBuilder route = new StringBuilder("psbt/");
         route.append(this.$network);
         route.append("?psbt=");
         // Uri.encode escapes '+', '/', '=' and '&', so the whole PSBT is read back as one query
         // value.
         route.append(Uri.encode(psbt));
         G_2.n(this.$navigator, route.toString());
      }

      return O2.o_2.a;
   }
}
