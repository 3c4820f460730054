/*
 * Immutable value describing one mediation configuration: an id that must not be null, an optional
 * integration version and whether it comes from a custom adapter. Equality and hashing cover all
 * three fields, so the value can key maps and sets.
 */
package app.ads;

import app.business.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MediationConfiguration {
    public final String configId;
    public final String integrationVersion;
    public final boolean fromCustomAdapter;

    public MediationConfiguration(String id, String integrationVersion, boolean fromCustomAdapter) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.configId = id;
        this.integrationVersion = integrationVersion;
        this.fromCustomAdapter = fromCustomAdapter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediationConfiguration)) {
            return false;
        }
        MediationConfiguration mediationConfiguration = (MediationConfiguration) obj;
        // A null integrationVersion equals only another null one.
        if (Intrinsics.areEqual(this.configId, mediationConfiguration.configId)) {
            return Intrinsics.areEqual(this.integrationVersion, mediationConfiguration.integrationVersion) && this.fromCustomAdapter == mediationConfiguration.fromCustomAdapter;
        }
        return false;
    }

    public final int hashCode() {
        // For example, id "a" hashes to 97, and 97 times 31 is 3007; a null version adds 0, and
        // 3007 times 31 is 93217; a custom adapter then adds 1, giving 93218.
        int m = this.configId.hashCode() * 31;
        String str = this.integrationVersion;
        return ((m + (str == null ? 0 : str.hashCode())) * 31) + (this.fromCustomAdapter ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediationConfiguration(id=");
        sb.append(configId);
        sb.append(", integrationVersion=");
        sb.append(integrationVersion);
        sb.append(", fromCustomAdapter=");
        return CommonUtils.appendBoolAndChar(sb, fromCustomAdapter, ')');
    }
}
