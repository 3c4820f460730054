/*
 * Value pair of an optional icon and an optional main image passed to NativeAdMapper, with
 * equality and hashing over both fields.
 */
package mediation;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAssets {
    /**
     * Either field may be null, and NativeAdMapper then leaves the matching asset unset.
     */
    public final ImageAsset icon;
    public final ImageAsset image;

    public ImageAssets(ImageAsset icon, ImageAsset image) {
        this.icon = icon;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageAssets)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, ((ImageAssets) other).icon)) {
            return false;
        }
        return Intrinsics.areEqual(image, ((ImageAssets) other).image);
    }

    @Override
    public int hashCode() {
        int iconHash;
        int imageHash = 0;
        if (icon == null) {
            iconHash = 0;
        } else {
            iconHash = icon.hashCode();
        }
        // Null fields hash as 0, so two null fields give 0, and an icon hash h with no image gives
        // 31 * h.
        int result = iconHash * 31;
        if (image != null) {
            imageHash = image.hashCode();
        }
        return result + imageHash;
    }

    @Override
    public String toString() {
        return "MediationImageAssets(icon=" + icon + ", image=" + image + ")";
    }
}
