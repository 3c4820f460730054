/*
 * Stores a fixed 24-byte header made of two ints followed by two longs, and writes and reads it in
 * that order with Java's big-endian Data streams. readFrom and writeTo must keep the same field
 * order. equals compares all four fields.
 */
package app.profile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int major;
    public final int minor;
    public final long size;
    public final long timestamp;

    /**
     * Arguments map by position, whatever their names: the first becomes major, the second minor,
     * the third size and the fourth timestamp.
     */
    public CacheHeader(int kind, int major, long mode, long offset) {
        this.major = kind;
        this.minor = major;
        this.size = mode;
        this.timestamp = offset;
    }


    /**
     * Reads exactly 24 bytes. A shorter file throws EOFException, and bytes past the header are
     * ignored.
     */
    public static CacheHeader readFrom(File source) throws IOException {
        try (DataInputStream data = new DataInputStream(new FileInputStream(source))) {
            return new CacheHeader(data.readInt(), data.readInt(), data.readLong(), data.readLong());
        }
    }


    public final void writeTo(File target) throws IOException {
        // The result of delete is ignored; if the file survives, FileOutputStream truncates it
        // anyway.
        target.delete();
        try (DataOutputStream data = new DataOutputStream(new FileOutputStream(target))) {
            data.writeInt(this.major);
            data.writeInt(this.minor);
            data.writeLong(this.size);
            data.writeLong(this.timestamp);
        }
    }

    @Override
    public final boolean equals(Object target) {
        if (this == target) {
            return true;
        } else if (target != null && target instanceof CacheHeader) {
            CacheHeader header = (CacheHeader) target;
            return this.major == header.major && this.minor == header.minor && this.size == header.size && this.timestamp == header.timestamp;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields as equals, in a different order, so equal headers still hash
        // alike.
        return Objects.hash(minor, size, major, timestamp);
    }
}
