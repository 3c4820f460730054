package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import mironor.scanner.docs.core.R

/**
 * Each call reapplies the settings and defaults to the shared instance without waiting for either
 * async task.
 */
val RemoteConfigProvider: () -> FirebaseRemoteConfig = {

    FirebaseRemoteConfig.getInstance().apply {

        setConfigSettingsAsync(

            FirebaseRemoteConfigSettings.Builder()

                .setMinimumFetchIntervalInSeconds(31200L)

                .build()
        )

        setDefaultsAsync(R.xml.remote_config_defaults)
    }
}

/** The shared Remote Config instance (what the ad views read their percentages from). */
val remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
