/*
 * Maps each Result.Status ordinal to a switch key, SUCCESS to 1 and ERROR to 2, with others left
 * at 0; a constant missing at run time is skipped instead of failing class loading.
 */
package app.coupon;

import mironor.scanner.docs.core.data.entities.Result;

public abstract class ResultStatusMapping {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$Result$Status;

    static {
        int[] statuses = new int[Result.Status.values().length];
        try {
            statuses[Result.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[Result.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$mironor$scanner$docs$core$data$entities$Result$Status = statuses;
    }
}
