/*
 * Abstract tile holder carrying shared int constants and a helper that swaps an ImageView's
 * drawable and then shrinks the view.
 */
package app.search.filter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ScaleAnimationListener;

public abstract class ImageTileHolder extends RecyclerView.ViewHolder {
    public static final int STATE_BUSY = 0;

    public static final int STATE_DONE = 0;

    public static final int STATE_FAILED = 0;

    public static final int STATE_HIDDEN = 0;

    public static final int STATE_IDLE = 0;

    public static final int STATE_LOCKED = 0;

    public static final int STATE_SHOWN = 0;

    public static final int TYPE_DEFAULT;

    public static final int TYPE_NONE = 0;

    static {
        TYPE_DEFAULT = 0;
    }

    /**
     * The image is replaced first, so the shrink to 40% over 150 ms runs on the new drawable; both
     * animate() calls configure the view's single animator, so the listener covers the combined
     * shrink.
     */
    public static void swapImageWithAnimation(ImageView imageView, int drawableResId) {
        imageView.setImageResource(drawableResId);

        imageView.animate()
                .scaleY(0.4f)
                .setDuration(150L);

        imageView.animate()
                .scaleX(0.4f)
                .setDuration(150L)
                .setListener(new ScaleAnimationListener(imageView, 1));
    }
    protected ImageTileHolder() {
        super(null);
    }
}
