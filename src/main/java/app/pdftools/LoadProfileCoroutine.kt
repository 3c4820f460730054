package app.pdftools

import androidx.work.x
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
    val repoPlans = x(repo)
    // adCache runs on Main after both lookups finish.
    withContext(Dispatchers.Main) {
        adCache(importImages, repoPlans)
    }
}
