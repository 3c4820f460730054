package android.support.v4.media;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The card screen's image launchers (CardActivity registers them in onCreate; their results come
 * to app.auth.CardLauncherCallback): pick an image, crop it, remove its background, confirm a new
 * crop, and the storage permission asked before picking.
 */
public final class d_2 {
    /** The screen, as the activity the dialogs and toasts belong to. */
    public Object a;
    /** The screen, as the CardActivityHolder that the results go back to. */
    public Object b;
    /** Asks whether to crop again. */
    public ActivityResultLauncher c;
    /** Picks an image ("image/*"). */
    public ActivityResultLauncher d;
    /** Opens the crop screen (ImageCropActivity). */
    public ActivityResultLauncher e;
    /** The picked image, kept to crop it again. */
    public Uri f;
    /** Opens the background-removal screen (BackgroundRemovalActivity). */
    public ActivityResultLauncher g;
    /** The storage permission asked before picking. */
    public Object h;

    /** The permission is granted: the image is picked. */
    public final void b() {
        this.d.launch("image/*");
    }
}
