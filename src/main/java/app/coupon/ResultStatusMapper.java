/*
 * Maps each Result.Status ordinal to a small int: SUCCESS to 1, ERROR to 2, and any other constant
 * to 0.
 */
package app.coupon;

import mironor.scanner.docs.core.data.entities.Result;

public abstract class ResultStatusMapper {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$Result$Status;

    static {
        int[] statuses = new int[Result.Status.values().length];
        try {
            statuses[Result.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            statuses[Result.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mironor$scanner$docs$core$data$entities$Result$Status = statuses;
    }
}
