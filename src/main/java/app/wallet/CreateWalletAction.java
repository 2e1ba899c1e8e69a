package app.wallet;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import scope.Launcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action that puts the text into the repository, then launches a callback in the given
 * scope.
 */
public final class CreateWalletAction implements Function0<Object> {
    public final int variant;
    public final SnackbarHostState networkType;
    public final CoroutineScope scope;
    public final ClipboardManager copyAction;
    public final String text;
    public final String message;

    public CreateWalletAction(ClipboardManager copyAction, String str, CoroutineScope flowProvider, SnackbarHostState networkType, String str2, int i) {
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
                AnnotatedString walletAddress = new AnnotatedString(this.text, Collections.emptyList(), Collections.emptyList());
                this.copyAction.setText(walletAddress);
                AddressCopyCallback addressCopyCallback = new AddressCopyCallback(this.networkType, this.message, null);
                // The launch is not awaited, so invoke can return before the callback completes.
                Launcher.launch(this.scope, null, null, addressCopyCallback, 3);
                return Unit.INSTANCE;
            }
            default: {
                AnnotatedString walletAddress2 = new AnnotatedString(this.text, Collections.emptyList(), Collections.emptyList());
                this.copyAction.setText(walletAddress2);
                CurrencyPickerCallback currencyPickerCallback = new CurrencyPickerCallback(this.networkType, this.message, null);
                Launcher.launch(this.scope, null, null, currencyPickerCallback, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
