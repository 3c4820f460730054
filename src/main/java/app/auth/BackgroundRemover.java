package app.auth;

import android.graphics.Bitmap;

import app.config.PrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The background remover that the app's component gives the profile-logo, background-removal
 * and passport-photo screens (AppComponent.createBgRemover / bgRemover): {@link #removeBackground} takes a
 * photo and hands the photo without its background to the result callback, or calls the
 * failure callback. {@link #segmenter} holds the segmenter while one is open; the screen closes it.
 * The on-device segmentation model (ML Kit, Google's repository only) is not here and no served
 * package does that segmentation: a plain stand-in, the picture is the subject (its background
 * left as it is), and no segmenter is opened.
 */
public final class BackgroundRemover {

    /** The prefs where a downloaded segmentation model is recorded ("bg_remover_library_downloaded"). */
    public final PrefsStore prefs;

    public Object segmenter;

    public BackgroundRemover(PrefsStore prefs) {
        this.prefs = prefs;
    }

    public final void removeBackground(Bitmap bitmap, Function1<? super Bitmap, ?> onResult, Function0<?> onFailure) {
        onResult.invoke(bitmap);
    }
}
