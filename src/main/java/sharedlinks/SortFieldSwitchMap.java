/*
 * Maps SortField ordinals to switch case numbers, DATE to 1 and NAME to 2, so a switch does not
 * depend on declaration order.
 */
package sharedlinks;

public abstract class SortFieldSwitchMap {
    public static final int[] $SwitchMap$sharedlinks$SortField;

    static {
        int[] iArr = new int[SortField.values().length];
        try {
            iArr[SortField.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SortField.NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sharedlinks$SortField = iArr;
    }
}
