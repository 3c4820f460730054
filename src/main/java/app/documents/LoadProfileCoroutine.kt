/*
 * Loads premium limits from the profile repository in the caller's context, then passes them to
 * observeProfile on the Main dispatcher. A launch-block class wraps the same call.
 */
package app.documents

import app.pdftools.PdfToolHelpers
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageActivity.LoadProfileCoroutine() {
    val profileData = PdfToolHelpers.loadPremiumLimits(profileRepository)
    withContext(Dispatchers.Main) {
        observeProfile(profileData)
    }
}

/** The profile load as the launch block that the page screen's click listener builds. */
class LoadProfileCoroutine(
    private val activity: PageActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the profile load runs in the coroutine that invokes this
     * block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.LoadProfileCoroutine()
}
