package app.fees;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import N.k2_2;
import N.s3_2;
import app.dialog.RepositoryLastResult;
import app.list.PagedListItem;

import java.util.List;

/**
 * Variant 0 builds the dialog from the captured list and callbacks.
 */
public final class UtxoListLambda implements Function2 {
   public final Function0 $onSelect;
   // 0 renders the dialog, any other value wraps it in a surface.
   public final int variant;
   public final List $utxos;
   public final Function1 $onToggle;

   public UtxoListLambda(Function0 onSelect, List utxos, Function1 onToggle, int variant) {
      this.variant = variant;
      this.$onSelect = onSelect;
      this.$utxos = utxos;
      this.$onToggle = onToggle;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer;
      switch(this.variant) {
      case 0:
         composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The captured UTXO list is passed on as it is. The list and the toggle callback are
            // given to PagedListItem with 5, and onSelect to RepositoryLastResult with 5.
            k2_2.a(null, Y.f_2.b(-1759514216, new RepositoryLastResult(this.$onSelect, 5), composer), null, null, null, 0, 0L, 0L, null, (Function3) Y.f_2.b(-1011574803, new PagedListItem(5, this.$utxos, this.$onToggle), composer), composer, 805306416, 509);
         } else {
            composer.skipToGroupEnd();
         }

         return O2.o_2.a;
      // Any other variant creates a variant-0 instance from the same captures as its content. The
      // outer layer renders exactly the case-0 output, with the size and alignment modifiers
      // applied around it.
      default:
         composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            s3_2.a(androidx.compose.foundation.layout.c_2.m(c0.l_2.a, 560).then(androidx.compose.foundation.layout.c_2.a).then(androidx.compose.foundation.layout.c_2.b), null, 0L, 0L, 0.0F, 0.0F, null, Y.f_2.b(-1092153124, new UtxoListLambda(this.$onSelect, this.$utxos, this.$onToggle, 0), composer), composer, 12582918, 126);
         } else {
            composer.skipToGroupEnd();
         }

         return O2.o_2.a;
      }
   }
}
