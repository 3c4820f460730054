/*
 * Checks whether the document at a captured Uri is password protected, using PdfManager with the
 * activity as context, and returns that answer as the coroutine's result. invoke copies the Uri
 * and activity into a fresh instance through create and runs the body. The body has no suspension
 * point, so the answer comes back from that same call.
 */
package app.home2;

import android.net.Uri;
import app.docs.callbacks.PdfManager;
import app.util.CommonUtils;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResolveUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeActivity activity;

    public final Uri uri;

    public ResolveUriCoroutine(Uri uri, HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.uri = uri;
        this.activity = homeActivity;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object continuation2, @NotNull Continuation b) {
        return new ResolveUriCoroutine(this.uri, this.activity, b);
    }

    @Override
    public final Object invoke(Object continuation2, Object continuation22) {
        return ((ResolveUriCoroutine) create((CoroutineScope) continuation2, (Continuation) continuation22)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        Lazy instanceDelegate = PdfManager.instanceDelegate;
        PdfManager pdfManager = PdfManager.getInstance();
        Uri uri = this.uri;
        // The value from isPasswordProtected is returned unchanged, so a caller awaiting this
        // block receives exactly that value.
        return pdfManager.isPasswordProtected(this.activity, uri);
    }
}
