/*
 * Dispatches a home screen action code to the matching work on the activity: importing WhatsApp
 * PDFs, showing an error toast, tidying the work progress views, starting a backup or restore,
 * checking storage, or opening the profile. The runner is a plain function object, so it is built
 * with the activity and a code and then called with no arguments. Every branch reaches the
 * activity's view model, bindings and helpers directly.
 */
package app.home2

import android.content.Intent
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import utils.hide
import utils.show
import android.view.View
import app.util.CommonUtils.showToast
import java.io.File
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs one of the home screen actions, chosen by [action]
class HomeActionRunner(
    private val activity: HomeActivity,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        // Inside the with block, viewModel, binding, getString, lifecycleScope and the other bare
        // names resolve against the activity.
        with(activity) {

            when (action) {
                0 -> {
                    analyticsUtils.trackEvent("select_item", "whatsappImportStarted", null, null)
                    val whatsAppDocuments = File(
                        Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/WhatsApp Documents"
                    )
                    val whatsAppDocumentsSent = File(
                        Environment.getExternalStorageDirectory().absolutePath +
                            "/WhatsApp/Media/WhatsApp Documents/Sent"
                    )
                    val whatsAppDocumentsPrivate = File(
                        Environment.getExternalStorageDirectory().absolutePath +
                            "/WhatsApp/Media/WhatsApp Documents/Private"
                    )

                    // Collect folders + files
                    val allFiles = ArrayList<File>()
                    // The Private and Sent folders are listed before the main folder is checked,
                    // but their files are imported only in the branch where the main WhatsApp
                    // Documents folder exists; otherwise the collected list is dropped and the
                    // no-items toast is shown.
                    if (whatsAppDocumentsPrivate.exists() && whatsAppDocumentsPrivate.isDirectory) {
                        whatsAppDocumentsPrivate.listFiles()?.let { allFiles.addAll(it) }
                    }
                    if (whatsAppDocumentsSent.exists() && whatsAppDocumentsSent.isDirectory) {
                        whatsAppDocumentsSent.listFiles()?.let { allFiles.addAll(it) }
                    }

                    if (whatsAppDocuments.exists() && whatsAppDocuments.isDirectory) {
                        val files = whatsAppDocuments.listFiles()
                        files?.let { allFiles.addAll(it) }

                        val fileNames = ArrayList<String>()
                        val filePaths = ArrayList<String>()

                        // lifecycleScope ties the import to the activity, so the work is cancelled
                        // if the activity is destroyed before it finishes.
                        lifecycleScope.launch {
                            viewModel.isLoading.value = true
                            // Only the PDF files are imported
                            for (file in allFiles) {
                                // The match is on the exact lower-case extension, so a file named
                                // scan.PDF is skipped; both lists are filled in the same order, so
                                // a name and its path share an index.
                                if (file.extension == "pdf") {
                                    fileNames.add(file.name)
                                    filePaths.add(file.absolutePath)
                                }
                            }
                            AlertDialog.Builder(activity)
                                .setTitle(2132017728)
                                .setMessage(getString(2132017727))
                                .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                                .show()
                            val model = viewModel
                            val label = getString(R.string.label_imported_from_whatsapp)
                            // addTag runs on the IO dispatcher, and its result is passed to
                            // enqueueImportPdf together with the paths and names.
                            val link = withContext(Dispatchers.IO) {
                                model.addTag(label)
                            }

                            enqueueImportPdf(
                                filePaths.toTypedArray(),
                                fileNames.toTypedArray(),
                                link
                            )
                        }

                    } else {
                        Toast.makeText(this, getString(R.string.noItems), Toast.LENGTH_LONG).show()
                    }
                }

                1 -> {
                    val message = getString(R.string.toast_something_wrong)
                    showToast(activity, message)
                }

                2 -> {
                    val workManager = androidx.work.WorkManager.getInstance(activity)
                    // pruneWork clears finished work from WorkManager before the progress views
                    // are sized by the adapter's item count; a missing adapter counts as zero.
                    workManager.pruneWork()
                    val runningCount = notificationAdapter?.itemCount ?: 0
                    if (runningCount == 0) {
                        binding.vpNotificationProgress.visibility = View.GONE
                    }
                    // With one item the dots are hidden but the pager stays visible; with two or
                    // more items the dots are shown.
                    if (runningCount < 2) {
                        binding.tlProgressDots.visibility = View.GONE
                    } else {
                        binding.tlProgressDots.visibility = View.VISIBLE
                    }
                }

                3 -> {
                    backUpAllDocs()
                }

                4 -> {
                    // The restore starts and is tracked only when requestPermissionsIfNeeded
                    // returns true.
                    if (requestPermissionsIfNeeded(10027)) {
                        mironorWorkScheduler.restoreDocuments()
                        analyticsUtils.trackEvent("select_content", "restoreData", null, "login")
                    }
                }

                5 -> {
                    viewModel.sharePermissionState.value = true
                    // The storage check runs on the IO dispatcher after the share permission state
                    // is set.
                    lifecycleScope.launch(Dispatchers.IO) { checkStorageNotEnough(activity, false) }
                }

                else -> {
                    // Any code not matched above, including a negative one, closes the drawer and
                    // opens the profile screen.
                    binding.homeActivityDrawerLayout.closeDrawers()
                    analyticsUtils.trackEvent("select_item", "side_menu_item_clicked", null, "profile")
                    startActivity(Intent(this, ProfileActivity::class.java))
                }
            }
        }
    }
}
