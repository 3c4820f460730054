/*
 * Singleton natural-order comparator. reversed() hands back the DescendingOrder singleton rather
 * than a wrapper.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class AscendingOrder implements Comparator {
    public static final AscendingOrder INSTANCE = new AscendingOrder();

    @Override
    public final Comparator reversed() {
        return DescendingOrder.INSTANCE;
    }

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        // Both arguments must be non-null Comparables; null fails here.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // For example, compare(1, 2) is negative, so smaller values sort first.
        return a.compareTo(b);
    }
}
