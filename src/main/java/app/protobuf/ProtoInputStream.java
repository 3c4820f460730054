/*
 * Exposes a held message as an InputStream that serializes lazily: until the first read, only the
 * message's size is reported. The first read either writes the bytes straight into the caller's
 * array, when they fit, or turns the message into an in-memory buffer that later reads drain. The
 * methods here keep at most one of message and buffer non-null. Once both are null the stream is
 * at its end.
 */
package app.protobuf;

import rpc.MessageSource;
import rpc.SizedSource;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.H1_2;
import com.google.protobuf.v1_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that can provide direct access to a protobuf.
 */
public final class ProtoInputStream extends InputStream implements MessageSource, SizedSource {

  public ByteArrayInputStream buffer;
  public v1_2 message;
  public final H1_2 parser;

  public ProtoInputStream(v1_2 message, H1_2 parser) {
    this.message = message;
    this.parser = parser;
  }

  @Override
  public final int available() {
    // While the message is still held, its serialized size is the whole remaining length; after
    // conversion the buffer's remaining count is used.
    if (message != null) {
      return message.getSerializedSize();
    } else if (buffer == null) {
      return 0;
    } else {
      return buffer.available();
    }
  }

  @Override
  public final int read() {
    // Single-byte reads always go through the buffer, so the message is serialized once here and
    // then dropped.
    if (message != null) {
      buffer = new ByteArrayInputStream(message.toByteArray());
      message = null;
    }
    if (buffer != null) {
      return buffer.read();
    } else {
      return -1;
    }
  }

  @Override
  public final int read(byte[] b, int offset, int length) throws IOException {
    if (message != null) {
      int size = message.getSerializedSize();
      // An empty message ends the stream at once rather than writing zero bytes.
      if (size == 0) {
        message = null;
        buffer = null;
        return -1;
      } else if (length >= size) {
        // This is fast, write the bytes directly and null out message.
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(b, offset, size);
        message.writeTo(codedOutput);
        codedOutput.flush();
        // Throws if fewer than size bytes were written, so the returned count matches what was
        // placed in b.
        codedOutput.checkNoSpaceLeft();

        message = null;
        buffer = null;
        return size;
      } else {
        // Example: a 10-byte message read with length 4 is buffered here; this call returns 4
        // bytes and the next call gets the remaining 6.
        buffer = new ByteArrayInputStream(message.toByteArray());
        message = null;
      }
    }
    if (buffer != null) {
      return buffer.read(b, offset, length);
    } else {
      return -1;
    }
  }
}
