package app.fees;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.ColorScheme;

import N.N0_2;
import N.a0_2;
import N.c0_2;
import N.z3_2;

/**
 * One class renders every title and back icon of the Send screen, chosen by variant; the shared
 * instances below are the only ones created here.
 */
public final class ScreenLambda implements Function2 {
   public static final ScreenLambda sendTitle = new ScreenLambda(0);
   public static final ScreenLambda recipientTitle = new ScreenLambda(1);
   public static final ScreenLambda backIcon = new ScreenLambda(2);
   public static final ScreenLambda successTitle = new ScreenLambda(3);
   public static final ScreenLambda feeTitle = new ScreenLambda(4);
   public static final ScreenLambda failedTitle = new ScreenLambda(5);
   public static final ScreenLambda hardwareTitle = new ScreenLambda(6);
   public static final ScreenLambda utxoTitle = new ScreenLambda(7);
   public static final ScreenLambda secondBackIcon = new ScreenLambda(8);
   public static final ScreenLambda balanceHeading = new ScreenLambda(9);
   /**
    * Variant 10 has no case of its own and is handled by the default branch, as is any other
    * unlisted value.
    */
   public static final ScreenLambda reviewTitle = new ScreenLambda(10);
   // Selects which text this lambda renders.
   public final int variant;

   public ScreenLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerObject;
         // When the low two bits of the flags equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd()
         // runs and no text is emitted. Every case repeats this check.
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            z3_2.b(P2.A_2.L(2131689778, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            z3_2.b(P2.A_2.L(2131689775, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Variants 2 and 8 make the same call with the same resource id, so the two back
            // icons render identically.
            N0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), P2.A_2.L(2131689522, composer), null, 0L, composer, 0, 12);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Unlike most variants, this passes a third argument from composer.consume(c0_2.a), and the
            // last mask is 131066 rather than 131070. The difference is 4, so bit 2 is cleared.
            z3_2.b(P2.A_2.L(2131689797, composer), null, a0_2.getA_2((ColorScheme)composer.consume(c0_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            z3_2.b(P2.A_2.L(2131689787, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Same pattern as variant 3: a value from composer.consume(c0_2.a) is passed third, with
            // mask 131066, but the field read here is w instead of a_2.
            z3_2.b(P2.A_2.L(2131689798, composer), null, a0_2.getW((ColorScheme)composer.consume(c0_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            z3_2.b(P2.A_2.L(2131689841, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 7: {
         Composer composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            z3_2.b(P2.A_2.L(2131689793, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 8: {
         Composer composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            N0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), P2.A_2.L(2131689522, composer), null, 0L, composer, 0, 12);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 9: {
         Composer composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            z3_2.b(P2.A_2.L(2131689783, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         // Reached for variant 10 (reviewTitle) and for any variant outside 0 to 9.
         Composer composer = (Composer)composerObject;
         if ((((Number)changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            z3_2.b(P2.A_2.L(2131689782, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
