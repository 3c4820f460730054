package app.home3

import app.config.AnalyticsTracker

/**
 * The host of a suggested categories list (the poster search's default screen): a tap on a
 * category goes to ClickRouter kind 17, which reads the host's analytics.
 */
interface CategoryClickListener {
    val analyticsUtils: AnalyticsTracker
}
