/*
 * Suspend block for HomeActivity that queues one PDF import for a Uri. It turns the Uri into its
 * string form and calls enqueueImportPdf with it, an empty-string partner entry and the fixed
 * value -666L. It never suspends.
 */
package app.home2;

import android.net.Uri;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final Uri uri;

    public ShowPdfCoroutine(Uri uri, HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPdfCoroutine(this.uri, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPdfCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both arrays hold one entry each, so the import sees a single Uri string paired with an
        // empty string in the same slot.
        String[] strArr = new String[1];
        String string = this.uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "pdfFileUri.toString()");
        strArr[0] = string;
        this.activity.enqueueImportPdf(strArr, new String[]{""}, -666L);
        return Unit.INSTANCE;
    }
}
