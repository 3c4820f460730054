/*
 * What SerializedRandom is written as; readResolve turns every deserialized copy back into
 * RandomBase.DEFAULT.
 */
package app.random;

import java.io.Serializable;

public final class DefaultProxy implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final DefaultProxy INSTANCE = new DefaultProxy();

   private final Object readResolve() {
      return RandomBase.DEFAULT;
   }
}
