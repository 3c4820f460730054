package app.ads;

/**
 * Analytics event types reported by the ad loader. Each annotation string equals its constant's
 * name.
 */
public enum AnalyticsEvent {
    @H6.b_2("INIT_REQUEST")
    INIT_REQUEST,
    @H6.b_2("INIT_RESPONSE")
    INIT_RESPONSE,
    @H6.b_2("AD_REQUEST")
    AD_REQUEST,
    @H6.b_2("AD_REQUEST_BACKFILL")
    AD_REQUEST_BACKFILL,
    @H6.b_2("AD_OPPORTUNITY")
    AD_OPPORTUNITY,
    @H6.b_2("AD_REQUEST_ADAPTER")
    AD_REQUEST_ADAPTER,
    /**
     * AdResponseHandler reports this event for both successful and failed loads.
     */
    @H6.b_2("AD_RESPONSE")
    AD_RESPONSE,
    @H6.b_2("AD_CLICKED")
    AD_CLICKED,
    @H6.b_2("AD_IMPRESSION")
    AD_IMPRESSION,
    @H6.b_2("AD_CACHED")
    AD_CACHED,
    @H6.b_2("AD_CACHE_HIT")
    AD_CACHE_HIT,
    @H6.b_2("AD_CACHE_MISS")
    AD_CACHE_MISS,
    @H6.b_2("EXCEPTION")
    EXCEPTION,

}
