package seek;

import android.graphics.PointF;

import java.util.Comparator;

/**
 * Orders the four crop corners of a PolygonView by their angle around the corners' centroid, so
 * that the view can hand them out as top-left, top-right, bottom-left and bottom-right. kind
 * tells which of the view's sort orders is meant; the view uses 1, the angle order.
 */
public final class PointComparator implements Comparator<PointF> {
    public final int kind;
    public final Object owner;
    public final PointF center;

    public PointComparator(int kind, Object owner, PointF center) {
        this.kind = kind;
        this.owner = owner;
        this.center = center;
    }

    @Override
    public int compare(PointF a, PointF b) {
        return Double.compare(angle(a), angle(b));
    }

    /** The angle of p seen from the centroid, in degrees from 0 to 360. */
    private double angle(PointF p) {
        return (Math.toDegrees(Math.atan2(p.x - center.x, p.y - center.y)) + 360.0) % 360.0;
    }
}
