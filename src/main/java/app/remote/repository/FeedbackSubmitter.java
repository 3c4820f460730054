/*
 * Single-argument suspend block that submits one feedback entry. It captures the repository and
 * four strings: name, email, message and category. When run, it adds the device brand and device
 * name read from Build and calls submitFeedback once with no suspension. create makes a fresh copy
 * with the same captures for each continuation, and invoke runs it with Unit.
 */
package app.remote.repository;

import android.os.Build;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import mironor.scanner.docs.pdf.data.network.FeedbackApi;

import kotlin.ResultKt;

import kotlin.Unit;

public final class FeedbackSubmitter extends SuspendLambda implements Function1<Object, Object> {
    public final String $category;
    public final String $email;
    public final String $message;
    public final String $name;
    public final FeedbackRepository this$0;

    /**
     * The parameters come in the order name, email, message, category, which is also the order
     * they are passed to submitFeedback.
     */
    public FeedbackSubmitter(FeedbackRepository feedbackRepository, String name, String email, String message, String category, Continuation continuation) {
        super(1, continuation);
        this.this$0 = feedbackRepository;
        this.$name = name;
        this.$email = email;
        this.$message = message;
        this.$category = category;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new FeedbackSubmitter(this.this$0, this.$name, this.$email, this.$message, this.$category, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((FeedbackSubmitter) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result; invoke always resumes with Unit, so this passes on that
        // path.
        ResultKt.throwOnFailure(result);
        FeedbackApi feedbackApi = this.this$0.feedbackApi;
        String name = this.$name;
        String email = this.$email;
        String message = this.$message;
        String category = this.$category;
        // Build values are read each time the block runs. The checks throw if the platform reports
        // null, so the API never receives a null brand or device.
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        String device = Build.DEVICE;
        Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
        // The arguments go in the order name, email, message, category, the fixed literal 256,
        // brand, device. Any reordering of the API's parameters must be matched here.
        return feedbackApi.submitFeedback(name, email, message, category, 256, brand, device);
    }
}
