/*
 * Exposes a shared zero-length float array, created in a static initializer that also sizes and
 * marks a control array of longs for a zero-capacity table.
 */
package app.collections;

import app.support.ByteArrayKt;

public abstract class FloatArrays {
    public static final float[] emptyFloats;

    static {
        long[] groups = HashCapacity.defaultBits;
        int tableSizeFor = HashCapacity.tableSizeFor(0);
        int highestOneBitMask = 0;
        if (tableSizeFor > 0) {
            highestOneBitMask = Math.max(7, HashCapacity.highestOneBitMask(tableSizeFor));
        }
        if (highestOneBitMask != 0) {
            // Rounds the mask plus 8 up to a multiple of 8 bytes, then divides by 8 to count
            // longs; a mask of 7 gives 22 & -8 = 16, so two longs.
            groups = new long[((highestOneBitMask + 15) & (-8)) >> 3];
            ByteArrayKt.fill(groups);
        }
        // Writes the 0xFF marker byte at the slot after the last one
        int i = highestOneBitMask >> 3;
        int i2 = (highestOneBitMask & 7) << 3;
        long j = groups[i];
        long j2 = 255L << i2;
        groups[i] = ((~j2) & j) | j2;
        float[] values = new float[highestOneBitMask];
        emptyFloats = new float[0];
    }
}
