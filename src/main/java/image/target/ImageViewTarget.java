/*
 * Wraps an ImageView as a CustomViewTarget and stores a size passed in at construction.
 */
package image.target;

import android.widget.ImageView;

public final class ImageViewTarget extends CustomViewTarget {
    public final int size;

    public ImageViewTarget(ImageView view, int size) {
        super(view);

        this.size = size;
    }
}
