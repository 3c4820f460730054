package app.folder.tasks

import app.pdftools.PdfToolHelpers
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenFolderCoroutine(
    val activity: FolderActivity,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The plan is loaded on IO before anything else, because it decides whether an ad is
        // loaded.
        val planResult = withContext(Dispatchers.IO, LoadPlanCoroutine(activity.viewModel, null))
        if (planResult?.showAds == true) {
            activity.premiumManager.loadBlockerAd(activity)
        }
        // The result of PdfToolHelpers.loadPremiumLimits is handed to ObserveProfileCoroutine, which runs on the Main
        // dispatcher.
        val getPlanLimitsJob = PdfToolHelpers.loadPremiumLimits(activity.profileRepository)
        withContext(Dispatchers.Main, ObserveProfileCoroutine(activity, getPlanLimitsJob, null))
    }
}
