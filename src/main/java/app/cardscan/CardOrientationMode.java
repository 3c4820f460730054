package app.cardscan;

/**
 * CardOrientationMode — editing mode of the card orientation controls.
 */
public enum CardOrientationMode {
    /**
     * Order matters: the click handlers compare ordinals 0, 1 and 2 directly.
     */
    DEFAULT,
    ZOOM,
    ROTATE;
}
