package document.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a PageBatch in the order PageBatch.writeToParcel writes it: the page list (CropData
 * items), then the name.
 */
public final class PageBatchCreator implements Parcelable.Creator<PageBatch> {
    @Override
    public PageBatch createFromParcel(Parcel parcel) {
        PageBatch batch = new PageBatch();
        parcel.readList(batch.pages, CropData.class.getClassLoader());
        batch.name = parcel.readString();
        return batch;
    }

    @Override
    public PageBatch[] newArray(int size) {
        return new PageBatch[size];
    }
}
