package visibility;

import app.util.kotlin.Intrinsics;
import wc.p0_2;
import wc.q0_2;
import wc.r0_2;
import wc.v0_2;

public final class PackageVisibility extends v0_2 {
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    public PackageVisibility(String name, boolean publicApi) {
        super(name, publicApi);
    }

    @Override // wc.v0_2
    public final Integer a(v0_2 visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        // So a returns 0 for itself, 1 for p0_2.c or q0_2.c, and -1 for any other value.
        return (visibility == p0_2.c || visibility == q0_2.c) ? 1 : -1;
    }

    @Override // wc.v0_2
    public final v0_2 c() {
        return r0_2.c;
    }

    @Override // wc.v0_2
    public final String b() {
        return "public/*package*/";
    }
}
