/*
 * Coroutine body that takes the crop from the activity's CropImageView, writes it as a PNG in the
 * cache directory, and ends the crop screen with RESULT_OK and the file path under
 * "cropped_image", the extra that CardLauncherCallback and ProfileLogoUploadCallback read.
 * ImageCropClickListener launches it on the IO dispatcher after showing the extra view. If no
 * bitmap comes back or the write fails, no result is set and the screen stays open.
 */
package app.auth;



import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.canhub.cropper.CropImageView;

import app.binding.MultiStateBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import mironor.scanner.docs.auth.utils.ImageCropActivity;

public final class SaveCroppedImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageCropActivity activity;

    public SaveCroppedImageCoroutine(ImageCropActivity activity2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            MultiStateBinding binding = activity.binding;

            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            else {
                CropImageView cropView = (CropImageView) binding.secondaryView;
                // Width and height 0 with RequestSizeOptions.NONE ask for the crop at its own
                // size, without resizing.
                Bitmap croppedBitmap = cropView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE);
                if (croppedBitmap != null) {
                    File cacheFile = new File(activity.getCacheDir(),
                            "cropped_image" + System.currentTimeMillis() + ".png");
                    FileOutputStream saveFileStream = null;
                    try {
                        saveFileStream = new FileOutputStream(cacheFile);
                        croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, (OutputStream) saveFileStream);
                        saveFileStream.close();
                    } catch (IOException e) {
                        // A write failure is printed and no result is set, as with a null bitmap.
                        e.printStackTrace();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        if (saveFileStream != null) {
                            saveFileStream.close();
                        }
                    }
                    // Only reached after the write succeeded, since an IOException returns early.
                    String imagePath = cacheFile.getAbsolutePath();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imagePath, "file.absolutePath");


                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("cropped_image", imagePath);
                    // setResult must come before finish so the caller receives the path.
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.finish();
                }

                return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Other failures, including any thrown while closing the stream in finally, are
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start gets a fresh instance bound to the same activity.
        return (kotlin.coroutines.Continuation) (new SaveCroppedImageCoroutine(this.activity, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body immediately with Unit as input.
        return ((SaveCroppedImageCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
