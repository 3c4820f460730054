/*
 * Keeps a zoom level and a rotation angle for each card image view, and redraws a view's bitmap
 * whenever either one changes. Both maps are keyed by ImageView id. sizeForZoom turns a view's
 * level (1 to 5) and its base size from sizes into the rectangle that rotateImage and zoomImage
 * pass to fitBitmapToRect, together with the view's angle. A view with no entries counts as angle
 * 0 and level defaultZoom, but every view id passed in must be present in sizes.
 */
package app.cardscan;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.HashMap;

import kotlin.Pair;

import app.permissions.ScanBitmapKt;

/**
 * ImageTransformState — keeps the rotation and zoom level of each card
 * ImageView and redraws its bitmap accordingly.
 */
public final class ImageTransformState {

    /**
     * Base size for each view id as a Pair of (height, width): sizeForZoom reads first as the
     * height and second as the width.
     */
    public final HashMap<Integer, Pair<Integer, Integer>> sizes;

    /**
     * Level used for views with no entry in zoomLevels, and the level reset restores; 5 maps to
     * 100 percent.
     */
    public final int defaultZoom;

    /**
     * A single value shared by all views. Every zoomImage call sets it, so it reflects the most
     * recent call, not any particular view.
     */
    public int currentZoom;

    /**
     * Angle in degrees for each view id. Quarter-turn steps produce 0, 90, 180 or 270; an explicit
     * rotation argument is stored unchanged.
     */
    public final HashMap<Integer, Integer> rotations;

    public final HashMap<Integer, Integer> zoomLevels;

    /** The cards shown (the card screen shows the first: its front and back image files). */
    public final java.util.List<CardImagePaths> data;

    public ImageTransformState(HashMap<Integer, Pair<Integer, Integer>> hashMap) {
        this.sizes = hashMap;
        this.defaultZoom = 5;
        this.currentZoom = 5;
        this.rotations = new HashMap<>();
        this.zoomLevels = new HashMap<>();
        this.data = new java.util.ArrayList<>();
    }

    /** The state of the cards [cards], each view of [hashMap] starting at full size. */
    public ImageTransformState(HashMap<Integer, Pair<Integer, Integer>> hashMap, java.util.List<CardImagePaths> cards) {
        // The list is stored as given, so any later change the caller makes to it is visible here.
        this.sizes = hashMap;
        this.defaultZoom = 5;
        this.currentZoom = 5;
        this.rotations = new HashMap<>();
        this.zoomLevels = new HashMap<>();
        this.data = cards;
    }

    // Returns (height, width) of the view scaled by its zoom level
    public final Pair<Float, Float> sizeForZoom(int i) {
        // Levels 1 to 5 become 20 to 100 percent in steps of 20, and any other level throws.
        // Example: sizes (400, 600) at level 3 gives a factor of 0.6 and returns (240.0, 360.0) as
        // (height, width).
        int zoom = 100;
        Object zoomObj = zoomLevels.get(i);
        if (zoomObj == null) zoomObj = defaultZoom;
        switch ((Integer) zoomObj) {
            case 1: zoom = 20; break;
            case 2: zoom = 40; break;
            case 3: zoom = 60; break;
            case 4: zoom = 80; break;
            case 5: zoom = 100; break;
            default:
                throw new IllegalArgumentException("Invalid zoom value " + zoomLevels.get(i));
        }
        // A view id that is missing from sizes throws, so every view that gets drawn must be in
        // the map given to the constructor.
        Pair<Integer, Integer> defWidth = sizes.get(i);
        if (defWidth == null) throw new IllegalArgumentException("default width cannot be null");
        int width = defWidth.getSecond();
        Pair<Integer, Integer> defHeight = sizes.get(i);
        if (defHeight == null) throw new IllegalArgumentException("default height cannot be null");
        int height = defHeight.getFirst();
        float factor = zoom / 100.0f;
        return new Pair<>(height * factor, width * factor);
    }

    public final void rotateImage(ImageView view, Bitmap sourceBitmap, Integer rotation) {
        // A null bitmap returns before anything is stored, so that view's angle stays as it was.
        if (sourceBitmap == null) return;
        Object angleObj = rotations.get(view.getId());
        if (angleObj == null) angleObj = 0;
        int currentAngle = (Integer) angleObj;
        int targetAngle = 0;

        // An explicit rotation wins. With null, the angle steps by 90 degrees, and 270 keeps the
        // initial 0, so 180 becomes 270 and 270 becomes 0.
        if (rotation != null) {
            targetAngle = rotation;
        } else if (currentAngle != 270) {
            targetAngle = currentAngle + 90;
        }

        Pair<Float, Float> size = sizeForZoom(view.getId());
        Float height = size.getFirst();
        Float width = size.getSecond();
        Bitmap result = ScanBitmapKt.fitBitmapToRect(sourceBitmap, targetAngle, width.floatValue(), height.floatValue());
        // The angle is recorded only after the bitmap is produced, so if sizeForZoom throws, the
        // stored angle is unchanged.
        rotations.put(view.getId(), targetAngle);
        view.setImageBitmap(result);
    }

    public final void zoomImage(ImageView view, Bitmap sourceBitmap, int zoom) {
        if (sourceBitmap == null) return;
        // The level is stored before sizeForZoom runs because sizeForZoom reads it from
        // zoomLevels. A level outside 1 to 5 is stored first and then makes sizeForZoom throw.
        zoomLevels.put(view.getId(), zoom);
        Pair<Float, Float> size = sizeForZoom(view.getId());
        Float width = size.getSecond();
        Float height = size.getFirst();

        // The view keeps its stored angle, so zooming never undoes a rotation.
        Object rotObj = rotations.get(view.getId());
        if (rotObj == null) rotObj = 0;
        int rotation = (Integer) rotObj;

        Bitmap result = ScanBitmapKt.fitBitmapToRect(sourceBitmap, rotation, width.floatValue(), height.floatValue());
        view.setImageBitmap(result);
        currentZoom = zoom;
    }
}
