/*
 * Maps an object, cast to `View`, to its rank, so views can be ordered by it.
 */
package mironor.scanner.docs.creations.data.entities;

import java.util.function.ToIntFunction;

public final class ViewRankFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((View) obj).getRank();
    }
}
