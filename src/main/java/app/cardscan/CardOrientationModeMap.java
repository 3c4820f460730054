/*
 * Holds a table indexed by CardOrientationMode ordinal that gives each constant its own case
 * number for switch statements. Entries that are never assigned stay 0.
 */
package app.cardscan;

/**
 * CardOrientationModeMap — maps CardOrientationMode ordinals to switch case
 * indices.
 */
public abstract class CardOrientationModeMap {

    public static final int[] CARD_ORIENTATION_SYNTHETIC_MAP;

    static {
        // ZOOM=1, ROTATE=2, DEFAULT=3
        int[] map = new int[CardOrientationMode.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant does not skip the
        // others.
        try {
            map[CardOrientationMode.ZOOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardOrientationMode.ROTATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardOrientationMode.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        CARD_ORIENTATION_SYNTHETIC_MAP = map;
    }
}
