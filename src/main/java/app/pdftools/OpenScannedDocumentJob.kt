package app.pdftools

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import kotlinx.coroutines.launch
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import app.folder.cache.CachedFolder

suspend fun openScannedDocumentJob(folder: CachedFolder, activity: PDFToolsMenuActivity) {
    val subscriptionData = activity.viewModel.loadSubscription()
    val shouldShowAds = subscriptionData.showAds
    val folderId = folder.folder.id
    // A folder without an id opens nothing and starts no backup.
    if (folderId != null) {
        val docId = folderId.toLong()

        val intent = Intent(activity, DocumentActivity::class.java).apply {
            putExtra("DOCUMENT_ID", docId)
            putExtra("is_scan_complete_shown", shouldShowAds)
        }
        activity.startActivity(intent)

        // Backup document only if user is logged in
        if (PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application).contains("permaTokenAuth")) {
            // A separate coroutine, so this function returns without waiting for the backup to
            // finish.
            activity.lifecycleScope.launch {
                activity.backupDocumentJob(docId)
            }
        }
    }
}
