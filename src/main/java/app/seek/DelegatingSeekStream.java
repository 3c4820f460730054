/*
 * Forwards every read, seek, position, length and stream-opening call to the wrapped
 * DiskCacheStore, so callers share the delegate's file pointer. Closing this wrapper leaves the
 * delegate open.
 */
package app.seek;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class DelegatingSeekStream extends DiskCacheStore {

    /**
     * Receives every forwarded call, so a seek or read through this wrapper also moves the
     * delegate's position.
     */
    public final DiskCacheStore delegate;

    public DelegatingSeekStream(final DiskCacheStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long position() {
        return delegate.position();
    }

    @Override
    public final InputStream openInputStream() throws FileNotFoundException {
        return delegate.openInputStream();
    }

    @Override
    public final long length() {
        return delegate.length();
    }

    @Override
    public final long readLong() throws IOException {
        return delegate.readLong();
    }

    @Override
    public final short readShort() throws IOException {
        return delegate.readShort();
    }

    /**
     * Intentionally empty: the delegate stays open, so whoever created it must close it.
     */
    @Override
    public final void close() {
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        return delegate.readUnsignedShort();
    }

    @Override
    public final int read() throws IOException {
        return delegate.read();
    }

    @Override
    public final void seek(final long position) throws IOException {
        delegate.seek(position);
    }

    @Override
    public final int read(final byte[] buffer, final int offset, final int len) throws IOException {
        return delegate.read(buffer, offset, len);
    }

}
