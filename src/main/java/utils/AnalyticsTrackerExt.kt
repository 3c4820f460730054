package utils

// Callers import logSelectItem by name, as they would a class logSelectItem (top-level function below).

import app.config.AnalyticsTracker

/**
 * Logs a selection event: [eventName] (select_item) of [contentType] with [contentInfo], no bundle
 * (NetBankingSelectionCoroutine logs the chosen bank this way).
 */
fun AnalyticsTracker.logSelectItem(eventName: String, contentType: String, contentInfo: String?) =
    trackEvent(eventName, contentType, null, contentInfo)
