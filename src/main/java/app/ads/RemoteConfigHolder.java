/*
 * Creates the FirebaseRemoteConfig through RemoteConfigProvider on the first getRemoteConfig call
 * and returns that same instance afterwards.
 */
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigHolder {
    public final kotlin.Lazy remoteConfigLazy = kotlin.LazyKt.lazy(RemoteConfigProvider.INSTANCE);

    public final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) this.remoteConfigLazy.getValue();
    }

}
