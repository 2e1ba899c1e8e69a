/*
 * Navigation click action: concatenates a route prefix with the captured address and asks the
 * NavHostController to navigate there, returning Unit.
 */
package app.wallet.ui2;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SendReceiveClickAction implements Function0 {
    public final int mode;
    public final NavHostController navController;
    public final String address;

    /**
     * Mode 0 navigates to receive/ plus address, and any
     * other mode to send/ plus address.
     */
    public SendReceiveClickAction(NavHostController navController, String address, int mode) {
        this.mode = mode;
        this.navController = navController;
        this.address = address;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // For address abc the route is receive/abc; a null address makes concat throw
                // NullPointerException.
                String route = "receive/".concat(address);
                navController.navigate(route);
                return Unit.INSTANCE;
            }

            default: {
                // Likewise, the same address gives send/abc here.
                String route2 = "send/".concat(address);
                navController.navigate(route2);
                return Unit.INSTANCE;
            }
        }
    }
}
