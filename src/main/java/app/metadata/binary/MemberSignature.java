/*
 * Wraps a signature string for use as a map key. equals compares the wrapped strings through
 * ac.b_2.c, and hashCode hashes the same string, so annotationsByMember lookups find entries by
 * signature. A null string makes hashCode throw NullPointerException.
 */
package app.metadata.binary;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberSignature)) {
            return false;
        }
        MemberSignature memberSignature = (MemberSignature) obj;
        return ac.b_2.c(this.signature, memberSignature.signature);
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.firebase.crashlytics.internal.model.a_2.o(new StringBuilder("MemberSignature(signature="), this.signature, ')');
    }
}
