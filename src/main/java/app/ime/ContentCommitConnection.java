/*
 * Wraps an InputConnection so rich content committed by an input method goes first to a
 * ContentCommitListener, and reaches the wrapped connection only when the listener returns false.
 */
package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.compat.ContentPayload;
import app.content.ContentCommitListener;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentCommitListener listener;

    public ContentCommitConnection(InputConnection ic, ContentCommitListener listener) {
        // Passing false means the wrapped target cannot be replaced later.
        super(ic, false);
        this.listener = listener;
    }

    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle logging) {
        ContentPayload payload = null;
        if (inputContentInfo != null) {
            // A payload is built only from a non-null InputContentInfo on API 25 or later;
            // otherwise the listener receives null.
            if (Build.VERSION.SDK_INT >= 25) {
                ContentPayload created = new ContentPayload(new InputContentInfoWrapper(inputContentInfo), 9);
                payload = created;
            }
        }
        if (this.listener.onCommitContent(payload, flags, logging)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, logging);
    }
}
