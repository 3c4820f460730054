/*
 * Static access to Firebase Remote Config: the lazy builds the instance from the provider on the
 * first getFlag or getConfigString call, then reuses it.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RemoteConfigHelper {

    public static final Lazy<FirebaseRemoteConfig> remoteConfig = LazyKt.lazy(RemoteConfigProviderKt.getRemoteConfigProvider());

    public static final boolean getFlag(String key) {
        return remoteConfig.getValue().getBoolean(key);
    }

    public static final String getConfigString(String key) {
        String string = remoteConfig.getValue().getString(key);
        // A null string would throw here rather than reach callers.
        Intrinsics.checkNotNullExpressionValue(string, "remoteConfig.getString(key)");
        return string;
    }
}
