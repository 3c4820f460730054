package app.sheets

import android.view.View
import android.widget.TextView
import app.business.OtherBusinessBottomSheet
import app.folder.cache.CachedFolder
import mironor.scanner.docs.creations.R

/**
 * The folder options sheet's statistics (OtherBusinessBottomSheet.initialize observes the folder's
 * entry count with it): as the folder's files are built, it counts them by kind (PDF documents,
 * images, other files) and those not yet backed up to the cloud, writes each count in its card and
 * hides the cards with none, and refreshes the sheet's file-count line; the statistics row shows
 * once the folder has files. [allItemToShare] is the sheet's share list (this one folder).
 */
class StatsTextUpdater(
    private val sheet: OtherBusinessBottomSheet,
    private val txtDocuments: TextView,
    private val txtImages: TextView,
    private val txtOtherFiles: TextView,
    private val txtNotUploadedFiles: TextView,
    private val cardDocuments: View,
    private val cardImages: View,
    private val cardOtherFiles: View,
    private val cardPendingFiles: View,
    @JvmField val allItemToShare: List<CachedFolder>,
    private val txtNumOfFiles: TextView,
    private val mainStats: View,
) : (Any?) -> Unit {

    override fun invoke(count: Any?) {
        val folder = sheet.communicator as CachedFolder
        val entries = ArrayList(folder.entries)
        val extensions = entries.map { it.path?.substringAfterLast('.', "")?.lowercase() ?: "" }
        val documents = extensions.count { it == "pdf" }
        val images = extensions.count { it == "jpg" || it == "jpeg" || it == "png" || it == "webp" }
        val others = entries.size - documents - images
        val notUploaded = entries.count { !it.page.isBackedUp }
        show(txtDocuments, cardDocuments, documents)
        show(txtImages, cardImages, images)
        show(txtOtherFiles, cardOtherFiles, others)
        show(txtNotUploadedFiles, cardPendingFiles, notUploaded)
        txtNumOfFiles.text = folder.fileCount.toString() + " " + sheet.context.getString(R.string.lbl_documents)
        mainStats.visibility = if (entries.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun show(text: TextView, card: View, value: Int) {
        text.text = value.toString()
        card.visibility = if (value > 0) View.VISIBLE else View.GONE
    }
}
