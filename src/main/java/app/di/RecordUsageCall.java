/*
 * Records usage through the auth API's recordUsage, sending a token and the caller's map. Unlike
 * LogUsageCall, it sends no Android release string. invoke binds a copy to the continuation
 * through create and runs invokeSuspend, which returns the API's result.
 */
package app.di;

import kotlin.Unit;
import java.util.HashMap;

public final class RecordUsageCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;
    public final String token;
    /**
     * The same map reference is handed to copies and to the request; nothing here copies or checks
     * it.
     */
    public final HashMap usageData;

    public RecordUsageCall(PlanRepository planRepository, String token, HashMap hashMap, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.usageData = hashMap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new RecordUsageCall(this.repository, this.token, this.usageData, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RecordUsageCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return this.repository.authApi.recordUsage(this.token, this.usageData);
    }
}
