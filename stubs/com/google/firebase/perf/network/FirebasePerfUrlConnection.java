// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not on Maven Central): records nothing; the connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }

    /** Opens the URL's stream as URL.openStream does (nothing is recorded). */
    public static java.io.InputStream openStream(java.net.URL url) throws java.io.IOException {
        return url.openStream();
    }
}
