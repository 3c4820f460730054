/*
 * Maps each OperationStatus ordinal to its case number, 1 to 4 in declaration order, so switch
 * statements can use fixed numbers.
 */
package app.home2;

/**
 * Ordinal lookup table for switches over OperationStatus.
 */
public abstract class StatusSwitchMap {

    public static final int[] $SwitchMap$app$home2$OperationStatus;

    static {
        // A constant missing at runtime is skipped by its catch, and its slot stays 0, which
        // matches no case.
        int[] is = new int[OperationStatus.values().length];
        try {
            is[OperationStatus.STARTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OperationStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OperationStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OperationStatus.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$home2$OperationStatus = is;
    }
}
