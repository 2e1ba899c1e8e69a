package app.wallet;

import clipboard.CopyAction;
import clipboard.WalletRepository2;
import core.Unit;
import functions.ClickAction;
import material.NetworkType;
import scope.Launcher;
import text.WalletAddress;
import util.heap.FlowProvider;

/**
 * Click action that puts the text into the repository, then launches a callback in the given
 * scope.
 */
public final class CreateWalletAction implements ClickAction {
    public final int variant;
    public final NetworkType networkType;
    public final FlowProvider scope;
    public final CopyAction copyAction;
    public final String text;
    public final String message;

    public CreateWalletAction(CopyAction copyAction, String str, FlowProvider flowProvider, NetworkType networkType, String str2, int i) {
        this.variant = i;
        this.copyAction = copyAction;
        this.text = str;
        this.scope = flowProvider;
        this.networkType = networkType;
        this.message = str2;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        // Variant 0 launches AddressCopyCallback and any other value launches
        // CurrencyPickerCallback. Both set the same text first.
        switch (this.variant) {
            case 0: {
                WalletAddress walletAddress = new WalletAddress(this.text, null, 6);
                ((WalletRepository2) this.copyAction).setText(walletAddress);
                AddressCopyCallback addressCopyCallback = new AddressCopyCallback(this.networkType, this.message, null);
                // The launch is not awaited, so invoke can return before the callback completes.
                Launcher.launch(this.scope, null, null, addressCopyCallback, 3);
                return Unit.INSTANCE;
            }
            default: {
                WalletAddress walletAddress2 = new WalletAddress(this.text, null, 6);
                ((WalletRepository2) this.copyAction).setText(walletAddress2);
                CurrencyPickerCallback currencyPickerCallback = new CurrencyPickerCallback(this.networkType, this.message, null);
                Launcher.launch(this.scope, null, null, currencyPickerCallback, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
