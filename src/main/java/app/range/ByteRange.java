/*
 * Turns two equal-length byte arrays into parallel unsigned int arrays, with starts taken from via
 * and ends from lifetime; a single zero byte in via stands for all-zero starts.
 */
package app.range;

public final class ByteRange {
    public final int[] starts;
    public final int[] ends;
    public int length = 0;

    public ByteRange(byte[] via, byte[] lifetime) {
        byte[] starts;
        byte[] ends;
        // Example: via {0} with lifetime {5, 200} takes the else branch and gives starts {0, 0},
        // ends {5, 200} and length 2; via {1} with the same lifetime throws.
        if (via.length == lifetime.length || via.length != 1 || via[0] != 0) {
            if (via.length != lifetime.length)
                throw new IllegalArgumentException("The start and the end values must not have different lengths.");

            ends = via;
            starts = lifetime;
        } else {
            ends = new byte[lifetime.length];
            starts = lifetime;
        }
        this.starts = new int[ends.length];
        this.ends = new int[starts.length];

        for (int i = 0; i < ends.length; ++i) {
            // The mask reads each byte as unsigned, so byte -1 becomes 255.
            this.starts[i] = ends[i] & 0xFF;
            this.ends[i] = starts[i] & 0xFF;
        }
        this.length = starts.length;
    }
}
