/*
 * Holds the four corner points of a quadrilateral and can travel through a Parcel; QuadCreator
 * rebuilds it in the same order writeToParcel writes the points. equals and hashCode both use all
 * four points. toPointFMap returns the corners as float points keyed 0 to 3.
 */
package app.permissions;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Objects;

public final class Quad implements Parcelable {
    public static final QuadCreator CREATOR = new QuadCreator();
    /**
     * All four corners sit at the origin. The Point objects are mutable and shared by every user
     * of EMPTY, so they must not be changed.
     */
    public static final Quad EMPTY = new Quad(new Point(0, 0), new Point(0, 0), new Point(0, 0), new Point(0, 0));
    public final Point bottomLeft;
    public final Point bottomRight;
    public final Point topLeft;
    public final Point topRight;

    /**
     * The arguments run clockwise from the top left: topLeft, topRight, bottomRight, bottomLeft.
     */
    public Quad(Point point, Point point2, Point point3, Point point4) {
        this.topLeft = point;
        this.topRight = point2;
        this.bottomRight = point3;
        this.bottomLeft = point4;
    }

    /**
     * The keys follow a different order from the constructor: 0 is top left, 1 top right, 2 bottom
     * left and 3 bottom right. Each value is a new PointF.
     */
    public final HashMap toPointFMap() {
        HashMap hashMap = new HashMap();
        Point point = this.topLeft;
        hashMap.put(0, new PointF(point));
        Point point2 = this.topRight;
        hashMap.put(1, new PointF(point2));
        Point point3 = this.bottomLeft;
        hashMap.put(2, new PointF(point3));
        Point point4 = this.bottomRight;
        hashMap.put(3, new PointF(point4));
        Objects.toString(point);
        Objects.toString(point2);
        Objects.toString(point3);
        Objects.toString(point4);
        return hashMap;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Quad)) {
            return false;
        }
        Quad quad = (Quad) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.topLeft, quad.topLeft) && kotlin.jvm.internal.Intrinsics.areEqual(this.topRight, quad.topRight) && kotlin.jvm.internal.Intrinsics.areEqual(this.bottomLeft, quad.bottomLeft) && kotlin.jvm.internal.Intrinsics.areEqual(this.bottomRight, quad.bottomRight);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as ((topLeft*31 + topRight)*31 + bottomRight)*31 + bottomLeft. If
        // every point hashed to 1, the result would be 30784.
        return this.bottomLeft.hashCode() + ((this.bottomRight.hashCode() + ((this.topRight.hashCode() + (this.topLeft.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "topLeft: " + this.topLeft + ", topRight: " + this.topRight + ", bottomLeft: " + this.bottomLeft + ", bottomRight: " + this.bottomRight;
    }

    /**
     * Writes the corners in constructor order, which is the order QuadCreator reads them back.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.topLeft, flags);
        parcel.writeParcelable(this.topRight, flags);
        parcel.writeParcelable(this.bottomRight, flags);
        parcel.writeParcelable(this.bottomLeft, flags);
    }
}
