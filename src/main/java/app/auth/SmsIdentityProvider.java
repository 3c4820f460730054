/*
 * Cognito developer identity provider that takes its identity id and token from the app's
 * preferences instead of fetching them. `saveSession` stores `awsIdentityId` and `smsAuthToken`,
 * and `refresh` reads them back and hands them to `update`. Its provider name is the key used in
 * the login maps both sign-in paths build.
 */
package app.auth;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.amazonaws.regions.Regions;

import androidx.preference.PreferenceManager;
import app.config.PrefsStore;

public final class SmsIdentityProvider extends AWSAbstractCognitoDeveloperIdentityProvider {
    public final PrefsStore sharedPrefs;

    public SmsIdentityProvider(String accountId, Regions regions, PrefsStore sharedPrefs) {
        super(null, accountId, regions);
        this.sharedPrefs = sharedPrefs;
    }

    /** The developer provider whose login the credentials map carries ("mironor.app"). */
    @Override
    public final String getProviderName() {
        return "mironor.app";
    }

    @Override
    public final String getIdentityId() {
        // Reads the id through `PrefsStore` on every call and caches it in the inherited field;
        // the result is null when nothing is stored.
        identityId = sharedPrefs.getString2("awsIdentityId", null);
        return identityId;
    }

    @Override
    public final String refresh() {
        setToken(null);
        // Both values are read straight from the default shared preferences, so they must already
        // have been written before the credentials provider refreshes.
        this.identityId = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).getString("awsIdentityId", null);
        this.token = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).getString("smsAuthToken", null);
        // Records the pair in the base class; the returned token is what the credentials provider
        // uses for Cognito.
        update(this.identityId, this.token);
        return this.token;
    }

}
