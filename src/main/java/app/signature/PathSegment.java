/*
 * Pairs an android Path with an int width and color, all fixed at construction; the Path object
 * itself stays mutable.
 */
package app.signature;

import android.graphics.Path;

public final class PathSegment {

    public final int width;
    public final int color;
    public final Path path;

    public PathSegment(int width, int color, Path path) {
        this.width = width;
        this.color = color;
        this.path = path;
    }
}
