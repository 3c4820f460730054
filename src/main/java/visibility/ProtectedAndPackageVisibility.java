package visibility;

import app.util.kotlin.Intrinsics;
import wc.m0_2;
import wc.p0_2;
import wc.q0_2;
import wc.r0_2;
import wc.v0_2;

public final class ProtectedAndPackageVisibility extends v0_2 {
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String name, boolean publicApi) {
        super(name, publicApi);
    }

    @Override // wc.v0_2
    public final Integer a(v0_2 visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (Intrinsics.areEqual(this, visibility)) {
            return 0;
        }
        // m0_2.c gets null; it is checked after equality and before the other cases. Any value
        // other than this, m0_2.c, p0_2.c and q0_2.c gets -1.
        if (visibility == m0_2.c) {
            return null;
        }
        return (visibility == p0_2.c || visibility == q0_2.c) ? 1 : -1;
    }

    @Override // wc.v0_2
    public final v0_2 c() {
        return r0_2.c;
    }

    @Override // wc.v0_2
    public final String b() {
        return "protected/*protected and package*/";
    }
}
