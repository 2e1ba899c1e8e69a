/*
 * Renders an address-book picker as a Compose lambda with two modes chosen by variant. A non-zero
 * variant calls s3_2.a with a modifier chain and, as content, a new AddressBookPickerContent with
 * variant 0 and the same onClose, entries and onSelect, so the outer mode always hands off to the
 * inner one. Variant 0 passes a top bar built from onClose and a list built from entries and
 * onSelect to k2_2.a.
 */
package app.fees;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import N.k2_2;
import N.s3_2;
import app.dialog.AddressBookPickerTopBar;
import app.list.AddressBookPickerList;

import java.util.List;

public final class AddressBookPickerContent implements Function2 {
   public final Function0 $onClose;
   // 0 renders the dialog, any other value wraps it in a surface.
   public final int variant;
   public final List $entries;
   public final Function1 $onSelect;

   public AddressBookPickerContent(Function0 onClose, List entries, Function1 onSelect, int variant) {
      this.variant = variant;
      this.$onClose = onClose;
      this.$entries = entries;
      this.$onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer;
      // Only 0 is matched explicitly; every other value, negative ones included, falls to the
      // default branch.
      switch(this.variant) {
      case 0:
         composer = (Composer)composerObject;
         // Work runs unless the low two bits of the flags are 2 and the composer is skipping; for
         // example, flags 6 give 6 & 3 = 2, so a skipping composer jumps to the group end.
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The captured entries are passed on as they are. The entries and onSelect are
            // given to AddressBookPickerList with 5, and onClose to AddressBookPickerTopBar with 5.
            k2_2.a(null, Y.f_2.b(-1759514216, new AddressBookPickerTopBar(this.$onClose, 5), composer), null, null, null, 0, 0L, 0L, null, (Function3) Y.f_2.b(-1011574803, new AddressBookPickerList(5, this.$entries, this.$onSelect), composer), composer, 805306416, 509);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      default:
         composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The nested instance is built with variant 0, so it takes case 0 and does not come
            // back into this default branch.
            s3_2.a(androidx.compose.foundation.layout.c_2.m(Modifier.Companion, 560).then(androidx.compose.foundation.layout.c_2.a).then(androidx.compose.foundation.layout.c_2.b), null, 0L, 0L, 0.0F, 0.0F, null, Y.f_2.b(-1092153124, new AddressBookPickerContent(this.$onClose, this.$entries, this.$onSelect, 0), composer), composer, 12582918, 126);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
   }
}
