/*
 * Runs OCR on the folder, schedules a backup when the cloudAutoBackup preference is on (default
 * off), then opens the scanned document on the main dispatcher. A null folder id throws at the !!
 * before any work starts.
 */
package app.pdftools

import android.content.Intent
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ocrAndBackupJob(
    folderId: Long?,
    activity: PDFToolsMenuActivity,
    screenId: Intent,
    settingsId: Boolean,
) {
    val folderIdLong: Long = folderId!!
    activity.ocrHelper.runOcr(folderIdLong)
    val shouldAutoBackup: Boolean =
        activity.sharedPrefs.getBooleanOr("cloudAutoBackup", false)
    if (shouldAutoBackup) {
        activity.mironorWorkScheduler.scheduleBackup(folderIdLong)
    }
    withContext(Dispatchers.Main) {
        openScannedDocumentJob(screenId, folderId, activity, settingsId)
    }
}
