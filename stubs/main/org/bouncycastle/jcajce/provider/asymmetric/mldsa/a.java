// Hand-on for the shrunk build's outlined "set composite key hash" step of a layout node (the
// shrinker put it in this class; it has nothing to do with bouncycastle's crypto).
package org.bouncycastle.jcajce.provider.asymmetric.mldsa;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class a {
    private a() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
