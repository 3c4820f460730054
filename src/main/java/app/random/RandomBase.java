/*
 * Random source whose subclasses supply nextBits, nextInt2 and nextIntBound, from which
 * nextIntRange builds a uniform value in [from, until). DEFAULT forwards to PLATFORM, chosen once
 * at class load.
 */
package app.random;

public abstract class RandomBase {
   public static final SerializedRandom DEFAULT = new SerializedRandom();
   public static final BaseRandom PLATFORM;

   static {
      Integer version = platform.PlatformVersion.version;
      // Only a known version below 34 selects PooledRandom; a null version, or 34 and above,
      // selects PlatformRandom.
      BaseRandom platformRandom = (BaseRandom)(version != null && version < 34 ? new PooledRandom() : new platformrandom.PlatformRandom());
      PLATFORM = platformRandom;
   }

   public abstract int nextBits(int bitCount);

   public abstract int nextIntBound(int until);

   public abstract int nextInt2();

   public int nextIntRange(int from, int until) {
      if (until <= from) {
         Integer fromValue = from;
         Integer untilValue = until;
         String str = "Random range is empty: [" + fromValue + ", " + untilValue + ").";
         throw new IllegalArgumentException(str.toString());
      } else {
         int range = until - from;
         int value;
         int rn;
         if (range > 0 || range == Integer.MIN_VALUE) {
            // Powers of two pass this test: range 16 has 27 leading zeros, so nextBits(4) gives 0
            // to 15 directly.
            if ((-range & range) == range) {
               value = Integer.numberOfLeadingZeros(range);
               rn = this.nextBits(31 - value);
            } else {
               // Reject values from the incomplete last block to avoid modulo bias
               int remainder;
               int bits;
               do {
                  bits = this.nextInt2() >>> 1;
                  remainder = bits % range;
               } while(range - 1 + (bits - remainder) < 0);

               rn = remainder;
            }

            return from + rn;
         } else {
            // A negative range means until minus from overflowed int, as with from -2^31 and until
            // 1; full ints are drawn until one lands inside.
            do {
               value = this.nextInt2();
            } while(from > value || value >= until);

            return value;
         }
      }
   }
}
