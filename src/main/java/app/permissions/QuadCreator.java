/*
 * Rebuilds a Quad from a Parcel by reading four Points in the order Quad.writeToParcel wrote them
 * and passing them straight to the constructor. It also creates typed Quad arrays for parcelled
 * arrays.
 */
package app.permissions;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class QuadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        Quad.CREATOR.getClass();
        // Each point is read with Point's class loader and must be present. A null entry fails the
        // not-null check and throws, so no Quad is built with a missing corner.
        Parcelable readParcelable = parcel.readParcelable(Point.class.getClassLoader());
        kotlin.jvm.internal.Intrinsics.checkNotNull(readParcelable);
        Point point = (Point) readParcelable;
        Parcelable readParcelable2 = parcel.readParcelable(Point.class.getClassLoader());
        kotlin.jvm.internal.Intrinsics.checkNotNull(readParcelable2);
        Point point2 = (Point) readParcelable2;
        Parcelable readParcelable3 = parcel.readParcelable(Point.class.getClassLoader());
        kotlin.jvm.internal.Intrinsics.checkNotNull(readParcelable3);
        Point point3 = (Point) readParcelable3;
        Parcelable readParcelable4 = parcel.readParcelable(Point.class.getClassLoader());
        kotlin.jvm.internal.Intrinsics.checkNotNull(readParcelable4);
        return new Quad(point, point2, point3, (Point) readParcelable4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Quad[size];
    }
}
