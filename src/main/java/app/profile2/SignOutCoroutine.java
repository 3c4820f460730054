/*
 * Signs the user out when run as a coroutine. It removes the analytics user id, clears the saved
 * session through AuthSessionManager, and then clears the shared Cognito credentials provider.
 * Nothing in the body suspends, so it completes in one step and returns Unit.
 */
package app.profile2;

import kotlin.Unit;

import app.auth.AuthSessionManager;
import app.auth.AwsUtil;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import kotlinx.coroutines.CoroutineScope;

public final class SignOutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public SignOutCoroutine(ProfileViewModel profileViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SignOutCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        return ((SignOutCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Setting the id to null stops later analytics events from being tied to this user.
        this.viewModel.analyticsUtils.firebaseAnalytics.setUserId(null);
        AuthSessionManager authSessionManager = this.viewModel.authUtils;
        authSessionManager.clearSessionData();
        CognitoCachingCredentialsProvider credentialsProvider = AwsUtil.credentialsProvider;
        // AwsUtil.credentialsProvider must be set; if it is null, this throws after the analytics
        // id and session data are already cleared, leaving the provider untouched.
        kotlin.jvm.internal.Intrinsics.checkNotNull(credentialsProvider);
        credentialsProvider.clear();
        CognitoCachingCredentialsProvider currentProvider = AwsUtil.credentialsProvider;
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentProvider);
        currentProvider.clearCredentials();
        return Unit.INSTANCE;
    }
}
