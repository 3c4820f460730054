package recent

import app.config.AnalyticsTracker
import app.config.PrefsStore

/**
 * The store of the recently used PDF tools over the prefs, as NewLandingActivity builds it.
 * Nothing reads it yet.
 */
class RecentToolsStore(val sharedPrefs: PrefsStore, val analyticsUtils: AnalyticsTracker)
