/*
 * Coroutine body that writes a bitmap to the file at a given path as PNG and returns that file's
 * absolute path. create copies the captured bitmap and path into a new instance and invoke runs
 * it; the write happens inside invokeSuspend with no suspension, so the thread is chosen by
 * whoever launches it.
 */
package app.network.bridge;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Bitmap bitmap;

    public final String path;

    public SaveBitmapCoroutine(Bitmap bitmap, String str, Continuation continuation) {
        super(2, continuation);
        this.path = str;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveBitmapCoroutine(this.bitmap, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            File file = new File(this.path);
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // PNG is lossless, so Android ignores the quality value of 40 for this format.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 40, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // Closing in finally releases the file handle even when compress or flush throws.
                fileOutputStream.close();
            }
            // The path is returned only after the stream has been flushed and closed.
            return file.getAbsolutePath();
        } catch (IOException e) {
            // An IOException from opening, writing or closing leaves this method unchanged, so the
            // coroutine fails with that same exception.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
