package app.home3

import app.config.AnalyticsTracker

/**
 * The host of a trending tags list (DesignAdapter's tags type): a tap on a tag goes to ClickRouter
 * kind 19, which reads the host's analytics.
 */
interface TrendingTagClickListener {
    val analyticsUtils: AnalyticsTracker
}
