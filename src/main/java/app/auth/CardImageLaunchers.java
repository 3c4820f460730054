package app.auth;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The card screen's image launchers (CardActivity registers them in onCreate; their results come
 * to app.auth.CardLauncherCallback): pick an image, crop it, remove its background, confirm a new
 * crop, and the storage permission asked before picking.
 */
public final class CardImageLaunchers {
    /** The screen, as the activity the dialogs and toasts belong to. */
    public Object activity;
    /** The screen, as the CardActivityHolder that the results go back to. */
    public Object screen;
    /** Asks whether to crop again. */
    public ActivityResultLauncher recropLauncher;
    /** Picks an image ("image/*"). */
    public ActivityResultLauncher pickImageLauncher;
    /** Opens the crop screen (ImageCropActivity). */
    public ActivityResultLauncher openCropLauncher;
    /** The picked image, kept to crop it again. */
    public Uri pickedImage;
    /** Opens the background-removal screen (BackgroundRemovalActivity). */
    public ActivityResultLauncher openBgRemovalLauncher;
    /** The storage permission asked before picking. */
    public Object permissionLauncher;

    /** The permission is granted: the image is picked. */
    public final void pickImage() {
        this.pickImageLauncher.launch("image/*");
    }
}
