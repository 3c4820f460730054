/*
 * Lookup table that maps each VarianceKind ordinal to a case number 1 to 3 for switch statements.
 */
package app.types.system;

import descriptors.refinement.VarianceKind;

/** Ordinal lookup table for switches over VarianceKind. */
public abstract class TypeVarianceSwitchMap {
    public static final int[] $SwitchMap$descriptors$refinement$VarianceKind;

    static {
        // Each assignment is guarded by its own catch, so a constant missing at runtime leaves its
        // slot at 0 and the table still loads.
        int[] is = new int[VarianceKind.values().length];
        try {
            is[VarianceKind.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VarianceKind.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VarianceKind.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$descriptors$refinement$VarianceKind = is;
    }
}
