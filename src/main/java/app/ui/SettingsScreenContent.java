/*
 * Supplies the button slot for a family of dialogs: kind selects which button is drawn, and every
 * branch pairs a click action built on the one shared MutableState with a piece of button content.
 * Kind 0 and any kind outside 0 to 6 use VisibilityToggleAction, kinds 1 through 6 use
 * WalletToggleAction, and kinds 1 to 4 and 6 also build their content from a WalletContent over
 * that same state, so the click and the content read and write one value. Each branch calls c0
 * only when I() returns Composer.Empty.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.almeto.WalletContent;
import app.wallet.ChainSpecsSecondary;
import app.wallet.WalletComposables;
import app.wallet.ui.WalletToggleAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2 {
    /**
     * Any value outside 0 to 6, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Shared by the click action and, where a WalletContent is built, by the content as well.
     */
    public final MutableState state;

    public SettingsScreenContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object c, Object f) {
        Composer composer = (Composer) c;
        switch (this.kind) {
            case 0: {
                // If the low two bits of f equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd()
                // runs and nothing is emitted.
                if ((((Number) f).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                    return kotlin.Unit.INSTANCE;
                }
                // Every case passes its own constant to S before the I/c0 lookup and calls
                // q(false) after it, so each branch brackets its lookup the same way.
                composer.S(-1504785411);
                Object remembered = composer.I();
                // The stored action is only checked against Composer.Empty, unlike the delete button. It
                // therefore keeps the state captured on the first pass, even if a later instance
                // carries a different one.
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // VisibilityToggleAction kind 2 only ever writes false into state.
                    remembered = new VisibilityToggleAction(this.state, 2);
                    composer.c0(remembered);
                }
                composer.q(false);
                // The content here is the fixed AddressBookComposables.dismissButtonContent, so no
                // content object is built per call.
                N.d1_2.k((Function0) remembered, null, false, null, null, null, null, null, null, AddressBookComposables.dismissButtonContent, composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) f).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                    return kotlin.Unit.INSTANCE;
                }
                composer.S(561326355);
                Object remembered = composer.I();
                MutableState state = this.state;
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // WalletToggleAction kind numbers differ per case (1, 3, 6, 9, 15, 16) and are
                    // separate from this class's kind; the number given here picks the behaviour
                    // inside WalletToggleAction.
                    remembered = new WalletToggleAction(state, 1);
                    composer.c0(remembered);
                }
                composer.q(false);
                // Y.f_2.b is given a constant and a WalletContent over the same state;
                // WalletContent's kind (1 here, then 6, 8, 10, 12) is again separate from both
                // other kind numbers.
                N.d1_2.k((Function0) remembered, null, false, null, null, null, null, null, null, Y.f_2.b(-1651288771, new WalletContent(state, 1), composer), composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                if ((((Number) f).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                    return kotlin.Unit.INSTANCE;
                }
                composer.S(-1421028343);
                Object remembered = composer.I();
                MutableState state = this.state;
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Case 2 is case 1 with WalletToggleAction kind 3, WalletContent kind 6 and
                    // its own S and Y.f_2.b constants.
                    remembered = new WalletToggleAction(state, 3);
                    composer.c0(remembered);
                }
                composer.q(false);
                N.d1_2.k((Function0) remembered, null, false, null, null, null, null, null, null, Y.f_2.b(-423165155, new WalletContent(state, 6), composer), composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                if ((((Number) f).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                    return kotlin.Unit.INSTANCE;
                }
                composer.S(-534605407);
                Object remembered = composer.I();
                MutableState state = this.state;
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Same pattern with WalletToggleAction kind 6 and WalletContent kind 8.
                    remembered = new WalletToggleAction(state, 6);
                    composer.c0(remembered);
                }
                composer.q(false);
                N.d1_2.k((Function0) remembered, null, false, null, null, null, null, null, null, Y.f_2.b(1950752451, new WalletContent(state, 8), composer), composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                if ((((Number) f).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                    return kotlin.Unit.INSTANCE;
                }
                composer.S(1062068600);
                Object remembered = composer.I();
                MutableState state = this.state;
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Same pattern with WalletToggleAction kind 9 and WalletContent kind 10.
                    remembered = new WalletToggleAction(state, 9);
                    composer.c0(remembered);
                }
                composer.q(false);
                N.d1_2.k((Function0) remembered, null, false, null, null, null, null, null, null, Y.f_2.b(2117284472, new WalletContent(state, 10), composer), composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                if ((((Number) f).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                    return kotlin.Unit.INSTANCE;
                }
                composer.S(-924590257);
                Object remembered = composer.I();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Case 5 keeps WalletToggleAction but, like case 0, uses fixed content, here
                    // WalletComposables.dialogButtonContent.
                    remembered = new WalletToggleAction(this.state, 15);
                    composer.c0(remembered);
                }
                composer.q(false);
                N.d1_2.k((Function0) remembered, null, false, null, null, null, null, null, null, WalletComposables.dialogButtonContent, composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                if ((((Number) f).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                    return kotlin.Unit.INSTANCE;
                }
                composer.S(-962907390);
                Object remembered = composer.I();
                MutableState state = this.state;
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Same pattern as cases 1 to 4, with WalletToggleAction kind 16 and
                    // WalletContent kind 12.
                    remembered = new WalletToggleAction(state, 16);
                    composer.c0(remembered);
                }
                composer.q(false);
                N.d1_2.k((Function0) remembered, null, false, null, null, null, null, null, null, Y.f_2.b(893875869, new WalletContent(state, 12), composer), composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((((Number) f).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                    return kotlin.Unit.INSTANCE;
                }
                composer.S(484049151);
                Object remembered = composer.I();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Kind 5 falls to VisibilityToggleAction's default branch, which writes false,
                    // so this button acts like case 0 on click and differs only in its
                    // ChainSpecsSecondary.inscriptionSpec content.
                    remembered = new VisibilityToggleAction(this.state, 5);
                    composer.c0(remembered);
                }
                composer.q(false);
                N.d1_2.k((Function0) remembered, null, false, null, null, null, null, null, null, ChainSpecsSecondary.inscriptionSpec, composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
