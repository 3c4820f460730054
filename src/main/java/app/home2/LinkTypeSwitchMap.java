/*
 * Maps each SharedLink.LinkType ordinal to a fixed case number for switch statements, set once in
 * the static initializer.
 */
package app.home2;

import mironor.scanner.docs.core.data.entities.SharedLink;

/**
 * Ordinal lookup table for switches over SharedLink.LinkType.
 */
public abstract class LinkTypeSwitchMap {

    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType;

    static {
        // QUICK_LINK gets 1 and PRO_LINK gets 2, and any other constant stays 0. A constant
        // missing at runtime is skipped by its catch instead of failing class setup.
        int[] is = new int[SharedLink.LinkType.values().length];
        try {
            is[SharedLink.LinkType.QUICK_LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SharedLink.LinkType.PRO_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType = is;
    }
}
