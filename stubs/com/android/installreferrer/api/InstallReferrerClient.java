// Stand-in for the Play Store's Install Referrer client: there is no store here, so every
// connection answers SERVICE_UNAVAILABLE and no referrer is ever read.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public abstract class InstallReferrerClient {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    public abstract void endConnection();

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient() {
                @Override
                public void startConnection(InstallReferrerStateListener listener) {
                    // The listener hears SERVICE_UNAVAILABLE at once, inside startConnection,
                    // unlike the Play Store client, which reports only after binding to the store.
                    listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
                }

                @Override
                public ReferrerDetails getInstallReferrer() throws RemoteException {
                    throw new RemoteException("no store");
                }

                @Override
                public void endConnection() {
                }
            };
        }
    }
}
