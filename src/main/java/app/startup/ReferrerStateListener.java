package app.startup;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import referrer.ReferrerClientConnection;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;

    public ReferrerStateListener(InstallReferrerClient referrerClient) {
        this.referrerClient = referrerClient;
    }

    /**
     * Only response code 0 is acted on. Any other code leaves the connection untouched.
     */
    @Override
    public final void a(int responseCode) {
        InstallReferrerClient client = this.referrerClient;
        if (responseCode == 0) {
            ReferrerDetails details;
            try {
                // On RemoteException the trace is printed and the teardown below is skipped.
                details = client.a();
            } catch (RemoteException e) {
                e.printStackTrace();
                return;
            }
            details.a.getString("install_referrer");
            // Close the connection to the referrer service
            ReferrerClientConnection connection = (ReferrerClientConnection) client;
            connection.state = 3;
            // serviceConnection is nulled after unbinding, so a repeated teardown does not unbind
            // twice.
            if (connection.serviceConnection != null) {
                Log.isLoggable("InstallReferrerClient", 2);
                connection.context.unbindService(connection.serviceConnection);
                connection.serviceConnection = null;
            }
            connection.service = null;
        }
    }
}
