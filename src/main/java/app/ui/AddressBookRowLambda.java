/*
 * Holds the arguments of one UiHelpers2.LetterAvatar call and repeats that call whenever it is
 * invoked with a composer, so the avatar can be drawn again with identical inputs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.common.UiHelpers2;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes LetterAvatar with the captured arguments. avatarPath and label fill the slots where
 * EntityLabelText passes the avatar path and label.
 */
public final class AddressBookRowLambda implements Function2 {
    public final String avatarPath;
    public final String label;
    public final float elevation;
    public final Modifier modifier;
    public final int changedFlags;
    public final int flags;

    public AddressBookRowLambda(String avatarPath, String label, float elevation, Modifier modifier, int changedFlags, int flags) {
        this.avatarPath = avatarPath;
        this.label = label;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object c, Object f) {
        Composer composer = (Composer) c;
        Number num = (Number) f;
        // The integer argument is unboxed and discarded; only the captured changedFlags feeds the
        // call below.
        int i = this.changedFlags;
        num.intValue();
        // Bit 0 is forced on before Q.d_2.U, so changedFlags 6 goes in as 7, while flags is passed
        // through untouched as the last argument.
        UiHelpers2.LetterAvatar(this.avatarPath, this.label, this.elevation, this.modifier, composer, Q.d_2.U(i | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
