package app.almeto;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.ui.common.UiHelpers;
import app.ui.common.UiHelpers2;

public final class TimedInvoker implements Function2 {

    public final int index;
    public final String key;
    public final String label;
    public final long field;
    public final int flags;
    public final int retries;

    public TimedInvoker(String key, String label, long value, int flags, int retries, int index) {
        this.index = index;
        this.key = key;
        this.label = label;
        this.field = value;
        this.flags = flags;
        this.retries = retries;
    }

    /**
     * Index 0 renders detailRow and every other index renders infoRow. Both receive the same key,
     * label, field and retries.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on, so flags 6 becomes 7 before Q.d_2.U.
                int changedFlags = Q.d_2.U(this.flags | 1);
                String key = this.key;
                String label = this.label;
                int i = this.retries;
                UiHelpers2.detailRow(key, label, this.field, composer, changedFlags, i);
                return O2.o_2.a;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags2 = Q.d_2.U(this.flags | 1);
                String key2 = this.key;
                String label2 = this.label;
                int i2 = this.retries;
                UiHelpers.LabelValueRow(key2, label2, this.field, composer2, changedFlags2, i2);
                return O2.o_2.a;
        }
    }
}
