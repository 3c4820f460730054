/*
 * Orders cache entries by a primary comparator and breaks its ties by sdkPriority, lower first.
 * Both arguments must be CacheEntry objects, or the cast throws.
 */
package app.ads;

import java.util.Comparator;

public final class CacheEntryComparator implements Comparator {
    public final Comparator comparator;

    public CacheEntryComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int result = comparator.compare(o1, o2);

        // Ties are broken by the SDK priority
        if (result == 0) {
            result = kotlin.comparisons.ComparisonsKt.compareValues(((CacheEntry) o1).sdkPriority, ((CacheEntry) o2).sdkPriority);
        }
        return result;
    }
}
