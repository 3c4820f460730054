package app.ads;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.function.Function;

/**
 * Makes an empty priority queue for one ad unit id for computeIfAbsent. The key is not stored.
 */
public final class CacheQueueFactory implements Function {
    @Override
    public final Object apply(Object placementId) {
        String key = (String) placementId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "it");
        f0.g_2 comparator = new f0.g_2(12);
        Comparator adComparator = new CacheEntryComparator(comparator);
        return new PriorityQueue(adComparator);
    }
}
