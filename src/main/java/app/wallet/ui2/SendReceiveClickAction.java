package app.wallet.ui2;

import app.navigation.ItemModel;

import app.functions.ClickAction;

import app.core.Unit;

public final class SendReceiveClickAction implements ClickAction {
    public final int mode;
    public final ItemModel wallet;
    public final String address;

    /**
     * The route argument is stored as address. Mode 0 navigates to receive/ plus address, and any
     * other mode to send/ plus address.
     */
    public SendReceiveClickAction(ItemModel w, String route, int mode) {
        this.mode = mode;
        this.wallet = w;
        this.address = route;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // concat throws if address is null.
                String route = "receive/".concat(address);
                ItemModel.navigate(wallet, route);
                return Unit.INSTANCE;
            }

            default: {
                String route2 = "send/".concat(address);
                ItemModel.navigate(wallet, route2);
                return Unit.INSTANCE;
            }
        }
    }
}
