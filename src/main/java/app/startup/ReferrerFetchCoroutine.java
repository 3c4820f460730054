/*
 * A coroutine body that opens a connection to the Play install-referrer service and returns at
 * once with Unit. The connection outcome arrives later on a ReferrerStateListener, which is given
 * the same client so it can query the referrer and close the connection. create and invoke give
 * each run a fresh instance holding the same two fields.
 */
package app.startup;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReferrerFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppContext appContext;
    public final InstallReferrerClient referrerClient;

    public ReferrerFetchCoroutine(AppContext appContext, InstallReferrerClient referrerClient, Continuation completion) {
        super(2, completion);
        this.appContext = appContext;
        this.referrerClient = referrerClient;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ReferrerFetchCoroutine(this.appContext, this.referrerClient, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReferrerFetchCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        InstallReferrerClient client = this.referrerClient;
        // Throws a NullPointerException naming referrerClient if the client passed in was null,
        // before any connection attempt.
        Intrinsics.checkNotNullExpressionValue(client, "referrerClient");
        // getClass here only dereferences appContext, so a null appContext fails fast with a
        // NullPointerException.
        this.appContext.getClass();
        // startConnection is asynchronous, so this coroutine finishes before the setup callback
        // runs.
        client.startConnection(new ReferrerStateListener(client));
        return Unit.INSTANCE;
    }
}
