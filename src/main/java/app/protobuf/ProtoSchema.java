/*
 * A marshaller built from a message's default instance, which must not be null; the parser is
 * taken from that instance once, at construction, and memoizedSize starts at -1.
 */
package app.protobuf;

import checks.Preconditions;
import rpc.Marshaller;

import com.google.protobuf.A0_2;
import com.google.protobuf.H1_2;
import com.google.protobuf.v1_2;

/**
 * A {@link Marshaller} for a protobuf message type, built from its default instance.
 */
public final class ProtoSchema implements Marshaller {

  public static final ThreadLocal cache = new ThreadLocal<>();

  public final v1_2 defaultInstance;
  public final H1_2 parser;
  public final int memoizedSize;

  public ProtoSchema(A0_2 defaultInstance) {
    Preconditions.checkNotNull(defaultInstance, "defaultInstance cannot be null");
    this.defaultInstance = defaultInstance;
    this.parser = defaultInstance.getParserForType();
    this.memoizedSize = -1;
  }
}
