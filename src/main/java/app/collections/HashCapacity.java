/*
 * Integer sizing helpers: a mask of every bit up to a value's highest one bit, shrink and grow
 * steps for a capacity, a table size for a requested maximum, and a shared two-long bit array.
 */
package app.collections;

import androidx.lifecycle.Y_2;

public abstract class HashCapacity {

    public static final long[] defaultBits = {-9187201950435737345L, -1L};

    static {
        new HashContainer(0);
    }

    public static final int highestOneBitMask(int maxValue) {
        if (maxValue <= 0) {
            return 0;
        }
        // For 5 there are 29 leading zeros, so -1 >>> 29 gives 7.
        return -1 >>> Integer.numberOfLeadingZeros(maxValue);
    }

    public static final int shrinkCapacity(int currentCapacity) {
        if (currentCapacity == 7) {
            return 6;
        }
        // Removes an eighth, rounded down, so 16 gives 14; for 7, 7/8 is 0, which is why 7 is
        // mapped to 6 separately.
        return currentCapacity - (currentCapacity / 8);
    }

    public static final int growCapacity(int currentCapacity) {
        if (currentCapacity != 0) {
            // Zero starts at 6; otherwise 7 grows to 15.
            return currentCapacity * 2 + 1;
        }
        return 6;
    }

    public static final int tableSizeFor(int maxSize) {
        if (maxSize == 7) {
            return 8;
        }
        return Y_2.B(maxSize, 1, 7, maxSize);
    }
}
