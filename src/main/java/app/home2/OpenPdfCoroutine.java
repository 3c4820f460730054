/*
 * Suspend block for HomeActivity that opens the hint input dialog for a PDF Uri. It builds a
 * SharedCallbacks callback with tag 22 bound to the activity and Uri, and a HomeActionRunner with
 * tag 1 bound to the activity. It hands both to ShareDialogs.showHintInputDialog. It never
 * suspends and returns Unit once that call returns.
 */
package app.home2;

import android.net.Uri;

import ads.ShareDialogs;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final Uri uri;

    /**
     * The Uri comes first in the constructor, and create passes the fields back in that order so
     * each copy keeps the same Uri and activity.
     */
    public OpenPdfCoroutine(Uri uri, HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenPdfCoroutine(this.uri, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenPdfCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        lambdas.SharedCallbacks switchingLambda = new lambdas.SharedCallbacks(22, homeActivity, this.uri);
        HomeActionRunner homeActionRunner = new HomeActionRunner(homeActivity, 1);
        ShareDialogs.showHintInputDialog(homeActivity, switchingLambda, homeActionRunner);
        return Unit.INSTANCE;
    }
}
