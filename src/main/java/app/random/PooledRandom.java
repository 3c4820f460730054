/*
 * Casts randomHolder.get() to Random on each call; RandomBase picks this class when the platform
 * version is known and below 34.
 */
package app.random;

import holder.ValueHolder;

import java.util.Random;

public final class PooledRandom extends BaseRandom {
   public final ValueHolder randomHolder = new ValueHolder(8);

   @Override
   public final Random random() {
      Object value = this.randomHolder.get();
      return (Random)value;
   }
}
