/*
 * Runs the profile sheet check as the splash loading step.
 */
package app.folders2

suspend fun StartupViewModel.loadSplash() {
    checkProfileSheet()
}
