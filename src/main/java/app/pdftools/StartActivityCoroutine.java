/*
 * Starts a captured Intent from PDFToolsMenuActivity as a suspend lambda, so a caller can hand the
 * launch to a coroutine builder. create binds the same activity and Intent to each new
 * continuation. invoke runs the body straight away, and invokeSuspend never suspends before
 * returning Unit.
 */
package app.pdftools;

import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;

public final class StartActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFToolsMenuActivity this$0;
    public final Intent $intent;

    public StartActivityCoroutine(PDFToolsMenuActivity activity, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activity;
        this.$intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartActivityCoroutine(this.this$0, this.$intent, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StartActivityCoroutine coroutine = (StartActivityCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, and the activity is not started.
        ResultKt.throwOnFailure(obj);
        this.this$0.startActivity(this.$intent);
        return Unit.INSTANCE;
    }
}
