/*
 * Reads this app's ad configuration from remote config as JSON and parses it with Gson, using a
 * key derived from the package name; nothing parsed is cached, so each call sees the latest
 * fetched value.
 */
package app.ads;

import android.content.Context;

import com.dorvador.sdk.mediation.AdConfiguration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdConfigLoader {
    public final RemoteConfigHolder remoteConfig;
    public final Context context;

    public AdConfigLoader(RemoteConfigHolder remoteConfigHolder, Context context) {
        Intrinsics.checkNotNullParameter(remoteConfigHolder, "remoteConfiguration");
        this.remoteConfig = remoteConfigHolder;
        this.context = context;
    }

    public final AdConfiguration getAdConfiguration() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Context context = this.context;
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        // The key is the package name with every dot replaced by an underscore, e.g.
        // com.example.app becomes com_example_app.
        String key = StringsKt.replace(packageName, '.', '_', false);
        RemoteConfigHolder remoteConfigHolder = this.remoteConfig;
        // getClass is called only so that a null holder throws a NullPointerException here.
        remoteConfigHolder.getClass();
        String asString = remoteConfigHolder.getRemoteConfig().getValue(key).asString();
        Intrinsics.checkNotNullExpressionValue(asString, "remoteConfig.getValue(key).asString()");
        // Gson returns null for empty JSON text, and getConfig then passes that null on to its
        // caller.
        return gson.fromJson(asString, AdConfiguration.class);
    }

    /**
     * The mediation's configuration, read from remote config on every call, so a later fetch is
     * seen (EventLogger takes its logging settings from it); null while remote config has none.
     */
    public final com.dorvador.sdk.mediation.Config getConfig() {
        AdConfiguration adConfiguration = getAdConfiguration();
        return adConfiguration != null ? adConfiguration.getConfig() : null;
    }
}
