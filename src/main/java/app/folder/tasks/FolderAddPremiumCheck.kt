/*
 * Decides what adding a folder does: without an active subscription and with a folder other than
 * the root (-1) open, it logs an event and shows the premium wall; otherwise it opens a name
 * dialog whose entered name is passed to createSubFolder for this activity.
 */
package app.folder.tasks

import helpers.showFolderNameDialog
import app.folder.tasks.AdLoadContext.showPremiumWall
import pdftools.PdfToolType
import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

suspend fun FolderActivity.FolderAddPremiumCheck() {
    val hasSubscription = this.viewModel.checkShareLimit(this.profileRepository, PdfToolType.FOLDER_INSIDE_FOLDER)
    // Without the feature, adding a folder anywhere but the root shows the premium wall
    if (!hasSubscription && this.viewModel.folderId != -1L) {
        this.analyticsUtils.logEvent("select_content", "add_folder_premium_wall", null, null)
        showPremiumWall(this, FolderActivityAction(this, 4))
    } else {
        showFolderNameDialog("Add", this, { name -> createSubFolder(this, name) }, lifecycleScope)
    }
}
