/*
 * Caches loaded ads per ad unit in a shared concurrent map of priority queues. cacheAd creates a
 * key's queue on first use and adds to it, and hasCachedAd reports whether that queue holds
 * anything. Both touch a queue only while holding that queue's own lock.
 */
package app.ads;

import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdCache {
    public static final ConcurrentHashMap adsCache = new ConcurrentHashMap();
    public static boolean hasCachedAd(String adUnitId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, "key");
        if (adsCache.containsKey(adUnitId)) {
            PriorityQueue cacheQueue = (PriorityQueue) adsCache.get(adUnitId);
            boolean isEmpty = true;

            if (null != cacheQueue) {
                // PriorityQueue is not thread-safe, so reads and writes both lock the queue
                // object; the map only guards which queue belongs to a key.
                synchronized(cacheQueue) {
                    isEmpty = cacheQueue.isEmpty();
                }
            }
            return !isEmpty;
        }
        return false;
    }

    public static void cacheAd(String adUnitId, CacheEntry cacheEntry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheEntry, "ad");
        cacheEntry.ad.hashCode();
        // computeIfAbsent is atomic, so concurrent callers for a new ad unit end up adding into
        // one shared queue.
        Object cacheQueue = adsCache.computeIfAbsent(adUnitId, new CacheQueueFactory());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cacheQueue, "adsCache.computeIfAbsent…Priority })\n            }");

        PriorityQueue queue = (PriorityQueue) cacheQueue;
        synchronized(queue) {
            queue.add(cacheEntry);
        }
    }

}
