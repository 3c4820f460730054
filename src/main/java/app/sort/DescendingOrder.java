/*
 * Singleton reverse natural-order comparator. reversed() hands back the AscendingOrder singleton.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class DescendingOrder implements Comparator {
    public static final DescendingOrder INSTANCE = new DescendingOrder();

    @Override
    public final Comparator reversed() {
        return AscendingOrder.INSTANCE;
    }

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        // Both arguments must be non-null Comparables; null fails here.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // The operands are swapped, so compare(1, 2) is positive and larger values sort first.
        return b.compareTo(a);
    }
}
