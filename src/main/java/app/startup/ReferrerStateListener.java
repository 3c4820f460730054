/*
 * Handles the install-referrer setup result. On response code 0 it fetches the referrer details,
 * reads the referrer string without keeping it and ends the connection.
 */
package app.startup;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;


public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;

    public ReferrerStateListener(InstallReferrerClient referrerClient) {
        this.referrerClient = referrerClient;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient client = this.referrerClient;
        // Any other response code returns without fetching and without calling endConnection.
        if (responseCode == 0) {
            ReferrerDetails details;
            try {
                details = client.getInstallReferrer();
            } catch (RemoteException e) {
                e.printStackTrace();
                return;
            }
            details.getInstallReferrer();
            // Close the connection to the referrer service
            client.endConnection();
        }
    }
}
