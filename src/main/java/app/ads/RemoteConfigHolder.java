package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Supplies FirebaseRemoteConfig. Each getRemoteConfig call reads it from remoteConfigLazy.
 */
public final class RemoteConfigHolder {
    public final Ub.o_2 remoteConfigLazy = C.d_2.Q(RemoteConfigProvider.INSTANCE);

    public final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) this.remoteConfigLazy.getValue();
    }

}
