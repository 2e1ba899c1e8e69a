/*
 * Draws one of two screens from UiHelpers2 as a Compose call, picked by a fixed index. The stored
 * key, label, NavHostController and flags are passed on unchanged, except that flags gets bit 0
 * set before it goes through Q.d_2.U.
 */
package app.almeto;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;

import app.ui.common.UiHelpers2;

public final class ActionInvoker implements Function2 {

    public final int index;
    public final String key;
    public final String label;
    public final NavHostController field;
    public final int flags;

    public ActionInvoker(String key, String label, NavHostController item, int flags, int index) {
        this.index = index;
        this.key = key;
        this.label = label;
        this.field = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Index 0 and index 1 both reach primaryScreen with identical arguments; every other
        // value, negatives included, goes to secondaryScreen.
        int i = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                String key = this.key;
                // flags | 1 forces the lowest bit on, so flags 4 becomes 5 and flags 5 stays 5.
                UiHelpers2.primaryScreen(key, this.label, this.field, composer, Q.d_2.U(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                String key2 = this.key;
                UiHelpers2.primaryScreen(key2, this.label, this.field, composer, Q.d_2.U(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                String key3 = this.key;
                UiHelpers2.secondaryScreen(key3, this.label, this.field, composer, Q.d_2.U(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
