/*
 * Holds two shared constants, a kind-0 BitSetNode and a LongHolder, each seeded with
 * Long.MIN_VALUE, where only the top bit is set.
 */
package bitset;

import holders.LongHolder;

public final class BitSetDefaults {
    public static final BitSetNode emptyNode;
    public static final LongHolder minBits;

    static {
        emptyNode = new BitSetNode("", Long.MIN_VALUE, 0);
        minBits = new LongHolder(Long.MIN_VALUE);
    }
}
