/*
 * Names three poster tabs, each with a fixed position of 0, 1 or 2 that getPosition returns.
 */
package app.home3;

public enum PosterTab {
    POS_FOR_YOU(0),
    POS_TRENDING(1),
    POS_BUSINESS(2);

    private final int position;

    PosterTab(int i) {
        this.position = i;
    }

    public final int getPosition() {
        return this.position;
    }
}
