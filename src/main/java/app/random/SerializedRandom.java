/*
 * The object RandomBase.DEFAULT holds: every method, nextIntRange included, forwards to
 * RandomBase.PLATFORM, and writeReplace writes DefaultProxy.INSTANCE in its place, so
 * deserializing yields DEFAULT again.
 */
package app.random;

import java.io.Serializable;

public final class SerializedRandom extends RandomBase implements Serializable {
   private final Object writeReplace() {
      return DefaultProxy.INSTANCE;
   }

   @Override
   public final int nextBits(int bitCount) {
      return RandomBase.PLATFORM.nextBits(bitCount);
   }

   @Override
   public final int nextInt2() {
      return RandomBase.PLATFORM.nextInt2();
   }

   @Override
   public final int nextIntBound(int until) {
      return RandomBase.PLATFORM.nextIntBound(until);
   }

   @Override
   public final int nextIntRange(int from, int until) {
      return RandomBase.PLATFORM.nextIntRange(from, until);
   }
}
