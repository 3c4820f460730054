// Stand-in for Firebase Cloud Messaging's service (firebase-messaging needs Google's other
// libraries, which Maven Central doesn't serve). No push service is here: nothing delivers
// messages or tokens, so the callbacks run only when something calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
