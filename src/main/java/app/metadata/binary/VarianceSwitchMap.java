package app.metadata.binary;

// Maps variance ordinals to the case numbers used by switches over them.
public abstract class VarianceSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // IN_VARIANCE is 1 and INVARIANT is 2. Every other ordinal stays 0 and matches no case.
        int[] variances = new int[ld.u0_2.values().length];
        try {
            variances[ld.u0_2.IN_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            variances[ld.u0_2.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = variances;
    }
}
