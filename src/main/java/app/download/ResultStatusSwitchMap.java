package app.download;

import mironor.scanner.docs.core.data.entities.Result;

public abstract class ResultStatusSwitchMap {
    // Maps Result.Status ordinals to the case labels of a switch over the status
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$Result$Status;

    static {
        int[] map = new int[Result.Status.values().length];
        try {
            map[Result.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Result.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mironor$scanner$docs$core$data$entities$Result$Status = map;
    }
}
