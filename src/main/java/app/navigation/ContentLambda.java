/*
 * Supplies several composable content bodies, with kind choosing one: the themed main screen, a
 * fee option's name, a send-screen label built from a string resource and a currency, a d1_2.k
 * call wired to the send view model, and a snackbar host. Each body follows the same Compose
 * pattern. When the changed flags in the second argument have low bits equal to 2 and the composer
 * reports skipping, the group is skipped. Otherwise the body emits its content. Every branch
 * returns Unit.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import N.d1_2;
import androidx.compose.material3.SnackbarHostState;
import N.z3_2;

import kotlin.Unit;

import P2.A_2;

import androidx.compose.runtime.Composer;

import Y.f_2;

import app.fees.ScreenLambdas;
import app.fees.FeeOption;
import app.fees.SendActionHandler;
import app.fees.SendUiState;
import app.fees.SendViewModel;

import app.theme.Theme;

import com.ixdevo.zagyvakey.MainActivity;

/**
 * Several small composable bodies in one class, with kind selecting the body. The target's type
 * follows kind: 0 MainActivity, 1 FeeOption, 2 SendUiState, 3 SendViewModel, any other
 * SnackbarHostState. A mismatched target throws ClassCastException.
 */
public final class ContentLambda implements Function2 {

    public final int kind;
    public final Object target;

    public ContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Composer composer0 = (Composer) a;
                // Low bits equal to 2 together with getSkipping means the inputs are unchanged, so
                // the previous output of this group is kept.
                if ((((Number) b).intValue() & 3) == 2 && composer0.getSkipping()) {
                    composer0.skipToGroupEnd();
                } else {
                    // Wraps the main content in the app theme.
                    Theme.AppTheme(f_2.b(-1196543913, new MainContentLambda((MainActivity) this.target), composer0), composer0, 6);
                }
                return Unit.INSTANCE;

            case 1:
                Composer composer1 = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // Shows the enum constant's name directly, so renaming a FeeOption constant
                    // changes the visible text.
                    z3_2.b(((FeeOption) this.target).name(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131070);
                }
                return Unit.INSTANCE;

            case 2:
                Composer composer2 = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Joins the text from A_2.L with the currency's enum name in parentheses; for
                    // example, a constant named X gives the resource text followed by " (X)".
                    z3_2.b(A_2.L(2131689760, composer2) + " (" + ((SendUiState) this.target).currency.name() + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;

            case 3:
                Composer composer3 = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(1667514756);
                    SendViewModel viewModel = (SendViewModel) this.target;
                    boolean changed = composer3.changedInstance(viewModel);
                    Object remembered = composer3.rememberedValue();
                    // A new SendActionHandler of kind 3 is built only when the view model instance
                    // changed or the slot is empty, so the same click handler survives
                    // recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SendActionHandler(viewModel, 3);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 clickAction3 = (Function0) remembered;
                    composer3.endReplaceGroup();
                    // Passes the remembered handler, together with ScreenLambdas.warningOkLambda
                    // as content, to d1_2.k.
                    d1_2.k(clickAction3, null, false, null, null, null, null, null, null, ScreenLambdas.warningOkLambda, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;

            default:
                Composer composer4 = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Passes the SnackbarHostState target to d1_2.j.
                    d1_2.j((SnackbarHostState) this.target, null, null, composer4, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
