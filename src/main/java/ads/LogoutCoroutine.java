/*
 * A coroutine body that signs the user out locally. It clears the analytics user id, then clears
 * session data through the activity's AuthSessionManager. Last, it calls clear and then
 * clearCredentials on the static Cognito caching credentials provider. It throws if the session
 * manager was never injected, and fails the null check if AwsUtil.credentialsProvider was never
 * set.
 */
package ads;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import app.auth.AuthSessionManager;
import app.auth.AwsUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseLandingActivity activity;

    public LogoutCoroutine(BaseLandingActivity baseLandingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseLandingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Passing null removes the user id from later Firebase Analytics events.
        this.activity.getAnalyticsUtils().firebaseAnalytics.setUserId(null);
        AuthSessionManager sessionManager = this.activity.accountManager;
        if (sessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authUtils");
            throw null;
        }
        sessionManager.clearSessionData();
        AuthSessionManager currentSessionManager = this.activity.accountManager;
        if (currentSessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authUtils");
            throw null;
        }
        // Dereferencing awsUtil makes a null value throw here, but the provider itself is read
        // from a static field rather than through this instance.
        currentSessionManager.awsUtil.getClass();
        // Because the provider is static on AwsUtil, clearing it affects every part of the app
        // that uses it.
        CognitoCachingCredentialsProvider credentialsProvider = AwsUtil.credentialsProvider;
        Intrinsics.checkNotNull(credentialsProvider);
        credentialsProvider.clear();
        CognitoCachingCredentialsProvider currentCredentialsProvider = AwsUtil.credentialsProvider;
        Intrinsics.checkNotNull(currentCredentialsProvider);
        currentCredentialsProvider.clearCredentials();
        return Unit.INSTANCE;
    }
}
