package app.di;

import app.common.ResultFetcher;
import app.config.PrefsStore;
import mironor.scanner.docs.auth.data.network.AuthApi;
import mironor.scanner.docs.auth.data.network.OtpApi;

/**
 * Holds the auth and OTP APIs and the preferences store that the token and OTP calls read from.
 */
public final class AuthDataSource extends ResultFetcher {
    public final AuthApi authApi;
    public final OtpApi otpApi;
    public final PrefsStore sharedPrefs;

    public AuthDataSource(AuthApi authApi, OtpApi otpApi, PrefsStore prefsStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authApi, "authApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otpApi, "otpApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefsStore, "sharedPrefs");
        this.authApi = authApi;
        this.otpApi = otpApi;
        this.sharedPrefs = prefsStore;
    }

    /**
     * Whether preferences hold the "permaTokenAuth" token (sign-in writes it as a string).
     */
    public final boolean isPermaTokenAuth() {
        return this.sharedPrefs.contains("permaTokenAuth");
    }

    // Signed in is holding the permanent token, under the name the page screens call it by.
    public final boolean isLoggedIn() {
        return isPermaTokenAuth();
    }
}
