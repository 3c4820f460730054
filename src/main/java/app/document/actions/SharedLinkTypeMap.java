/*
 * Maps each SharedLink.LinkType ordinal to a small case number for switch statements: QUICK_LINK
 * gives 1, PRO_LINK gives 2, and any other constant stays 0.
 */
package app.document.actions;

import mironor.scanner.docs.core.data.entities.SharedLink;

public abstract class SharedLinkTypeMap {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType;

    static {
        int[] mapping = new int[SharedLink.LinkType.values().length];
        try {
            mapping[SharedLink.LinkType.QUICK_LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SharedLink.LinkType.PRO_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType = mapping;
    }
}
