package app.pdftools

import app.pdftools.PdfToolHelpers.Companion.loadPremiumLimits
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadProfileCoroutine(importImages: PDFToolsMenuActivity) {
    val profile = importImages.viewModel.loadSubscription()
    // The blocker ad loads only when the subscription has showAds set.
    if (profile.showAds) {
        importImages.blockerAdManager.loadBlockerAd(importImages)
    }
    val repo = importImages.profileRepository
    val repoPlans = loadPremiumLimits(repo)
    // adCache runs on Main after both lookups finish.
    withContext(Dispatchers.Main) {
        adCache(importImages, repoPlans)
    }
}

/**
 * Opens the scanner from the tools screen once the plan's limits are loaded, as the folder screen
 * does (its ObserveProfileCoroutine): the scanned pages come back to scanResultLauncher.
 */
private fun adCache(activity: PDFToolsMenuActivity, limits: Any?) {
    val cameraClick = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity)
        .getBoolean(activity.getString(mironor.scanner.docs.pdf.R.string.camera_click), false)
    helpers.launchScanner(app.docs.callbacks.PdfManager.getInstance(), activity, cameraClick, activity.scanResultLauncher, false, null, limits)
}
