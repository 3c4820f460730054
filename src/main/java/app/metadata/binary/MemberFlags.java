/*
 * Holds an immutable set of visibility and modifier flags, with an optional parent and getter and
 * setter flag sets. The constructor's mask decides which arguments fall back to their defaults.
 */
package app.metadata.binary;

public final class MemberFlags {
    public static final MemberFlags DEFAULT;
    public final boolean hasDefault;
    public final boolean isAbstract;
    public final boolean isConst;
    public final boolean isFinal;
    public final boolean isPrivate;
    public final boolean isProtected;
    public final boolean isPublic;
    public final MemberFlags parent;
    public final MemberFlags getterFlags;
    public final MemberFlags setterFlags;

    static {
        // Mask 1023 sets all ten bits. Public, protected and hasDefault become true, the other
        // booleans false, and parent and both accessor flags null.
        MemberFlags memberFlags = new MemberFlags(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 988 leaves bits 1, 2 and 32 clear. DEFAULT therefore keeps the passed false for
        // public and protected and keeps the inner flags as parent. Bits 128 and 256 copy that
        // parent into getterFlags and setterFlags.
        DEFAULT = new MemberFlags(false, false, false, false, false, memberFlags, false, null, null, false, 988);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MemberFlags(boolean isPublic, boolean isProtected, boolean isPrivate, boolean isFinal, boolean isAbstract, MemberFlags parent, boolean hasDefault, MemberFlags getterFlags, MemberFlags setterFlags, boolean isConst, int mask) {
        if ((mask & 1) != 0) {
            isPublic = true;
        }
        if ((mask & 2) != 0) {
            isProtected = true;
        }
        if ((mask & 4) != 0) {
            isPrivate = false;
        }
        if ((mask & 8) != 0) {
            isFinal = false;
        }
        if ((mask & 16) != 0) {
            isAbstract = false;
        }
        if ((mask & 32) != 0) {
            parent = null;
        }
        if ((mask & 64) != 0) {
            hasDefault = true;
        }
        // This runs after the parent step. If bits 32 and 128 are both set, getterFlags becomes
        // null rather than the caller's parent.
        if ((mask & 128) != 0) {
            getterFlags = parent;
        }
        if ((mask & 256) != 0) {
            setterFlags = parent;
        }
        if ((mask & 512) != 0) {
            isConst = false;
        }
        this.isPublic = isPublic;
        this.isProtected = isProtected;
        this.isPrivate = isPrivate;
        this.isFinal = isFinal;
        this.isAbstract = isAbstract;
        this.parent = parent;
        this.hasDefault = hasDefault;
        this.getterFlags = getterFlags;
        this.setterFlags = setterFlags;
        this.isConst = isConst;
    }
}
