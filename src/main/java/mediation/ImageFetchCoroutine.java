/*
 * Downloads an image from a URL and wraps the decoded bitmap in an ImageAsset, as a coroutine
 * body. It never suspends. invokeSuspend does the blocking network read on whatever thread runs it
 * and returns the asset. After any Exception, such as a malformed URL or a failed connection, it
 * prints the stack trace and returns null instead. The stream is closed on both the success and
 * the failure path.
 */
package mediation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.io.CloseableKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;

public final class ImageFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String url;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance bound to the given continuation and runs it at once; the scope
        // argument is only cast, not used.
        return ((ImageFetchCoroutine) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ImageFetchCoroutine(Context context, String url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance carrying the same context and url.
        return new ImageFetchCoroutine(this.context, this.url, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        try {
            InputStream it = FirebasePerfUrlConnection.openStream(new URL(this.url));
            try {
                InputStream it2 = it;
                ImageAsset imageAsset;
                try {
                    // The url is kept on the asset so that getUri can return it.
                    imageAsset = new ImageAsset(new BitmapDrawable(this.context.getResources(),
                            BitmapFactory.decodeStream(it2)), this.url);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } catch (Throwable rethrown) {
                        // Closes the stream and keeps the original failure.
                        CloseableKt.closeFinally(it, throwable);
                        throw rethrown;
                    }
                }
                // Passing null as the cause closes the stream normally.
                CloseableKt.closeFinally(it, null);
                return imageAsset;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
