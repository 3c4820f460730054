/*
 * Value holding an ad size as width and height plus an optional size id; equality and hash cover
 * all three, and a null id is allowed.
 */
package app.ads;

public final class MediationAdSize {
    public final int width;
    public final int height;
    public final String sizeId;

    public MediationAdSize(int width, int height, String id) {
        this.width = width;
        this.height = height;
        this.sizeId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediationAdSize)) {
            return false;
        }
        MediationAdSize other = (MediationAdSize) obj;
        int width = other.width;
        if (this.width != width) {
            return false;
        }
        int height = other.height;
        if (this.height != height) {
            return false;
        }
        String id = other.sizeId;
        // Two null ids count as equal.
        equals = kotlin.jvm.internal.Intrinsics.areEqual(this.sizeId, id);
        if (!equals) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.valueOf(n).hashCode() is n itself, so 320 by 50 with a null id hashes to (320 *
        // 31 + 50) * 31 + 0 = 309070.
        int hashCode = Integer.valueOf(this.width).hashCode() * 31;
        int hash = Integer.valueOf(this.height).hashCode();
        hashCode = (hashCode + hash) * 31;
        String id = this.sizeId;
        hashCode = hashCode + (id == null ? 0 : id.hashCode());
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediationAdSize(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", id=");
        // A null id prints as the word null.
        String id = this.sizeId;
        sb.append(id);
        sb.append(')');
        return sb.toString();
    }
}
