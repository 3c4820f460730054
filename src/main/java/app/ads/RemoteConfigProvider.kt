package app.ads

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigProvider : () -> FirebaseRemoteConfig {

    /**
     * Uses the FirebaseApp named "DorvadorSDK"; getInstance throws IllegalStateException if that app
     * was never initialized.
     */
    override fun invoke(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance(
            FirebaseApp.getInstance("DorvadorSDK")
        )
}
