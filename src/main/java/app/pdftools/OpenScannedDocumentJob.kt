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

/**
 * The form ocrAndBackupJob calls: opens the document screen intent for the scanned folder, its
 * flag telling whether the scan-complete screen was shown (as the CachedFolder form puts them).
 */
suspend fun openScannedDocumentJob(intent: Intent, folderId: Long?, activity: PDFToolsMenuActivity, scanCompleteShown: Boolean) {
    intent.putExtra("DOCUMENT_ID", folderId)
    intent.putExtra("is_scan_complete_shown", scanCompleteShown)
    activity.startActivity(intent)
}
