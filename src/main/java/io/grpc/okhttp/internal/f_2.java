package io.grpc.okhttp.internal;

import android.graphics.Bitmap;

import app.config.PrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The background remover that the app's component gives the profile-logo, background-removal
 * and passport-photo screens (AppComponent.createHttpClient / bgRemover): {@link #i} takes a
 * photo and hands the photo without its background to the result callback, or calls the
 * failure callback. {@link #d} holds the segmenter while one is open; the screen closes it.
 * The on-device segmentation model (ML Kit, Google's repository only) is not here and no served
 * package does that segmentation: a plain stand-in, the picture is the subject (its background
 * left as it is), and no segmenter is opened.
 */
public final class f_2 {

    /** The prefs where a downloaded segmentation model is recorded ("bg_remover_library_downloaded"). */
    public final PrefsStore b;

    public Object d;

    public f_2(PrefsStore prefs) {
        this.b = prefs;
    }

    public final void i(Bitmap bitmap, Function1<? super Bitmap, ?> onResult, Function0<?> onFailure) {
        onResult.invoke(bitmap);
    }
}
