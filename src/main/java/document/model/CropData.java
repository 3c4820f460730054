/*
 * Crop settings for one page that can travel between Android components in a Parcel. writeToParcel
 * writes, in order: three paths, the rotation, the crop mode ordinal, a corner-point count
 * followed by each key and point, both scale factors, and the flipped flag as 0 or 1.
 * CropDataCreator reads them back in that exact order. cropLiveData and cornerPointsByPage are not
 * written.
 */
package document.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Set;

public final class CropData implements Parcelable {
    public static final CropDataCreator CREATOR = new CropDataCreator();
    public String path;
    public String croppedPath;
    public String originalPath;
    public int rotation;
    /**
     * Points keyed by integer index; may be null, which is written as a count of zero.
     */
    public HashMap cornerPoints;
    public boolean flipped;
    public final MutableLiveData cropLiveData = new MutableLiveData();
    public CropMode cropMode = CropMode.AUTO_CROP;
    public final HashMap cornerPointsByPage = new HashMap<>(4);
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.path);
        parcel.writeString(this.croppedPath);
        parcel.writeString(this.originalPath);
        parcel.writeInt(this.rotation);
        // The ordinal depends on CropMode's declaration order; reordering that enum would change
        // how written parcels decode.
        parcel.writeInt(this.cropMode.ordinal());
        HashMap hashMap = this.cornerPoints;
        if (hashMap != null) {
            Intrinsics.checkNotNull(hashMap);
            // The count comes before the entries so the reader knows how many pairs follow; a map
            // of four points writes 4, then four key/point pairs.
            parcel.writeInt(hashMap.keySet().size());
            HashMap hashMap2 = this.cornerPoints;
            Intrinsics.checkNotNull(hashMap2);
            for (Integer key : (Set<Integer>) hashMap2.keySet()) {
                Intrinsics.checkNotNullExpressionValue(key, "i");
                parcel.writeInt(key);
                HashMap hashMap3 = this.cornerPoints;
                Intrinsics.checkNotNull(hashMap3);
                // Each value is cast to Parcelable, and the reader rebuilds it as a PointF. Flag 1
                // is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                parcel.writeParcelable((Parcelable) hashMap3.get(key), 1);
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeFloat(this.scaleX);
        parcel.writeFloat(this.scaleY);
        // The reader treats only 1 as true.
        parcel.writeInt(this.flipped ? 1 : 0);
    }
}
