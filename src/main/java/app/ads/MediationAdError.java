/*
 * Value type for an ad load error: an integer code and an optional message, with equality, hashing
 * and a readable text form.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class MediationAdError {
    public final int errorCode;
    public final String errorMessage;

    /**
     * The message may be null; equals, hashCode and toString all accept a null message.
     */
    public MediationAdError(int i, String str) {
        this.errorCode = i;
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediationAdError)) {
            return false;
        }
        MediationAdError adError2 = (MediationAdError) obj;
        if (this.errorCode != adError2.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, adError2.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is code*31 plus the message hash, or plus 0 when the message is null; e.g. code
        // 3 with a null message hashes to 93.
        int hashCode = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMessage;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // AdResponseCallback logs this text as errorLog, e.g. AdError(errorCode=3,
        // errorMessage=null).
        StringBuilder sb2 = new StringBuilder("AdError(errorCode=");
        sb2.append(this.errorCode);
        sb2.append(", errorMessage=");
        return sb2.append(this.errorMessage).append(')').toString();
    }
}
