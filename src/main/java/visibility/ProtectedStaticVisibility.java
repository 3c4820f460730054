package visibility;

import wc.r0_2;
import wc.v0_2;

/**
 * Does not override a(), so comparisons come from v0_2. c() returns r0_2.c, like the other two.
 */
public final class ProtectedStaticVisibility extends v0_2 {
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String name, boolean publicApi) {
        super(name, publicApi);
    }

    @Override // wc.v0_2
    public final v0_2 c() {
        return r0_2.c;
    }

    @Override // wc.v0_2
    public final String b() {
        return "protected/*protected static*/";
    }
}
