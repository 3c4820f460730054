/*
 * Stand-in for the AWS SDK's Cognito credentials provider (it comes before the SDK's class of the
 * same name): Cognito can't be had here. It takes the identity that the app's backend handed at
 * sign-in (the developer identity provider's identity id and token, see stubs/backend) and gives
 * session credentials named after it, with no call to AWS. Only the members the app calls.
 */
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

import java.util.HashMap;
import java.util.Map;

public class CognitoCachingCredentialsProvider implements AWSCredentialsProvider {

    private final AWSCognitoIdentityProvider identityProvider;
    private final Map<String, String> logins = new HashMap<>();
    private AWSSessionCredentials credentials;

    public CognitoCachingCredentialsProvider(Context context, AWSCognitoIdentityProvider provider, Regions region) {
        this.identityProvider = provider;
    }

    public void setLogins(Map<String, String> logins) {
        this.logins.clear();
        this.logins.putAll(logins);
    }

    public Map<String, String> getLogins() {
        return logins;
    }

    public String getIdentityId() {
        return identityProvider.getIdentityId();
    }

    @Override
    public void refresh() {
        String token = identityProvider.refresh();
        credentials = new BasicSessionCredentials("STANDIN" + identityProvider.getIdentityId(), "stand-in", token);
    }

    @Override
    public AWSSessionCredentials getCredentials() {
        if (credentials == null) refresh();
        return credentials;
    }

    public void clear() {
        logins.clear();
        clearCredentials();
    }

    public void clearCredentials() {
        credentials = null;
    }
}
