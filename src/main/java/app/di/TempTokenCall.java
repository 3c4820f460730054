/*
 * Requests a temporary token from the auth API for an identifier. invokeSuspend sends the
 * identifier, the stored "FIREBASE_PSEUDO_ID" preference and the Android release string, and
 * returns the API result. invoke runs it on a copy that create binds to the continuation.
 */
package app.di;

import kotlin.Unit;
import app.config.PrefsStore;
import android.os.Build;

public final class TempTokenCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final AuthDataSource dataSource;
    public final String identifier;

    public TempTokenCall(AuthDataSource authDataSource, String identifier, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.dataSource = authDataSource;
        this.identifier = identifier;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new TempTokenCall(this.dataSource, this.identifier, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((TempTokenCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Both the preference and Build.VERSION.RELEASE are read when the body runs, not at
        // construction, so they reflect what is current when the request is made.
        return this.dataSource.authApi.getTempToken(this.identifier, PrefsStore.getStringOrNull(this.dataSource.sharedPrefs, "FIREBASE_PSEUDO_ID"), Build.VERSION.RELEASE);
    }
}
