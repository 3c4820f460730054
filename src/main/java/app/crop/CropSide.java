/*
 * Two crop sides, bottom and top; the overlay's crossButtonPosition is typed with it.
 */
package app.crop;

public enum CropSide { BOTTOM, TOP }
