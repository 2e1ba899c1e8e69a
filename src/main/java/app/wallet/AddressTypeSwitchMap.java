/*
 * Builds the same ordinal table as AddressTypeMapping: SEGWIT gives 1, LEGACY gives 2 and every
 * other AddressType stays 0.
 */
package app.wallet;

import com.ixdevo.zagyvakey.crypto.AddressType;

public abstract class AddressTypeSwitchMap {
    public static final int[] $SwitchMap$com$levi$zagyvakey$crypto$AddressType;

    static {
        int[] mapping = new int[AddressType.values().length];
        // Each assignment sits in its own try, so one absent constant does not stop the other from
        // being set.
        try {
            mapping[AddressType.SEGWIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AddressType.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$levi$zagyvakey$crypto$AddressType = mapping;
    }
}
