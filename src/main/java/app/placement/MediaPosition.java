/*
 * Two media slots, poster and video, each with a fixed integer position, 0 or 1.
 */
package app.placement;

public enum MediaPosition {
    POS_POSTER(0),
    POS_VIDEO(1);

    private final int position;

    MediaPosition(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
