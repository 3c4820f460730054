/*
 * Reads a file through a FileAccessor that keeps the current position. Reads and seeks go through
 * the accessor and move that position. Length comes from the File itself. Each call to
 * openInputStream gives a separate stream over the same file.
 */
package app.seek;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileSeekStream extends DiskCacheStore {

    public FileAccessor accessFile = null;

    public File source = null;

    /**
     * The accessor is opened first, so if that throws, no stream object is made.
     */
    public FileSeekStream(final File file) throws FileNotFoundException {
        accessFile = new FileAccessor(file);
        source = file;
    }

    @Override
    public final long position() {
        return accessFile.getFilePointer();
    }

    @Override
    public final InputStream openInputStream() throws FileNotFoundException {
        // A new FileInputStream starts at byte zero and ignores the accessor's pointer, and the
        // caller must close it.
        return (new FileInputStream(source));
    }

    @Override
    public final long length() {
        // Asks the file system, so it shows the file's size on disk now.
        return source.length();
    }

    @Override
    public final long readLong() throws IOException {
        return accessFile.readLong();
    }

    @Override
    public final short readShort() throws IOException {
        return accessFile.readShort();
    }

    @Override
    public final void close() throws IOException  {
        // Setting the field to null makes a second close do nothing.
        if (accessFile != null) {
            accessFile.close();
            accessFile = null;
        }
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        return accessFile.readUnsignedShort();
    }

    @Override
    public final int read() throws IOException {
        return accessFile.read();
    }

    @Override
    public final void seek(final long position) throws IOException {
        accessFile.seek(position);
    }

    @Override
    public final int read(final byte[] buffer, final int offset, final int len) throws IOException {
        return accessFile.read(buffer, offset, len);
    }

}
