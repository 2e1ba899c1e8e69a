/*
 * Turns an integer kind into one navigation step on a NavHostController, so screens can hand out a
 * no-argument callback. Kinds 0, 1, 2, 3, 5 and 6 navigate to fixed routes. Kind 11 pops back to
 * the wallets route. Every other kind pops one entry, including values above 26 or below 0 through
 * the default branch. Each call returns Unit.
 */
package app.navigation;


import kotlin.Unit;

import android.util.Log;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {

    public final NavHostController navigator;
    public final int kind;

    /**
     * kind is not range-checked here; an unknown value falls through to the default branch and
     * pops one entry.
     */
    public NavigationAction(NavHostController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each route string must match a route registered in the controller's graph,
                // because navigate throws IllegalArgumentException for an unknown route.
                this.navigator.navigate("settings");
                return Unit.INSTANCE;

            case 1:
                this.navigator.navigate("add_wallet");
                return Unit.INSTANCE;

            case 2:
                this.navigator.navigate("address_book");
                return Unit.INSTANCE;

            case 3:
                this.navigator.navigate("user_guide");
                return Unit.INSTANCE;

            case 4:
                // popBackStack returns false when nothing could be popped; that result is
                // discarded in this branch and in every other popping branch.
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 5:
                this.navigator.navigate("seed_phrase_import");
                return Unit.INSTANCE;

            case 6:
                this.navigator.navigate("add_contact");
                return Unit.INSTANCE;

            case 7:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 8:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 9:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 10:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 11:
                // Pops the back stack down to the "wallets" route.
                this.navigator.popBackStack("wallets", false);
                return Unit.INSTANCE;

            case 12:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 13:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 14:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 15:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 16:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 17:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 18:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 19:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 20:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 21:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 22:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 23:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 24:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 25:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            case 26:
                this.navigator.popBackStack();
                return Unit.INSTANCE;

            // Reached for kinds above 26 and for negative kinds.
            default:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
