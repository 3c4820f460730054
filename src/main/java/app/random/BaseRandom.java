/*
 * Serves RandomBase from the java.util.Random each subclass returns. nextBits keeps the top
 * bitCount bits of one nextInt, and the sign mask makes bitCount 0 return 0.
 */
package app.random;

import java.util.Random;

public abstract class BaseRandom extends RandomBase {

   public abstract Random random();

   @Override
   public final int nextBits(int bitCount) {
      return (-bitCount >> 31) & random().nextInt() >>> (32 - bitCount);
   }

   @Override
   public final int nextInt2() {
      return random().nextInt();
   }

   @Override
   public final int nextIntBound(int until) {
      return random().nextInt(until);
   }
}
