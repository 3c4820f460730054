/*
 * Parcelable holder for a layout's anchor position and offset. writeToParcel writes both as ints,
 * position first, and the CREATOR must read them in that order.
 */
package app.layout;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {

    public static final Parcelable.Creator<SavedState> CREATOR =
            new o5.f_2(19);
    public int anchorPosition;
    public int anchorOffset;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SavedState{"
                + "mAnchorPosition=" + anchorPosition
                + ", mAnchorOffset=" + anchorOffset
                + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(anchorOffset);
    }
}
