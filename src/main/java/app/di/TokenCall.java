/*
 * Requests an auth token from the auth API for an identifier plus an extra string, and adds the
 * device's Android release. invoke makes a copy bound to the continuation through create and runs
 * invokeSuspend on it, which returns getToken's result unchanged.
 */
package app.di;

import kotlin.Unit;
import android.os.Build;
import mironor.scanner.docs.auth.data.network.AuthApi;

public final class TokenCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final AuthDataSource dataSource;
    public final String identifier;
    /**
     * Sent as the third argument of getToken, after the release string.
     */
    public final String extra;

    public TokenCall(AuthDataSource authDataSource, String identifier, String extra, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.dataSource = authDataSource;
        this.identifier = identifier;
        this.extra = extra;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new TokenCall(this.dataSource, this.identifier, this.extra, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((TokenCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AuthApi authApi = this.dataSource.authApi;
        String RELEASE = Build.VERSION.RELEASE;
        // Fails with an error before the request if Build.VERSION.RELEASE is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(RELEASE, "RELEASE");
        // Argument order is identifier, release, extra. All three are strings, so swapping any two
        // would still compile.
        return authApi.getToken(this.identifier, RELEASE, this.extra);
    }
}
