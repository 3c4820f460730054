package app.metadata.binary;

// Maps callable kind ordinals to the case numbers used by switches over them.
public abstract class PropertyAccessorSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // PROPERTY_GETTER is 1, PROPERTY_SETTER 2 and PROPERTY 3. Other kinds stay 0 and reach no
        // case.
        int[] kinds = new int[hd.c_2.values().length];
        try {
            kinds[hd.c_2.PROPERTY_GETTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[hd.c_2.PROPERTY_SETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[hd.c_2.PROPERTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = kinds;
    }
}
