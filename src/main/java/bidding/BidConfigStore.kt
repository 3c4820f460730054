package bidding

import android.content.Context
import app.ads.AdConfigLoader

/**
 * The mediation's bidding configuration (app.ads.ServiceFactory kind 5): built from the app
 * context and the ad configuration loader that holds the bidding prices.
 */
class BidConfigStore(val context: Context, val configLoader: AdConfigLoader)
