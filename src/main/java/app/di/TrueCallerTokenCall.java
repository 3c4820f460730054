/*
 * Exchanges four strings for a token through the auth API's getTrueCallerToken. invokeSuspend
 * passes the payload, signature, algorithm and nonce given at construction in that order and
 * returns the API result. invoke runs it on a copy that create binds to the continuation.
 */
package app.di;

import kotlin.Unit;

public final class TrueCallerTokenCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final AuthDataSource dataSource;
    public final String payload;
    public final String signature;
    public final String algorithm;
    /**
     * All four fields are plain strings, so the compiler cannot catch them being passed in the
     * wrong order. The constructor, create and the API call all keep the order payload, signature,
     * algorithm, nonce.
     */
    public final String nonce;

    public TrueCallerTokenCall(AuthDataSource authDataSource, String payload, String signature, String algorithm, String nonce, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.dataSource = authDataSource;
        this.payload = payload;
        this.signature = signature;
        this.algorithm = algorithm;
        this.nonce = nonce;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new TrueCallerTokenCall(this.dataSource, this.payload, this.signature, this.algorithm, this.nonce, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((TrueCallerTokenCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the four strings are sent.
        kotlin.ResultKt.throwOnFailure(result);
        return this.dataSource.authApi.getTrueCallerToken(this.payload, this.signature, this.algorithm, this.nonce);
    }
}
