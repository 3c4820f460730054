/*
 * Builds a table, indexed by TensorDataType ordinal, that gives each of eight constants a case
 * number from 1 to 8 so that a switch can branch on the constant's ordinal. The array is sized
 * from values(), so it has one slot per constant. Each store sits in its own try block that
 * catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0 while the
 * others are still filled.
 */
package app.tensor;

/**
 * Switch indices for {@link TensorDataType} constants.
 */
public abstract class TensorTypeMap {
    public static final int[] $SwitchMap$app$tensor$TensorDataType = new int[TensorDataType.values().length];

    static {
        try {
            $SwitchMap$app$tensor$TensorDataType[TensorDataType.FLOAT32.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$tensor$TensorDataType[TensorDataType.INT32.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$tensor$TensorDataType[TensorDataType.INT16.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$tensor$TensorDataType[TensorDataType.INT8.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$tensor$TensorDataType[TensorDataType.UINT8.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$tensor$TensorDataType[TensorDataType.INT64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$tensor$TensorDataType[TensorDataType.BOOL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$tensor$TensorDataType[TensorDataType.STRING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
