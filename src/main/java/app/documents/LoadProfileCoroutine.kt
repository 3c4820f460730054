package app.documents

import androidx.work.WorkHelpers
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageActivity.LoadProfileCoroutine() {
    val profileData = WorkHelpers.loadPremiumLimits(profileRepository)
    // The profile is observed on the main thread.
    withContext(Dispatchers.Main) {
        observeProfile(profileData)
    }
}
