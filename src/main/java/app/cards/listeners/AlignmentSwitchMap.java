/*
 * Builds, once when the class loads, a table from each Alignment ordinal to a case number: START
 * 1, CENTER 2, END 3.
 */
package app.cards.listeners;

import app.pdf.tools.Alignment;

public abstract class AlignmentSwitchMap {
    // Maps each alignment's ordinal to its switch case index.
    public static final int[] $SwitchMap$alignment$Alignment;

    static {
        // Any constant not set below keeps 0, and each try lets one absent constant be skipped on
        // its own.
        int[] map = new int[Alignment.values().length];
        try {
            map[Alignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Alignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Alignment.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$alignment$Alignment = map;
    }
}
