package app.util.json;

import android.graphics.Point;
import android.graphics.PointF;

import java.util.HashMap;

import app.permissions.Quad;

/**
 * Turns a page's corner map back into the Quad that is cached per rotation. Keys 0 to 3 are
 * top-left, top-right, bottom-left and bottom-right (the order of Quad.toPointFMap); a missing
 * corner throws NullPointerException, which LoadPageJob answers with the default corners.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** toQuad under the name the transform screen's click handler uses. */
    public static Quad convertPoints(HashMap corners) {
        return toQuad(corners);
    }

    public static Quad toQuad(HashMap corners) {
        PointF topLeft = (PointF) corners.get(0);
        PointF topRight = (PointF) corners.get(1);
        PointF bottomLeft = (PointF) corners.get(2);
        PointF bottomRight = (PointF) corners.get(3);
        return new Quad(new Point((int) topLeft.x, (int) topLeft.y), new Point((int) topRight.x, (int) topRight.y),
                new Point((int) bottomRight.x, (int) bottomRight.y), new Point((int) bottomLeft.x, (int) bottomLeft.y));
    }
}
