/*
 * Value pairing an adapter name with a ready flag; equality, hash and text form cover both fields.
 */
package app.ads;

public final class AdapterStatus {
    public final String adapterName;
    public final boolean ready;

    /**
     * A null name makes the check throw, which hashCode relies on.
     */
    public AdapterStatus(String adapterName, boolean boolValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterName, "adapterName");
        this.adapterName = adapterName;
        this.ready = boolValue;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterStatus)) {
            return false;
        }
        AdapterStatus other = (AdapterStatus) obj;
        String adapterName = other.adapterName;
        equals = kotlin.jvm.internal.Intrinsics.areEqual(this.adapterName, adapterName);
        if (!equals) {
            return false;
        }
        return this.ready == other.ready;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash times 31, plus 1 when ready: name "a" (hash 97) and ready
        // gives 97 * 31 + 1 = 3008.
        int hashCode = this.adapterName.hashCode() * 31;
        boolean boolValue = this.ready;
        return hashCode + (boolValue ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdapterStatus(adapterName=");
        sb.append(this.adapterName);
        // The flag prints under the label status, not ready.
        sb.append(", status=");
        sb.append(this.ready);
        sb.append(')');
        return sb.toString();
    }

}
