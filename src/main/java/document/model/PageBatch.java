/*
 * A named list of CropData pages that can be parcelled. writeToParcel writes the pages list first
 * and the name second, so a reader has to take them in that order.
 */
package document.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PageBatch implements Parcelable {
    public static final PageBatchCreator CREATOR = new PageBatchCreator();
    public String name;
    public ArrayList<CropData> pages = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeList writes each CropData through its own Parcelable writing.
        parcel.writeList(this.pages);
        parcel.writeString(this.name);
    }
}
