/*
 * Mutable pair of an optional listener wrapper and native adapter, looked up per load context.
 */
package app.ads;

import app.panel.DorvadorAdapter;
import app.work.AdListenerWrapper;

public final class AdCacheEntry {
    public AdListenerWrapper ad;
    public DorvadorAdapter nativeAd;
}
