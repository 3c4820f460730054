/*
 * Rebuilds a CropData from a Parcel, reading fields in the order CropData.writeToParcel writes
 * them. When corner points are present, it also fills entry 0 of cornerPointsByPage with a quad
 * that JsonUtils.toQuad builds from those points. A parcelled object therefore comes back with
 * that per-page entry set, even though it was never written.
 */
package document.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.util.json.JsonUtils;

import java.util.HashMap;

public final class CropDataCreator implements Parcelable.Creator<CropData> {
    @Override
    public CropData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        CropData cropData = new CropData();
        cropData.path = parcel.readString();
        cropData.croppedPath = parcel.readString();
        cropData.originalPath = parcel.readString();
        cropData.rotation = parcel.readInt();
        int readInt = parcel.readInt();
        // Maps the ordinal: 0 gives NO_CROP, 1 gives AUTO_CROP, and any other value gives
        // USER_CROP. For example, 2 gives USER_CROP, and so does an unexpected 7.
        CropMode cropMode = readInt != 0 ? readInt != 1 ? CropMode.USER_CROP : CropMode.AUTO_CROP : CropMode.NO_CROP;
        cropData.cropMode = cropMode;
        int readInt2 = parcel.readInt();
        // A count of zero, which is what a null map writes, leaves cornerPoints null and
        // cornerPointsByPage empty.
        if (readInt2 > 0) {
            cropData.cornerPoints = new HashMap<>();
            for (int i = 0; i < readInt2; i++) {
                int readInt3 = parcel.readInt();
                // PointF's class loader is passed so the point class can be resolved while
                // reading.
                PointF readParcelable = (PointF) parcel.readParcelable(new PointF().getClass().getClassLoader());
                Integer valueOf = Integer.valueOf(readInt3);
                HashMap cornerPoints = cropData.cornerPoints;
                Intrinsics.checkNotNull(cornerPoints);
                // A null point in the parcel fails here with an exception instead of being stored.
                Intrinsics.checkNotNull(readParcelable);
                cornerPoints.put(valueOf, readParcelable);
            }
            HashMap cornerPointsByPage = cropData.cornerPointsByPage;
            Integer valueOf2 = Integer.valueOf(0);
            HashMap cornerPoints2 = cropData.cornerPoints;
            Intrinsics.checkNotNull(cornerPoints2);
            // Only key 0 is filled, however many points were read.
            cornerPointsByPage.put(valueOf2, JsonUtils.toQuad(cornerPoints2));
        }
        cropData.scaleX = parcel.readFloat();
        cropData.scaleY = parcel.readFloat();
        cropData.flipped = parcel.readInt() == 1;
        return cropData;
    }

    @Override
    public CropData[] newArray(int i) {
        // Returns an array of i null slots.
        return new CropData[i];
    }
}
