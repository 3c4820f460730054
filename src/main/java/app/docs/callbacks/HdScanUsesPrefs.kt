package app.docs.callbacks

/**
 * Preference keys for the daily HD scan allowance, read from the app's default shared preferences.
 */
object HdScanUsesPrefs {
    /** True once the day's free HD scans are used up; absent (false) until then. */
    const val hasReachedHdScanLimit = "hasReachedHdScanLimit"
}
