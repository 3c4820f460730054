/*
 * Lookup table indexed by Result.Status ordinal: SUCCESS holds 1, ERROR holds 2, and any other
 * status keeps the default 0.
 */
package app.payment2;

import mironor.scanner.docs.core.data.entities.Result;

// Maps Result.Status values to the indices used by switch statements
public abstract class ResultStatusMapping {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$Result$Status;

    static {
        int[] ordinals = new int[Result.Status.values().length];
        try {
            // Each entry is guarded separately, so a constant missing at run time leaves only its
            // own slot at 0.
            ordinals[Result.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Result.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$mironor$scanner$docs$core$data$entities$Result$Status = ordinals;
    }
}
