/*
 * Immutable record of an ad unit id, a duration in milliseconds and a screen name, compared and
 * hashed by value. BlockerAdManager queues three of them, and BlockerAdTimerStarter reads the
 * duration to size a countdown.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnitConfig {

    /**
     * The fields are typed Object even though the constructor takes String and Long, so readers
     * must cast; BlockerAdTimerStarter unboxes duration through Number.
     */
    public final Object adUnitId;
    public final Object duration;
    public final Object screenName;

    public AdUnitConfig(String str, Long l, String str2) {
        this.adUnitId = str;
        this.duration = l;
        this.screenName = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUnitConfig)) {
            return false;
        }
        AdUnitConfig adUnitConfig = (AdUnitConfig) obj;
        Object otherAdUnitId = adUnitConfig.adUnitId;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so null
        // fields compare without throwing.
        if (!Intrinsics.areEqual(this.adUnitId, otherAdUnitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, adUnitConfig.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenName, adUnitConfig.screenName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object first = this.adUnitId;
        // The hash is (h(adUnitId)*31 + h(duration))*961 + h(screenName), with 0 for any null
        // field; for example, hashes 1, 2 and 3 give (31+2)*961+3 = 31716.
        int hash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.duration;
        int hash2 = (hash + (second == null ? 0 : second.hashCode())) * 961;
        Object fourth = this.screenName;
        return hash2 + (fourth != null ? fourth.hashCode() : 0);
    }

    public final String toString() {
        // Fields are printed under positional labels rather than their names, and the third slot
        // is always printed as null.
        return "Quadruple(first=" + this.adUnitId + ", second=" + this.duration + ", third=null, fourth=" + this.screenName + ")";
    }
}
