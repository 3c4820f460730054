/*
 * Builds the service selected by kind. Kinds 0 to 5 cast owner to AdManager, any other kind
 * expects NotificationViewHolder, and a wrong owner type throws ClassCastException. In order, the
 * kinds give the ad configuration, a price config, an event logger, an experiment repository, an
 * event factory, a bid config store and private shared preferences.
 */
package app.ads

import android.content.Context
import com.dorvador.sdk.mediation.amazon.PriceConfig
import com.google.gson.Gson
import app.experiment.ExperimentRepository
import analytics.events.EventLogger
import analytics.events.AnalyticsRepository
import analytics.events.DeviceProfile
import analytics.events.EventFactory
import bidding.BidConfigStore
import app.ads.PrefsStore as NotificationViewHolder

class ServiceFactory(
    private val owner: Any,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> (owner as AdManager).listener.getAdConfiguration()

        // Reads the remote-config key made from the package name with dots turned into underscores
        // plus "_amzpp", so com.a.b gives com_a_b_amzpp, and parses its string value as JSON into
        // PriceConfig.
        1 -> {
            val configLoader = (owner as AdManager).listener
            Gson().fromJson(
                configLoader.remoteConfig
                    .getRemoteConfig()
                    .getValue(
                        "${configLoader.context.packageName.replace('.', '_')}_amzpp"
                    )
                    .asString(),
                PriceConfig::class.java
            )
        }

        2 -> {
            val context: Context = (owner as AdManager).context
            when (AnalyticsProvider.FIREBASE) {
                // Each call builds the logger with a fresh repository and config loader.
                AnalyticsProvider.FIREBASE -> EventLogger(
                    context,
                    AnalyticsRepository(),
                    AdConfigLoader(
                        RemoteConfigHolder(),
                        context
                    )
                )
            }
        }

        3 -> {
            val context: Context = (owner as AdManager).context
            ExperimentRepository(context)
        }

        4 -> {
            val context: Context = (owner as AdManager).context
            EventFactory(context, DeviceProfile(context))
        }

        5 -> {
            val manager = owner as AdManager
            BidConfigStore(manager.context, manager.listener)
        }

        else -> (owner as NotificationViewHolder).context
            .getSharedPreferences(
                "com.dorvador.sdk.mediation.dorvaDorPrefs",
                Context.MODE_PRIVATE
            )
    }
}
