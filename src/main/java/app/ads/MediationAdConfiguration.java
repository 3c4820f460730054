/*
 * Describes one mediated ad request: request id, placement, SDK, context and ad unit, plus
 * optional targeting, sizing, pricing and partner settings, a time-to-live and an eCPM. It is
 * immutable, and equals, hashCode and toString cover all twenty-one fields, so two configurations
 * match only when every field does, including the Context. The constructor sets adSlot,
 * minAdDuration and maxAdDuration to null, so these fields never tell its instances apart.
 */
package app.ads;

import android.content.Context;

import com.dorvador.sdk.mediation.Placement;
import com.dorvador.sdk.mediation.SDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MediationAdConfiguration {
    public final String requestId;
    public final Placement placement;
    public final SDK sdk;
    public final Context context;
    public final String adUnitId;
    public final Map adTargeting;
    public final String adSlot;
    public final List nativeCustomFormatIds;
    public final Integer minAdDuration;
    public final Integer maxAdDuration;
    public final List adSize;
    public final String publisherProvidedId;
    public final Map customTargetingValues;
    public final List pricePoints;
    public final Integer adaptiveAdWidth;
    public final String adaptiveType;
    public final Integer adaptiveAdHeight;
    public final long ttl;
    public final String mmPartner;
    public final boolean headersBinding;
    public final Double ecpm;

    /**
     * requestId, sdkName, context and adUnitId must be non-null, or the checks throw; every other
     * reference argument may be null. hashCode relies on those four being set.
     */
    public MediationAdConfiguration(
            String requestId,
            Placement placement,
            SDK sdkName,
            Context context,
            String adUnitId,
            Map adTargeting,
            List nativeCustomFormatIds,
            ArrayList adSize,
            String publisherProvidedId,
            Map customTargetingValues,
            List pricePoints,
            Integer adaptiveAdWidth,
            String adaptiveType,
            Integer adaptiveAdHeight,
            long ttl,
            String mmPartner,
            boolean headersBinding,
            Double ecpm) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "reqId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkName, "sdk_name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.requestId = requestId;
        this.placement = placement;
        this.sdk = sdkName;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adTargeting = adTargeting;
        this.adSlot = null;
        this.nativeCustomFormatIds = nativeCustomFormatIds;
        this.minAdDuration = null;
        this.maxAdDuration = null;
        // Like the maps and the other lists, adSize is stored by reference, not copied. Changes
        // the caller later makes to it show through here and shift equality and hash.
        this.adSize = adSize;
        this.publisherProvidedId = publisherProvidedId;
        this.customTargetingValues = customTargetingValues;
        this.pricePoints = pricePoints;
        this.adaptiveAdWidth = adaptiveAdWidth;
        this.adaptiveType = adaptiveType;
        this.adaptiveAdHeight = adaptiveAdHeight;
        // ttl is stored as given, with no range check, so zero or negative values pass through
        // unchanged.
        this.ttl = ttl;
        this.mmPartner = mmPartner;
        this.headersBinding = headersBinding;
        this.ecpm = ecpm;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;

        if (this == o) {
            return true;
        }
        if (!(o instanceof MediationAdConfiguration)) {
            return false;
        }

        String adaptiveType = this.adaptiveType;

        MediationAdConfiguration adConfiguration = (MediationAdConfiguration) o;

        // Fields are compared in declaration order, and the first mismatch returns false. Nullable
        // fields go through Intrinsics.areEqual, which treats two nulls as equal and otherwise
        // calls equals.
        String adQuery = adConfiguration.requestId;
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.requestId, adQuery);
        if (!result) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.placement, adConfiguration.placement)) {
            return false;
        }
        SDK sdkName = adConfiguration.sdk;

        // sdk is compared by reference, so equality needs the same SDK object.
        if (this.sdk != sdkName) {
            return false;
        }

        Context configContext = adConfiguration.context;

        // Context is part of equality, so identical settings built with different Context objects
        // are unequal unless that Context's equals says otherwise.
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.context, configContext);
        if (!result) {
            return false;
        }

        adQuery = adConfiguration.adUnitId;
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.adUnitId, adQuery);
        if (!result) {
            return false;
        }

        Map adTargeting = adConfiguration.adTargeting;
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.adTargeting, adTargeting);
        if (!result) {
            return false;
        }

        String adSlot = adConfiguration.adSlot;
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.adSlot, adSlot);
        if (!result) {
            return false;
        }

        List formatIds = adConfiguration.nativeCustomFormatIds;
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.nativeCustomFormatIds, formatIds);
        if (!result) {
            return false;
        }

        Integer minAdDuration = adConfiguration.minAdDuration;

        // Both duration fields are null in every instance this constructor builds, so these two
        // checks pass between such instances.
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.minAdDuration, minAdDuration);
        if (!result) {
            return false;
        }

        Integer adDuration = adConfiguration.maxAdDuration;

        result = kotlin.jvm.internal.Intrinsics.areEqual(this.maxAdDuration, adDuration);
        if (!result) {
            return false;
        }

        // The formatIds variable is reused here, but the comparison is between the two adSize
        // lists.
        formatIds = adConfiguration.adSize;
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.adSize, formatIds);
        if (!result) {
            return false;
        }

        adQuery = adConfiguration.publisherProvidedId;
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.publisherProvidedId, adQuery);
        if (!result) {
            return false;
        }

        // pp_id holds the other object's customTargetingValues, compared entry by entry through
        // Map.equals.
        Map pp_id = adConfiguration.customTargetingValues;
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.customTargetingValues, pp_id);
        if (!result) {
            return false;
        }

        List pricePoints = adConfiguration.pricePoints;
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.pricePoints, pricePoints);
        if (!result) {
            return false;
        }

        Integer adaptiveAdWidth = adConfiguration.adaptiveAdWidth;

        result = kotlin.jvm.internal.Intrinsics.areEqual(this.adaptiveAdWidth, adaptiveAdWidth);
        if (!result) {
            return false;
        }


        // adaptiveType was read from this at the top; the comparison is still this object's value
        // against the other's.
        result = kotlin.jvm.internal.Intrinsics.areEqual(adaptiveType, adConfiguration.adaptiveType);
        if (!result) {
            return false;
        }

        Integer adaptiveAdHeight = adConfiguration.adaptiveAdHeight;

        result = kotlin.jvm.internal.Intrinsics.areEqual(this.adaptiveAdHeight, adaptiveAdHeight);
        if (!result) {
            return false;
        }

        long ttl = adConfiguration.ttl;
        if (this.ttl != ttl) {
            return false;
        }

        adQuery = adConfiguration.mmPartner;
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.mmPartner, adQuery);
        if (!result) {
            return false;
        }

        if (this.headersBinding != adConfiguration.headersBinding) {
            return false;
        }

        Double ecpm = adConfiguration.ecpm;

        // ecpm uses Double.equals, so NaN matches NaN while 0.0 and -0.0 differ.
        result = kotlin.jvm.internal.Intrinsics.areEqual(this.ecpm, ecpm);
        if (!result) {
            return false;
        }

        // Reaching here means all twenty-one fields matched; hashCode folds in the same fields, so
        // equal instances hash alike.
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added to a running total, which is then multiplied by 31. A null field
        // adds 0 but still takes its multiply, so a field's position always shapes the result, and
        // int overflow simply wraps.
        int result = this.requestId.hashCode() * 31;
        // placement may be null and then contributes 0.
        result = ((this.placement == null ? 0 : this.placement.hashCode()) + result) * 31;
        result = (this.sdk.hashCode() + result) * 31;

        // context and adUnitId are non-null by the constructor checks, so they are hashed without
        // a guard.
        result = ((this.context.hashCode() + result) * 31 + this.adUnitId.hashCode()) * 31;
        Map adTargeting = this.adTargeting;
        if (null != adTargeting) {
            // A null map and an empty map both add 0 here, since an empty Map hashes to 0, but
            // equals still tells them apart.
            result = result + adTargeting.hashCode();
        }
        result = result * 31;

        String adSlot = this.adSlot;
        if (null != adSlot) {
            result = result + adSlot.hashCode();
        }
        result = result * 31;

        List formatIds = this.nativeCustomFormatIds;
        if (null != formatIds) {
            result = result + formatIds.hashCode();
        }
        result = result * 31;

        Integer adDuration = this.minAdDuration;
        if (null != adDuration) {
            result = result + adDuration.hashCode();
        }
        result = result * 31;

        adDuration = this.maxAdDuration;
        if (null != adDuration) {
            result = result + adDuration.hashCode();
        }
        result = result * 31;

        formatIds = this.adSize;
        if (null != formatIds) {
            // Lists hash by their elements in order, so a reordered adSize list changes the hash.
            result = result + formatIds.hashCode();
        }
        result = result * 31;

        String pid = this.publisherProvidedId;
        if (null != pid) {
            result = result + pid.hashCode();
        }
        result = result * 31;

        Map pid2 = this.customTargetingValues;
        if (null != pid2) {
            result = result + pid2.hashCode();
        }
        result = result * 31;

        formatIds = this.pricePoints;
        if (null != formatIds) {
            result = result + formatIds.hashCode();
        }
        result = result * 31;

        Integer adaptiveAdWidth = this.adaptiveAdWidth;
        if (null != adaptiveAdWidth) {
            result = result + adaptiveAdWidth.hashCode();
        }
        result = result * 31;

        String adaptiveType = this.adaptiveType;
        if (null != adaptiveType) {
            result = result + adaptiveType.hashCode();
        }
        result = result * 31;

        Integer adaptiveAdHeight = this.adaptiveAdHeight;
        if (null != adaptiveAdHeight) {
            result = result + adaptiveAdHeight.hashCode();
        }
        result = result * 31;
        long ttl = this.ttl;
        // Long.hashCode xors the high and low 32 bits, so a ttl of 3600000 fits in 32 bits and
        // hashes to 3600000.
        result = (Long.hashCode(ttl) + result) * 31;

        String partnerNetwork = this.mmPartner;
        if (null != partnerNetwork) {
            result = result + partnerNetwork.hashCode();
        }
        result = result * 31;

        // The flag adds 1 when true and 0 when false.
        result = result + (this.headersBinding ? 1 : 0);
        result = result * 31;

        Double ecpm = this.ecpm;
        if (null != ecpm) {
            result = result + ecpm.hashCode();
        }
        // The last field adds its hash without a final multiply.
        return result;
    }

    @Override
    public final String toString() {
        // Several labels differ from the field names (reqId, sdk_name, nativeCustomFormatId,
        // isHeadersBinding, eCPM), which matters when searching logs. Null fields print as null.
        StringBuilder sb = new StringBuilder("MediationAdConfiguration(reqId=");
        sb.append(this.requestId);
        sb.append(", placement=");
        sb.append(this.placement);
        sb.append(", sdk_name=");
        sb.append(this.sdk);
        sb.append(", context=");
        // The Context prints through its own toString, and the targeting maps and lists print
        // their full contents.
        sb.append(this.context);
        sb.append(", adUnitId=");
        sb.append(this.adUnitId);
        sb.append(", adTargeting=");
        sb.append(this.adTargeting);
        sb.append(", adSlot=");
        sb.append(this.adSlot);
        sb.append(", nativeCustomFormatId=");
        sb.append(this.nativeCustomFormatIds);
        sb.append(", minAdDuration=");
        sb.append(this.minAdDuration);
        sb.append(", maxAdDuration=");
        sb.append(this.maxAdDuration);
        sb.append(", adSize=");
        sb.append(this.adSize);
        sb.append(", publisherProvidedId=");
        sb.append(this.publisherProvidedId);
        sb.append(", customTargetingValues=");
        sb.append(this.customTargetingValues);
        sb.append(", pricePoints=");
        sb.append(this.pricePoints);
        sb.append(", adaptiveAdWidth=");
        sb.append(this.adaptiveAdWidth);
        sb.append(", adaptiveType=");
        sb.append(this.adaptiveType);
        sb.append(", adaptiveAdHeight=");
        sb.append(this.adaptiveAdHeight);
        sb.append(", ttl=");
        sb.append(this.ttl);
        sb.append(", mmPartner=");
        sb.append(this.mmPartner);
        sb.append(", isHeadersBinding=");
        sb.append(this.headersBinding);
        sb.append(", eCPM=");
        sb.append(this.ecpm);
        sb.append(')');
        return sb.toString();
    }
}
