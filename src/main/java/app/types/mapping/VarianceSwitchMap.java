/*
 * Lookup table that maps each ProjectionVariance ordinal to a case number 1 to 3, so a switch can
 * branch on the constant.
 */
package app.types.mapping;

import reflection.ProjectionVariance;

/** Ordinal lookup table for switches over ProjectionVariance. */
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$reflection$ProjectionVariance;

    static {
        // Sized from values(), so every constant has a slot; a slot left at 0 matches no case.
        int[] is = new int[ProjectionVariance.values().length];
        try {
            is[ProjectionVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProjectionVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProjectionVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reflection$ProjectionVariance = is;
    }
}
