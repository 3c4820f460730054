/*
 * Mutable holder for a byte buffer with its size, offset, flags and length.
 */
package app.model;

public final class DataBlock {
    public int size;
    public int offset;
    public int flags;
    public int length;
    public Object bytes;

    // The first argument is not used.
    public DataBlock (int ignored, int size, int offset, int flags, int length, byte[] bytes) {
        this.size = size;
        this.offset = offset;
        this.flags = flags;
        this.length = length;
        this.bytes = bytes;
    }

    /**
     * Leaves every int at 0 and bytes null.
     */
    public DataBlock () {}
}
