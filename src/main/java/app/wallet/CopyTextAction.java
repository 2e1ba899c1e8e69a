/*
 * Copies the stored text to the clipboard when the action is invoked, then launches a coroutine in
 * the given scope that shows a snackbar with the stored message. The Kotlin callback classes
 * beside it run that snackbar step, and variant decides which one.
 */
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
 * Click action that puts the text on the clipboard, then launches a callback in the given
 * scope.
 */
public final class CopyTextAction implements Function0<Object> {
    public final int variant;
    public final SnackbarHostState snackbarHostState;
    public final CoroutineScope scope;
    public final ClipboardManager clipboard;
    public final String text;
    /**
     * The snackbar's text, passed to the callback; it is separate from the copied text.
     */
    public final String message;

    public CopyTextAction(ClipboardManager clipboard, String text, CoroutineScope scope, SnackbarHostState snackbarHostState, String message, int variant) {
        this.variant = variant;
        this.clipboard = clipboard;
        this.text = text;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 launches AddressCopyCallback and any other value launches
        // TextCopyCallback. Both set the same text first.
        switch (this.variant) {
            case 0: {
                // Empty span and paragraph style lists make the clipboard text plain, with no
                // styling.
                AnnotatedString copiedText = new AnnotatedString(this.text, Collections.emptyList(), Collections.emptyList());
                this.clipboard.setText(copiedText);
                AddressCopyCallback addressCopyCallback = new AddressCopyCallback(this.snackbarHostState, this.message, null);
                // The clipboard is set synchronously first, so the copy never waits on the
                // suspending snackbar.
                Launcher.launch(this.scope, null, null, addressCopyCallback, 3);
                // Kotlin callers of this Function0 expect Unit.
                return Unit.INSTANCE;
            }
            default: {
                AnnotatedString copiedText2 = new AnnotatedString(this.text, Collections.emptyList(), Collections.emptyList());
                this.clipboard.setText(copiedText2);
                TextCopyCallback textCopyCallback = new TextCopyCallback(this.snackbarHostState, this.message, null);
                Launcher.launch(this.scope, null, null, textCopyCallback, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
