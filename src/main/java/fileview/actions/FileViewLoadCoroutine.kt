/*
 * Prepares the file view: if the profile state already holds a plan that shows ads, it loads the
 * blocker ad through the cloud data source. It then calls observePlan on the profile repository
 * and, on the main dispatcher, runs a ScanBeginAction built from the fragment and that result.
 * FileViewLoadCoroutine exposes loadFileView as a suspend function of a scope.
 */
package fileview.actions

import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFileView(fragment: FileViewFragment) {
    // isInitialized is checked first, so getValue is read only once the state is set; an unset
    // state or a null plan skips the ad.
    if (fragment.viewModel.profileState.isInitialized) {
        val userPlan = fragment.viewModel.profileState.getValue()
        if (userPlan != null && userPlan.showAds) {
            fragment.cloudDataSource.loadBlockerAd(fragment.requireContext())
        }
    }
    val premiumLimits = fragment.profileRepository
    val queryPluginAuthConfigById = premiumLimits.observePlan()
    withContext(Dispatchers.Main) {
        (ScanBeginAction(fragment, queryPluginAuthConfigById, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}

/** loadFileView as the launch block that the file view's click listener builds. */
class FileViewLoadCoroutine(
    private val fragment: FileViewFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFileView(fragment)
}
