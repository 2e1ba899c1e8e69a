/*
 * Zero-argument action that reads a WalletAddress from the copy action. When both the address and
 * its value are non-null, it writes the text into textState and sets clearedState to null. Variant
 * 0 writes the value unchanged; any other variant writes the result of StringUtils.trim.
 */
package app.wallet;

import androidx.compose.runtime.MutableState;
import clipboard.CopyAction;
import clipboard.WalletRepository2;
import core.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringUtils;
import text.WalletAddress;

public final class WalletTextUpdater implements Function0 {
    public final int variant;
    public final CopyAction copyAction;
    public final MutableState textState;
    public final MutableState clearedState;

    public WalletTextUpdater(CopyAction copyAction, MutableState textState, MutableState clearedState, int variant) {
        this.variant = variant;
        this.copyAction = copyAction;
        this.textState = textState;
        this.clearedState = clearedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // copyAction is cast to WalletRepository2, so any other implementation throws
                // ClassCastException here.
                WalletAddress walletAddress = ((WalletRepository2) this.copyAction).getText();
                if (walletAddress != null) {
                    String str = walletAddress.value;
                    if (str != null) {
                        // textState is written before clearedState is reset; with a null address
                        // or value, neither state changes.
                        this.textState.setValue(str);
                        this.clearedState.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            default:
                WalletAddress walletAddress2 = ((WalletRepository2) this.copyAction).getText();
                if (walletAddress2 != null) {
                    String str2 = walletAddress2.value;
                    if (str2 != null) {
                        this.textState.setValue(StringUtils.trim(str2).toString());
                        this.clearedState.setValue(null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
