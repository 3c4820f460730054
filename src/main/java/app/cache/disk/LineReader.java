package app.cache.disk;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads ASCII lines through its own 8192-byte buffer. readLine and close both lock on the stream,
 * so they never interleave.
 */
public final class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;

    /*
     * Buffered data is stored in {@code buf}. As long as no exception occurs,
     * 0 <= pos <= end
     * and the data in the range [pos, end) is buffered for reading. At end of
     * input, if there is an unterminated line, we set end == -1, otherwise end == pos. If
     * the underlying {@code InputStream} throws an {@code IOException}, end may
     * remain as either pos or -1.
     */
    public byte[] buf;
    public int pos;
    public int end;

    /**
     * Constructs a new {@code LineReader} with the specified charset and the default capacity.
     *
     * @param in the {@code InputStream} to read data from.
     * @param charset the charset used to decode data. Only {@code Util2.US_ASCII} is
     *                supported.
     * @throws NullPointerException if {@code charset} is null.
     * @throws IllegalArgumentException if the specified charset is not supported.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            // Throwing null raises a NullPointerException, as the documentation promises.
            throw null;
        }
        if (!charset.equals(Util2.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = charset;
        buf = new byte[8192];
    }

    /**
     * Closes this reader. This implementation closes the underlying source. This method is
     * idempotent.
     */
    @Override
    public final void close() throws IOException {
        // A null buffer marks the reader as closed, so a second close never closes the stream
        // again.
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException for underlying {@code InputStream} errors.
     * @throws EOFException for the end of source stream.
     */
    public final String readLine() throws IOException {
        synchronized (in) {
            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let the read
            // throw again if that happens; thus we need to handle end == -1 as well as end == pos.
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // The check uses >= rather than == because end is -1 after a failed read in the loop
            // below.
            if (pos >= end) {
                int result = in.read(buf, 0, buf.length);
                if (result == -1) {
                    // This is reached only when nothing is buffered. A final line with no LF is
                    // never returned, because the loop below also ends in EOFException.
                    throw new EOFException();
                }
                pos = 0;
                end = result;
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A CR is dropped only when it is inside this line's bytes. For "ab\r\n" the
                    // result is "ab"; a lone "\n" gives "".
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayBuffer out = new ByteArrayBuffer(this, end - pos + 80);
            loop:
            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unterminated line in case the read throws EOFException or IOException.
                end = -1;
                int result = in.read(buf, 0, buf.length);
                if (result == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = result;
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        break loop;
                    }
                }
            }

            return out.toString();
        }
    }
}
