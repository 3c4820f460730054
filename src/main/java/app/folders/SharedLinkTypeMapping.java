/*
 * Lookup table from SharedLink.LinkType ordinals to switch case numbers: QUICK_LINK maps to 1,
 * PRO_LINK to 2, and any other constant to 0. Each entry has its own try, so a constant missing at
 * run time (NoSuchFieldError) leaves only that slot at 0.
 */
package app.folders;

import mironor.scanner.docs.core.data.entities.SharedLink;

// Switch lookup table for SharedLink.LinkType
public abstract class SharedLinkTypeMapping {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType;

    static {
        int[] types = new int[SharedLink.LinkType.values().length];
        try {
            types[SharedLink.LinkType.QUICK_LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[SharedLink.LinkType.PRO_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType = types;
    }
}
