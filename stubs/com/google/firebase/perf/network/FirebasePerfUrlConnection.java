// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not on Maven Central): records nothing; the connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
