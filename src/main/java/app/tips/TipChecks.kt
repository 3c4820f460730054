package app.tips

import androidx.preference.PreferenceManager
import mironor.scanner.docs.scanner.ui.scan.ScanActivity

/**
 * Shows one of the scan screen's tips unless it was already seen often enough: [countKey] counts
 * its dismissals (the tip's own dismiss action increments it), and below three the [showTip]
 * action runs. Tells whether the tip was shown.
 */
fun showTipIfAllowed(activity: ScanActivity, countKey: String, showTip: () -> Any?): Boolean {
    val shown = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application).getInt(countKey, 0)
    if (shown >= 3) return false
    showTip()
    return true
}
