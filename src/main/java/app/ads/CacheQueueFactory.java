/*
 * Mapping function for AdCache's computeIfAbsent. Each call builds an empty priority queue whose
 * head is the entry with the lowest adTypePriority, and on ties the lowest sdkPriority.
 */
package app.ads;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.function.Function;

public final class CacheQueueFactory implements Function {
    @Override
    public final Object apply(Object placementId) {
        String key = (String) placementId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "it");
        Comparator comparator = (first, second) -> kotlin.comparisons.ComparisonsKt.compareValues(((CacheEntry) first).adTypePriority, ((CacheEntry) second).adTypePriority);
        Comparator adComparator = new CacheEntryComparator(comparator);
        return new PriorityQueue(adComparator);
    }
}
