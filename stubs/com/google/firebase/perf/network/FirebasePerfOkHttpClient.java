// Stand-in for Firebase Performance Monitoring's OkHttp instrumentation (com.google.firebase:firebase-perf, not on Maven Central): records nothing; the call is executed as it is.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
