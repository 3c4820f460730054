package http2;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

/** HTTP/2 frame reading helpers. */
public final class Http2Util implements FolderSelectionCallback {
  public static final Logger logger = Logger.getLogger(GetLinkCall.class.getName());

  /** The HTTP/2 connection preface. */
  public static final fe.j_2 CONNECTION_PREFACE;

  static {
    fe.j_2 byteString = fe.j_2.d;
    CONNECTION_PREFACE = be.a_2.f("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
  }

  /**
   * Reads three bytes as one unsigned big-endian value from 0 to 16777215; bytes 0x01 0x02 0x03
   * give 66051.
   */
  public static int readMedium(fe.i_2 source) {
    return (source.readByte() & 0xff) << 16
        | (source.readByte() & 0xff) << 8 // middle
        | (source.readByte() & 0xff); // low
  }

  /** Computes the data length after removing padding accounting for padding length byte and padding. */
  public static int unpaddedLength(int length, byte flags, short padding) {
    int unpaddedLength = length;
    // 8 is the padded flag.
    if ((flags & 8) != 0) {
      unpaddedLength--; // Account for reading the padding length byte.
    }
    // Padding equal to the remaining length is allowed and leaves 0. For example, length 10 with
    // the padded flag and padding 4 gives 9 - 4 = 5.
    if (padding > unpaddedLength) {
      throwIoException("PROTOCOL_ERROR padding %s > remaining length %s", padding, unpaddedLength);
    }
    return unpaddedLength - padding;
  }

  /** Throws an {@link IOException} with the formatted message without declaring it. */
  public static void throwIoException(String format, Object... args) {
    // Locale.US keeps the message format the same whatever the device locale is.
    throw sneakyThrow(new IOException(String.format(Locale.US, format, args)));
  }

  /**
   * The unchecked cast lets the checked IOException escape without a throws clause. The
   * RuntimeException return type exists only so callers can write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
