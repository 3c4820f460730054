/*
 * Names the analytics events of the ad flow, from init requests and responses through ad requests,
 * responses, clicks, impressions, cache hits and misses, and exceptions. Each constant carries its
 * own name as Gson's serialized name. Renaming a constant therefore keeps the JSON value as long
 * as the annotation string stays the same.
 */
package app.ads;

public enum AnalyticsEvent {
    @com.google.gson.annotations.SerializedName("INIT_REQUEST")
    INIT_REQUEST,
    @com.google.gson.annotations.SerializedName("INIT_RESPONSE")
    INIT_RESPONSE,
    @com.google.gson.annotations.SerializedName("AD_REQUEST")
    AD_REQUEST,
    @com.google.gson.annotations.SerializedName("AD_REQUEST_BACKFILL")
    AD_REQUEST_BACKFILL,
    @com.google.gson.annotations.SerializedName("AD_OPPORTUNITY")
    AD_OPPORTUNITY,
    @com.google.gson.annotations.SerializedName("AD_REQUEST_ADAPTER")
    AD_REQUEST_ADAPTER,
    @com.google.gson.annotations.SerializedName("AD_RESPONSE")
    AD_RESPONSE,
    @com.google.gson.annotations.SerializedName("AD_CLICKED")
    AD_CLICKED,
    @com.google.gson.annotations.SerializedName("AD_IMPRESSION")
    AD_IMPRESSION,
    @com.google.gson.annotations.SerializedName("AD_CACHED")
    AD_CACHED,
    @com.google.gson.annotations.SerializedName("AD_CACHE_HIT")
    AD_CACHE_HIT,
    @com.google.gson.annotations.SerializedName("AD_CACHE_MISS")
    AD_CACHE_MISS,
    @com.google.gson.annotations.SerializedName("EXCEPTION")
    EXCEPTION,

}
