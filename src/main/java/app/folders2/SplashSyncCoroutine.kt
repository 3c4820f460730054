package app.folders2

/**
 * Runs on IO, in parallel with the profile and update checks.
 */
suspend fun StartupViewModel.syncSplash() {
    checkInAppRating()
}
