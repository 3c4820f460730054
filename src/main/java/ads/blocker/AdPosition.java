/*
 * Maps the top and bottom ad positions to fixed integer codes.
 */
package ads.blocker;

public enum AdPosition {
    TOP(1),
    BOTTOM(2);

    private final int text;

    AdPosition(int text) {
        this.text = text;
    }

    public final int getText() {
        return this.text;
    }
}
