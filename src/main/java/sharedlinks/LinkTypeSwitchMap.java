/*
 * Maps SharedLink.LinkType ordinals to fixed switch case numbers, QUICK_LINK to 1 and PRO_LINK to
 * 2. Other types keep 0, and a constant absent at run time is skipped by its catch.
 */
package sharedlinks;

import mironor.scanner.docs.core.data.entities.SharedLink;

public abstract class LinkTypeSwitchMap {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType;

    static {
        int[] iArr = new int[SharedLink.LinkType.values().length];
        try {
            iArr[SharedLink.LinkType.QUICK_LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SharedLink.LinkType.PRO_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType = iArr;
    }
}
