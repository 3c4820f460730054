/*
 * Each call yields a new RemoteConfigHolder, since the when always matches FIREBASE.
 */
package app.ads

object FirebaseConfigProvider : () -> Any {

    override fun invoke(): Any {
        return when (AnalyticsProvider.FIREBASE) {
            AnalyticsProvider.FIREBASE -> RemoteConfigHolder()
        }
    }
}
