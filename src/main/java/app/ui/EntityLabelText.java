/*
 * Draws one piece of an address-book entry inside a composable slot, chosen by kind: the
 * contact_delete_confirm text, the label, the address, or the letter avatar. Every branch first
 * checks the skip condition and otherwise emits exactly one element from the entry's current
 * values.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import app.ui.common.UiHelpers2;
import com.ixdevo.zagyvakey.R;
import com.ixdevo.zagyvakey.data.db.AddressBookEntry;

public final class EntityLabelText implements Function2 {
    public final int kind;
    public final AddressBookEntry entry;

    public EntityLabelText(AddressBookEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object c, Object f) {
        Composer composer = (Composer) c;
        switch (this.kind) {
            case 0:
                // When the low two bits of f equal 2 and the composer reports skipping, nothing is
                // drawn and the group is skipped as a whole.
                if ((((Number) f).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The label is given as the single format argument of
                // R.string.contact_delete_confirm, and the resulting text is what gets shown.
                N.z3_2.b(P2.A_2.M(R.string.contact_delete_confirm, new Object[]{this.entry.getLabel()}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            case 1:
                if ((((Number) f).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                N.z3_2.b(this.entry.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                return kotlin.Unit.INSTANCE;
            case 2:
                if ((((Number) f).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FontFamily fontFamily = FontFamily.Companion.getMonospace();
                    // The address is drawn in FontFamily.Monospace at size A(12), unlike the label cases.
                    N.z3_2.b(this.entry.getAddress(), null, 0L, I3.h_2.A(12), null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120758);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) f).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AddressBookEntry entry = this.entry;
                    // The avatar is drawn at a fixed 44 with a null modifier, from the entry's
                    // avatar path and label, the same two inputs AddressBookRowLambda carries.
                    UiHelpers2.LetterAvatar(entry.getAvatarPath(), entry.getLabel(), 44, null, composer, 384, 8);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
