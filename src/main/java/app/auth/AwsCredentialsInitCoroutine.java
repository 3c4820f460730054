/*
 * Coroutine body that sets up AWS credentials after a Google sign-in. It replaces `AwsUtil`'s
 * static identity and credentials providers and sets the login to the account's e-mail. It then
 * refreshes the credentials. It runs to the end without suspending, returning `Unit` once
 * `refresh` ran, or null if no credentials provider was found. `create` copies the `AwsUtil` and
 * account into a fresh instance for each launch, and `invoke` runs that instance at once.
 */
package app.auth;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;

import mironor.scanner.docs.auth.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AwsCredentialsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AwsUtil awsUtil;
    public final GoogleSignInAccount account;

    public AwsCredentialsInitCoroutine(AwsUtil awsUtil, GoogleSignInAccount googleSignInAccount, Continuation continuation) {
        super(2, continuation);
        this.awsUtil = awsUtil;
        this.account = googleSignInAccount;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CognitoCachingCredentialsProvider credentialsProvider;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in on resume before a provider is touched.
        ResultKt.throwOnFailure(obj);
        HashMap hashMap2 = new HashMap();
        // Built as in `AuthSessionManager.saveSession`, with the `bucket_loc` string and
        // `AP_SOUTH_1`, so both sign-in paths leave providers of the same shape.
        AwsUtil.identityProvider = new SmsIdentityProvider(awsUtil.mironorApp.getString(R.string.bucket_loc), Regions.AP_SOUTH_1, awsUtil.sharedPrefs);
        Object ignored = CognitoCachingCredentialsProvider.class;
        AwsUtil.credentialsProvider = new CognitoCachingCredentialsProvider(awsUtil.mironorApp, AwsUtil.identityProvider, Regions.AP_SOUTH_1);
        String email = account.getEmail();
        Intrinsics.checkNotNull(AwsUtil.identityProvider);
        // log in with the Google account's e-mail
        hashMap2.put("mironor.app", email);
        // Logins are set before `refresh`, as in `saveSession`, so the credentials fetched belong
        // to this account.
        credentialsProvider = AwsUtil.credentialsProvider;
        if (credentialsProvider != null) {
            credentialsProvider.setLogins(hashMap2);
        }
        credentialsProvider = AwsUtil.credentialsProvider;
        // `Unit` signals completion to the caller; null results only when the static provider
        // reads as null here.
        Unit result;
        if (credentialsProvider != null) {
            credentialsProvider.refresh();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance carrying the same `AwsUtil` and account.
        return new AwsCredentialsInitCoroutine(awsUtil, account, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates and runs the body immediately with a `Unit` input, so the whole setup happens
        // inside this call.
        return ((AwsCredentialsInitCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
