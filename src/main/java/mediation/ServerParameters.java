/*
 * Immutable pair of placement ID and yield-group bid price range, read from a mediation request's
 * server parameters and compared by value. Either field may be null when its JSON key is absent.
 */
package mediation;

import kotlin.jvm.internal.Intrinsics;

public final class ServerParameters {
    public final String placementId;
    public final String yieldGroupBidPriceRange;

    public ServerParameters(String placementId, String yieldGroupBidPriceRange) {
        this.placementId = placementId;
        this.yieldGroupBidPriceRange = yieldGroupBidPriceRange;
    }

    /**
     * The custom event's server parameters (DorvaDorMediationCustomEvent): the bundle's "parameter"
     * entry is a JSON object with "placement_id" and "yield_group_bid_price_range" (the event's
     * KEY_* names). No bundle, no entry or an entry that is not JSON gives null.
     */
    public static ServerParameters parse(android.os.Bundle serverParameters) {
        if (serverParameters == null) {
            return null;
        }
        String parameter = serverParameters.getString("parameter");
        if (parameter == null) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(parameter);
            // optString with a null fallback leaves a missing key as null rather than empty text;
            // for example, {"placement_id":"p1"} gives placementId "p1" and a null price range.
            return new ServerParameters(json.optString("placement_id", null), json.optString("yield_group_bid_price_range", null));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(placementId, ((ServerParameters) other).placementId)) {
            return false;
        }
        return Intrinsics.areEqual(yieldGroupBidPriceRange, ((ServerParameters) other).yieldGroupBidPriceRange);
    }

    @Override
    public int hashCode() {
        String placement = placementId;
        int i = 0;
        // Null fields hash as 0: a placementId hash h with no range gives 31 * h, and two null
        // fields give 0.
        int hashCode = (placement == null ? 0 : placement.hashCode()) * 31;
        String priceRange = yieldGroupBidPriceRange;
        if (priceRange != null) {
            i = priceRange.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ServerParameter(placementId=");
        sb.append(placementId);
        sb.append(", yieldGroupBidPriceRange=");
        sb.append(yieldGroupBidPriceRange);
        sb.append(')');
        return sb.toString();
    }
}
