/*
 * Sends a usage log to the auth API together with the device's Android release string. invoke
 * copies the call onto the given continuation through create, and invokeSuspend makes the request
 * and returns its result as is.
 */
package app.di;

import kotlin.Unit;
import android.os.Build;
import java.util.HashMap;
import mironor.scanner.docs.auth.data.network.AuthApi;

public final class LogUsageCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;
    public final String token;
    /**
     * The caller's map is passed on as the same reference, also to copies made by create, so
     * changes made to it before the body runs are what gets sent.
     */
    public final HashMap usageData;

    public LogUsageCall(PlanRepository planRepository, String token, HashMap hashMap, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.usageData = hashMap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new LogUsageCall(this.repository, this.token, this.usageData, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((LogUsageCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AuthApi authApi = this.repository.authApi;
        String RELEASE = Build.VERSION.RELEASE;
        // Stops with an error if Build.VERSION.RELEASE is null, rather than sending a null
        // version.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(RELEASE, "RELEASE");
        return authApi.logUsage(this.token, RELEASE, this.usageData);
    }
}
