/*
 * Handles the phone-number sign-in session. `saveSession` copies the tokens and identity id from a
 * sign-in response's headers into the preference store and the token manager. It then replaces the
 * static identity and credentials providers on `AwsUtil` and refreshes them. `clearSessionData`
 * removes those keys again, along with profile, onboarding and cloud settings. `withIoContext`
 * runs the user-metadata load off the main thread. Because the providers are static on `AwsUtil`,
 * each successful `saveSession` overwrites whatever providers an earlier sign-in or `AwsUtil`
 * construction set up.
 */
package app.auth;

import android.app.Application;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.util.HashMap;

import mironor.scanner.docs.auth.R;

import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.di.AuthDataSource;
import app.di.PlanRepository;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class AuthSessionManager {

    public final Application application;
    public final AnalyticsTracker analyticsUtils;
    public final PrefsStore sharedPrefs;
    public final AuthDataSource authRepository;
    public final AwsUtil awsUtil;
    public final TokenManager tempTokenManager;
    /** The same token manager, under the name the landing screens' sign-in check reads it by. */
    public final TokenManager tokenRepository;
    public final PlanRepository profileRepository;



    /**
     * Every argument is null-checked before any field is set, so a missing dependency fails here,
     * named by its parameter, rather than later at first use. `tempTokenManager` is stored under
     * two field names.
     */
    public AuthSessionManager(PrefsStore sharedPrefs, AnalyticsTracker analyticsUtils, AuthDataSource authRepository, AwsUtil awsUtil, TokenManager tempTokenManager, PlanRepository profileRepository, Application mironorApp) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(awsUtil, "awsUtil");
        Intrinsics.checkNotNullParameter(tempTokenManager, "tempTokenManager");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(mironorApp, "mironorApp");

        this.sharedPrefs = sharedPrefs;
        this.analyticsUtils = analyticsUtils;
        this.authRepository = authRepository;
        this.awsUtil = awsUtil;
        this.tempTokenManager = tempTokenManager;
        this.tokenRepository = tempTokenManager;
        this.profileRepository = profileRepository;
        this.application = mironorApp;
    }


    public final void clearSessionData() {
        sharedPrefs.remove2("userEmail");
        sharedPrefs.remove2("userName");
        sharedPrefs.remove2("userMobile");

        // The static cached token is cleared together with the stored one, so no `TokenManager`
        // can hand the signed-out token back from memory.
        TokenManager.cachedTempToken = null;
        tempTokenManager.sharedPrefs.remove2("tempTokenAuth");


        // These are the token, identity and cloud keys that `saveSession` writes and that
        // `SmsIdentityProvider` reads back for Cognito.
        sharedPrefs.remove2("cloudSizeCurrent");
        sharedPrefs.remove2("tempTokenUpdated");
        sharedPrefs.remove2("permaTokenAuth");
        sharedPrefs.remove2("permaTokenExpired");
        sharedPrefs.remove2("smsAuthToken");
        sharedPrefs.remove2("awsIdentityId");
        sharedPrefs.remove2("cloudAutoBackup");
        sharedPrefs.remove2("SHOW_ONBOARDING");
        sharedPrefs.remove2("cloudSizeTotal");

        // Onboarding, tooltip, profile-sheet and session-count flags are reset as well, so the
        // next account sees first-run state.
        sharedPrefs.remove2("SHOW_ONBOARDING_BUSINESS_LIST");
        sharedPrefs.remove2("SHOW_ONBOARDING_MUTE_VIDEO");
        sharedPrefs.remove2("HOW_IT_WORKS_TOOL_TIP_SHOWN");
        sharedPrefs.remove2("forYouVideoThumbnail");
        sharedPrefs.remove2("forYouVideoUrl");
        sharedPrefs.remove2("last_session_renewal_screen_shown");
        sharedPrefs.remove2("sessions_after_expiry");
        sharedPrefs.remove2("showProfileBottomSheet");
        sharedPrefs.remove2("showProfileBottomSheetCatValue");
        sharedPrefs.remove2("showProfileBottomSheetSubCatValue");
        sharedPrefs.remove2("isSubCatStored");
        sharedPrefs.remove2("catStoredValue");
        sharedPrefs.remove2("sessionCount");
        sharedPrefs.remove2("recentlyActivated");

    }


    /**
     * Suspends the caller until `LoadUserMetaDataKt.loadUserMetaData(this)` finishes on
     * `Dispatchers.IO`, then resumes `p1` with its `Boolean` result. It can only be called from a
     * coroutine.
     */
    public final Object withIoContext(Continuation p1) {
        return BuildersKt.<Boolean>withContext(Dispatchers.getIO(), (scope, cont) -> LoadUserMetaDataKt.loadUserMetaData(this, cont), p1);
    }

    /**
     * Stores nothing unless the `smsAuthToken` header is present and non-empty; a response without
     * it leaves every stored value and provider as it was. Only `phoneNumber` is null-checked, and
     * `headers` is dereferenced at once.
     */
    public final void saveSession(final Headers headers, final String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "number");
        final String smsAuthToken = headers.get("smsAuthToken");
        if (smsAuthToken != null && smsAuthToken.length() != 0) {
            analyticsUtils.firebaseAnalytics.setUserId(phoneNumber);
            sharedPrefs.putString2("userMobile", phoneNumber);
            sharedPrefs.putString2("smsAuthToken", headers.get("smsAuthToken"));
            // Unlike `smsAuthToken`, these headers are not checked and are stored even when absent
            // from the response.
            sharedPrefs.putString2("awsIdentityId", headers.get("authIdentityId"));
            sharedPrefs.putString2("permaTokenAuth", headers.get("LongAuthorization"));


            // The short-lived `Authorization` token goes through the token manager rather than
            // straight into prefs, and only when the header exists.
            String tmpToken = headers.get("Authorization");
            if (tmpToken != null) {
                tempTokenManager.saveTempToken(tmpToken);
            }

            final String userType = headers.get("userType");
            // A missing `userType` is treated like `new`, so such a response also logs a `sign_up`
            // event.
            if (userType == null || Intrinsics.areEqual(userType, "new")) {
                // log sign up event
                AnalyticsTracker.trackEvent$default(analyticsUtils, "sign_up", "mobile", null, 12);
            }


            sharedPrefs.putBoolean2("tempTokenUpdated", true);

            // The identity provider is built after `awsIdentityId` and `smsAuthToken` are stored,
            // because its `refresh` reads those two keys to give Cognito its identity id and
            // token.
            AwsUtil.identityProvider = new SmsIdentityProvider(application.getString(R.string.bucket_loc), Regions.AP_SOUTH_1, sharedPrefs);

            Object ignored =  CognitoCachingCredentialsProvider.class;

            // Replaces the shared static credentials provider, so later AWS calls anywhere use
            // this sign-in.
            AwsUtil.credentialsProvider = new CognitoCachingCredentialsProvider(application, AwsUtil.identityProvider, Regions.AP_SOUTH_1);

            HashMap hashMap = new HashMap();
            // identityProvider was just assigned, so the login always maps mironor.app to the phone
            // number.
            if (AwsUtil.identityProvider != null) hashMap.put("mironor.app", phoneNumber);

            // Logins are set before `refresh`, so the refresh fetches credentials for this phone
            // number's login. The `refresh` call fetches from the Cognito service and blocks the
            // calling thread until it returns.
            CognitoCachingCredentialsProvider credentialsProvider = AwsUtil.credentialsProvider;
            if (credentialsProvider != null) {
                credentialsProvider.setLogins(hashMap);
            }
            credentialsProvider = AwsUtil.credentialsProvider;
            if (credentialsProvider != null) {
                credentialsProvider.refresh();
            }
        }

    }

}
