/*
 * Coroutine body that writes a bitmap as PNG into the context's cache directory and returns the
 * absolute path of the new file. create and invoke start a fresh copy with the same context and
 * bitmap, and any failure is rethrown unchanged to the caller.
 */
package app.auth;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveBitmapToCacheCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final Bitmap bitmap;

    public SaveBitmapToCacheCoroutine(Context context2, Bitmap bitmap2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context2;
        this.bitmap = bitmap2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons status = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            File cacheFile = new File(this.context.getCacheDir(),
                    "cropped_image" + System.currentTimeMillis() + ".png");
            FileOutputStream saveFileStream = null;
            try {
                saveFileStream = new FileOutputStream(cacheFile);
                // PNG is lossless, so the quality of 100 does not change the output.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, (OutputStream) saveFileStream);
                saveFileStream.close();
            } catch (IOException e) {
                // An IOException is printed and then rethrown.
                e.printStackTrace();
                throw e;
            } finally {
                if (saveFileStream != null) {
                    saveFileStream.close();
                }
            }
            return cacheFile.getAbsolutePath();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as IOException without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) (new SaveBitmapToCacheCoroutine(this.context, this.bitmap, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveBitmapToCacheCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
