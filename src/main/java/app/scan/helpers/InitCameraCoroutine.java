/*
 * A coroutine body that creates the view model's PaperCornerDetector from the screen size in
 * pixels, once per view model. It runs in one step: invoke makes a copy for the given continuation
 * and runs it with Unit.
 */
package app.scan.helpers;

import android.content.Context;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;
import app.permissions.PaperCornerDetector;

public final class InitCameraCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScanActivity activity;

    public InitCameraCoroutine(ScanActivity scanActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = scanActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InitCameraCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InitCameraCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ScanActivity scanActivity = this.activity;
        kotlin.Pair pair = new kotlin.Pair((float) scanActivity.getResources().getDisplayMetrics().widthPixels, (float) scanActivity.getResources().getDisplayMetrics().heightPixels);
        ScanViewModel scanViewModel = scanActivity.viewModel;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached. viewModel must be set before this runs.
        if (scanViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The float round trip keeps pixel sizes exact, because every int below 2^24 is stored
        // exactly as a float. For example, 1080 becomes 1080.0f and comes back as 1080.
        int first = (int) ((Number) pair.getFirst()).floatValue();
        int second = (int) ((Number) pair.getSecond()).floatValue();
        Context applicationContext = scanActivity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // An existing saveJob is kept, so later runs do not rebuild it. The constructor takes
        // width, context and height in that order, and receives the application context rather
        // than the activity.
        if (scanViewModel.saveJob == null) {
            scanViewModel.saveJob = new PaperCornerDetector(first, applicationContext, second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
