/*
 * Crop choices; CropData writes their ordinals to a Parcel, so the declaration order is part of
 * that format.
 */
package document.model;

public enum CropMode {
    NO_CROP,
    AUTO_CROP,
    USER_CROP
}
