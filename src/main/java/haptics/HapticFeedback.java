/*
 * Implements q0.a so that each call to a() asks the wrapped D_2 to perform the TEXT_HANDLE_MOVE
 * haptic feedback constant, and does nothing else.
 */
package haptics;

import android.view.HapticFeedbackConstants;

import B0.D_2;

public final class HapticFeedback implements q0.a {

    public final D_2 view;

    public HapticFeedback(D_2 view) {
        this.view = view;
    }

    @Override
    public final void a() {
        this.view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
    }
}
