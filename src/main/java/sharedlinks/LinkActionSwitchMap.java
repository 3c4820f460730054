/*
 * Maps each LinkAction ordinal to a fixed switch case number from 1 to 5 in declaration order, so
 * switches on LinkAction keep their cases if the constants are reordered. A constant missing at
 * run time is skipped by its catch and leaves 0.
 */
package sharedlinks;

public abstract class LinkActionSwitchMap {
    public static final int[] $SwitchMap$sharedlinks$LinkAction;

    static {
        int[] iArr = new int[LinkAction.values().length];
        try {
            iArr[LinkAction.LOAD_LINKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LinkAction.UPDATE_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LinkAction.DELETE_LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LinkAction.DELETE_LINK_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LinkAction.UPDATE_LINK_FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sharedlinks$LinkAction = iArr;
    }
}
