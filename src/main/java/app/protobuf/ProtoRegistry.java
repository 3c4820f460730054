package app.protobuf;

import com.google.protobuf.a0_2;

/**
 * Shared extension registry; starts out empty.
 */
public abstract class ProtoRegistry {

  /**
   * The field is volatile, so a registry swapped in on one thread is seen by others.
   */
  public static volatile a0_2 extensionRegistry =
      a0_2.getEmptyRegistry();
}
