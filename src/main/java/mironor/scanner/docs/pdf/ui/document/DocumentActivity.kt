/*
 * Runs the screen for one document's pages, chosen by the DOCUMENT_ID extra, and the actions on
 * it: sharing pages or a shared link, cloud upload, printing, PDF tools, renaming, adding pages,
 * page selection, and an AI chat whose answers can be spoken. onCreate builds the view binding by
 * hand, takes its services from the app component, gets the DocumentViewModel, registers the
 * result launchers and LiveData observers, and starts DocumentLoadJob. After that, work comes in
 * through numbered click listeners, callbacks and result handlers, which call back into this
 * activity's public methods and companion functions. The view model's LiveData (document,
 * editMode, reorderMode, loading and the event streams) is the state these methods share. Most of
 * them do nothing, or throw through a !!, while the document has not loaded. Slow work runs in
 * lifecycleScope coroutines, mostly on Dispatchers.IO, and the speech engine lives from the chat's
 * first opening until onDestroy.
 */
package mironor.scanner.docs.pdf.ui.document

import app.document.actions.CompressPdfAction
import helpers.launchScanner
import app.docs.callbacks.PdfManager
import app.permission.registerPermissionRequest
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.iterator
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import lambdas.SharedCallbacks
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import assistant.AssistantHost
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import app.databinding.ActionSheetBinding
import app.databinding.DocumentBinding
import app.databinding.LinearPairBinding
import app.databinding.SingleLinearBinding
import app.databinding.SingleTextCardBinding
import app.folder.tasks.AddPagesDialog
import app.folder.tasks.FolderNameDialog
import app.document.actions.ActionSheetDialog
import app.document.actions.ActivityItemListener
import documentui.ChatFragmentAction
import app.document.actions.DocumentActionLambda
import documentui.DocumentCallback
import documentui.DocumentClickListener
import documentui.DocumentItemAction
import documentui.DocumentMenuJob
import app.document.actions.DocumentResultCallback
import app.document.actions.DocumentViewModel
import app.document.actions.PageAdapter
import documentui.PageDragListener
import app.document.actions.SharedLinkWorkObserver
import app.document.actions.SheetActionListener
import app.document.actions.SheetActions
import app.document.actions.SheetClickListener
import java.io.File
import java.text.DateFormat
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.mironor_ai.ui.ChatAssistanceFragment
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import mironor.scanner.docs.pdf.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.appcompat.view.menu.MenuBuilder as OptionalIconMenu
import app.utils.ToastUtils as UiMessages
import app.folder.cache.CachedFolder
import app.folder.cache.FileEntry
import app.pdftools.ScanCodeTracker as PdfToolsLimitUtil
import pdftools.PdfToolType
import androidx.preference.PreferenceManager as PreferenceLookup
import app.di.PlanRepository as ProfileRepository
import ads.ShareDialogs
import com.google.android.material.snackbar.Snackbar as MessageBar
import chat.SpeechOutput as SpeechListener
import chat.TtsEngine as TextSpeaker
import androidx.core.graphics.drawable.DrawableCompat as TintHelper
import app.config.AnalyticsTracker as AnalyticsUtils
import app.config.CountryDetector as CountryCodeProvider
import app.config.DialogClickListener
import app.config.sanitizeFileName
import app.config.copyFile
import app.config.getFileUri
import app.config.PrefsStore
import utils.MiscUtils
import androidx.viewbinding.ViewBindings
import db.WorkScheduler as KaagazWorkScheduler
import documentui.CurrentDocumentIoTask
import documentui.DocumentIoTask
import documentui.DocumentLoadJob
import documentui.FunctionObserver
import documentui.PdfPrintAdapter
import documentui.PdfToolsJob
import documentui.ProfileChangeHandler
import app.document.actions.RenameScanCoroutine
import documentui.UploadDocumentJob
import documentui.ViewPdfJob

/**
 * Besides being the screen, the activity is the drag target of the page list, the chat assistant's
 * host, the chat's speech output and the listener for completed scans; these roles are the
 * overrides further down.
 */
class DocumentActivity : BaseActivity(), PageDragListener, AssistantHost, SpeechListener, app.completion.ScanCompleteListener {
    /**
     * Background-work scheduler. handleCloudUpload enqueues uploads on it and observes the
     * returned work id. It is assigned in onCreate, so any earlier read throws.
     */
    lateinit var mironorWorkScheduler: KaagazWorkScheduler
    /**
     * Speech engine for the chat. It is created only in showChatAssistant, so speak and stop throw
     * UninitializedPropertyAccessException before the chat has opened once. releaseTextSpeaker
     * checks for that case.
     */
    private lateinit var textSpeaker: TextSpeaker
    /**
     * Taken from the app component in onCreate and used once there to build viewModel.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var profileRepository: ProfileRepository
    lateinit var sharedPrefs: PrefsStore
    lateinit var analyticsUtils: AnalyticsUtils
    /**
     * The shared screen state. It is created in onCreate, and every method that reads document,
     * editMode or reorderMode depends on that having happened.
     */
    lateinit var viewModel: DocumentViewModel
    lateinit var binding: DocumentBinding
    lateinit var resultLauncherPickFile: ActivityResultLauncher<String>
    lateinit var resultLauncherPickImage: ActivityResultLauncher<Intent>
    lateinit var resultLauncherPickPage: ActivityResultLauncher<Intent>
    private lateinit var resultLauncherSelectFolder: ActivityResultLauncher<Intent>
    private lateinit var resultLauncherAddPage: ActivityResultLauncher<Intent>
    private lateinit var resultLauncherSignatureAdded: ActivityResultLauncher<Intent>
    private lateinit var resultLauncherScan: ActivityResultLauncher<Intent>
    private lateinit var resultLauncherPdfEdit: ActivityResultLauncher<Intent>
    /**
     * Built in onCreate from profileRepository, analyticsUtils, sharedPreferences and
     * countryCodeProvider, so all four must be assigned before it. addPagesFromPdf runs its MERGE
     * check.
     */
    lateinit var pdfToolsLimitUtil: PdfToolsLimitUtil
    /**
     * Drag helper for the page list. It is set from outside through itemTouchHelper, and
     * onStartDrag needs it set before the first drag.
     */
    private lateinit var touchHelper: ItemTouchHelper
    @JvmField
    var pageAdapter: PageAdapter? = null
    var bottomSheet: BottomSheetDialog? = null
    private lateinit var countryCodeProvider: CountryCodeProvider
    /**
     * Read only by onOptionsItemSelected, where it turns most items into the loading-pages
     * snackbar and a false return.
     */
    var isLocked: Boolean = false
    /**
     * Created with the activity itself as it is constructed, so the same listener instance serves
     * for the activity's whole life.
     */
    val lifecycleObserver: ActivityItemListener = ActivityItemListener(this)
    // The page list's listener and drag helper under the names the screen's listeners use.
    val itemListener: ActivityItemListener get() = lifecycleObserver
    var itemTouchHelper: ItemTouchHelper
        get() = touchHelper
        set(value) { touchHelper = value }
    /**
     * True while R.id.clear_search_links is the select item on offer. The two select items flip
     * it, and onCreateOptionsMenu reads it to show only one of them in edit mode.
     */
    var isNormalMode = true
    /**
     * Registered as a field initializer, which is before the activity starts, as the result API
     * requires. Its results go to DocumentResultCallback code 8, and scanStartUpload launches the
     * scanner through it.
     */
    private val resultLauncherSomething: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), DocumentResultCallback(this, 8))

    /**
     * Registered at construction like the launcher above, with DocumentResultCallback code 9
     * taking its result.
     */
    public val resultLauncherOther: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), DocumentResultCallback(this, 9))

    /**
     * Permission request launcher taking a String, registered at construction. Its two outcomes go
     * to DocumentActionLambda codes 9 and 11.
     */
    val pdfPickerLauncherInit: ActivityResultLauncher<String> = registerPermissionRequest(this,
        DocumentActionLambda(
            this,
            9
        ),
        DocumentActionLambda(
            this,
            11
        )
    )

    companion object {
        const val NO_FLAG = 0
        // Read by the Java listeners' first lines (a class-initialisation read); it carries no value.
        @JvmField val classInit = 0

        // Builds the exception thrown when a required view is absent from an inflated layout. The
        // message carries the id's full resource name, for example "<package>:id/cvBottom", so a
        // layout mismatch names the view at fault.
        private fun missingViewError(root: View, id: Int): NullPointerException {
            return NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        @JvmStatic
        fun updateBannerVisibility(activity: DocumentActivity) {
            // Does nothing before the document loads, leaving the banner as the layout set it.
            val document = activity.viewModel.document.value
            if (document != null) {
                // The banner is hidden only when both fields are null. With bannerInfo set and
                // bannerAction null it is still shown, and the action text gets its listener all
                // the same.
                if (document.bannerInfo == null && document.bannerAction == null) {
                    activity.binding.llBanner.visibility = View.GONE
                } else {
                    activity.binding.llBanner.visibility = View.VISIBLE
                    // The listener is set again on each visible update, replacing the previous
                    // one; DocumentClickListener code 13 handles the tap.
                    activity.binding.tvBannerAction.setOnClickListener(DocumentClickListener(activity, 13))
                }
            }
        }

        @JvmStatic
        suspend fun printDocument(activity: DocumentActivity) {
            // Looked up with the literal "print", the value of Context.PRINT_SERVICE.
            val printManager = activity.getSystemService("print") as PrintManager
            // Every failure below ends in the same print_failed toast and no print job. That
            // includes the NullPointerException thrown by !! when the document, its pages, its
            // display name or its folder is missing.
            try {
                activity.analyticsUtils.logEvent("select_item", "doc_print", null, "document")
                // The same mironor_cache folder that shareDocumentPages writes to. mkdir creates
                // only this last level, which is enough because cacheDir itself exists.
                val cacheDir = File(activity.cacheDir, "mironor_cache")
                if (!cacheDir.exists()) {
                    cacheDir.mkdir()
                }
                val viewModel = activity.viewModel
                val pages = viewModel.document.value?.pages!!
                // The watermark comes through PrefsStore. The border and page-number switches are
                // read from the default shared preferences of that store's context, and both
                // default to false.
                val watermark = PrefsStore.getString(activity.sharedPreferences, activity.getString(R.string.watermark_key))
                val absolutePath = cacheDir.absolutePath
                val displayName = activity.viewModel.document.value?.folder?.displayName!!
                val pageBorder = PreferenceLookup.getDefaultSharedPreferences(activity.sharedPreferences.context)
                    .getBoolean(activity.getString(R.string.page_border_key), false)
                val pageNumber = PreferenceLookup.getDefaultSharedPreferences(activity.sharedPreferences.context)
                    .getBoolean(activity.getString(R.string.page_number_key), false)
                val folderPassword = activity.viewModel.document.value!!.folder.folderPassword
                // Builds the PDF in the cache folder from the pages and these options, with the
                // folder password. The result is what PdfPrintAdapter is given for printing.
                val pdfPath = viewModel.createPdf(
                    pages,
                    watermark,
                    absolutePath,
                    displayName,
                    pageBorder,
                    pageNumber,
                    folderPassword
                )
                val printDocumentAdapter = PdfPrintAdapter(pdfPath)

                // A4 is only the job's initial media size; the system print dialog still lets the
                // user change it.
                printManager.print(
                    activity.getString(R.string.print_document_job),
                    printDocumentAdapter,
                    PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build()
                )
            } catch (exception: Exception) {
                UiMessages.showToast(
                    activity,
                    activity.getString(R.string.print_failed),
                    null,
                    1
                )
            }
        }

        // The share action of the shared-link sheet: the same as handleCloudUpload.
        @JvmStatic
        fun shareLink(activity: DocumentActivity, sharedLink: SharedLink) = handleCloudUpload(activity, sharedLink)

        @JvmStatic
        fun openDocument(activity: DocumentActivity, documentId: Long?) {
            // Opens another instance of this screen for the given document id. It is not marked as
            // coming from a password check.
            val intent = Intent(activity, DocumentActivity::class.java)
            // A null id throws through the !!. Ids of zero or below open nothing.
            if (documentId!! > 0) {
                intent.putExtra("isFromPassword", false)
                intent.putExtra("DOCUMENT_ID", documentId)
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun showChatAssistant(activity: DocumentActivity) {
            // The stored user name defaults to an empty string, and a stored null also becomes "",
            // so the fragment always gets a non-null name.
            val preferences = PreferenceLookup.getDefaultSharedPreferences(activity.sharedPrefs.context)
            val userName = preferences.getString("userName", "") ?: ""
            // Both the folder name and the display name are required; a document not yet loaded
            // throws here before any fragment is shown.
            val name = activity.viewModel.document?.value?.folder?.name!!
            val cachedFolder = activity.viewModel.document.value!!
            val folderName = cachedFolder.folder.displayName!!
            val fragment = ChatAssistanceFragment.newInstance(userName, name, folderName)
            // Both values come from the view model's assistant state, so reopening the sheet shows
            // the loading flag and the conversation held there.
            val loading = activity.viewModel.getAssistantState().loading
            val chatList = activity.viewModel.getAssistantState().chatList
            fragment.loading = loading
            fragment.chatList = chatList
            // The close, text, action and question hooks are numbered handlers (ChatFragmentAction
            // 2, DocumentCallback 23, DocumentActionLambda 8, SharedLinkCallback 2), each given
            // this activity.
            fragment.onCloseListener = ChatFragmentAction(
                activity, 2
            )
            fragment.onTextListener = DocumentCallback(
                activity, 23
            )
            fragment.onActionListener = DocumentActionLambda(
                activity, 8
            )
            fragment._questionCallback = app.document.actions.SharedLinkCallback(activity, 2)
            fragment.show(activity.supportFragmentManager, "StickyBottomSheet")
            // Shuts down any earlier engine before the next statement replaces it, so each opening
            // of the chat leaves one live engine. The first time, releaseTextSpeaker skips the
            // shutdown because the field is not yet initialized.
            activity.releaseTextSpeaker()
            activity.textSpeaker = TextSpeaker(activity.applicationContext)
        }

        // Creates the link right away for uploaded documents; otherwise uploads first when cloud space is left.
        @JvmStatic
        fun handleCloudUpload(activity: DocumentActivity, sharedLink: SharedLink) {
            // The !! below throws when the document has not loaded. For an uploaded document the
            // link is created at once and nothing else runs.
            val value = activity.viewModel.document.value
            if (value?.isUploaded()!!) {
                activity.viewModel.createSharedLink(sharedLink)
            } else {
                // Marks sharing as running before the space check. The full-storage branch clears
                // it again, and the upload branch leaves it set.
                activity.viewModel.sharingInProgress.postValue(true)
                // Cloud space counts as full when the current size has reached the total. For
                // example, 500 of 500 shows the storage-full dialog and no upload starts.
                if (PrefsStore.getLong(activity.sharedPreferences, "cloudSizeCurrent")
                    >= PrefsStore.getLong(activity.sharedPreferences, "cloudSizeTotal")
                ) {
                    val dialog = Dialog(activity)
                    dialog.setContentView(R.layout.dialog_cloud_storage_full)
                    dialog.setCancelable(true)
                    (dialog.findViewById<View>(R.id.btn_ok) as TextView)
                        .setOnClickListener(DocumentClickListener(activity, 14))
                    dialog.show()
                    activity.viewModel.sharingInProgress.postValue(false)
                } else {
                    // Marks the document ENQUEUED before the job and the scheduled work start.
                    activity.viewModel.document.value?.setUploadState(
                        SortedFolders.UploadState.ENQUEUED
                    )
                    // Runs UploadDocumentJob on the IO dispatcher, tied to this activity's
                    // lifecycle. value is known to be non-null here because isUploaded was already
                    // called on it.
                    activity.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = UploadDocumentJob(
                            value!!,
                            activity,
                            null
                        )
                    )
                    val scheduler = activity.mironorWorkScheduler
                    // The upload work is keyed by the folder id, which must be non-null. The
                    // returned uuid identifies the work to observe.
                    val uuid = scheduler.enqueueUpload(value.folder.id!!)
                    activity.viewModel.loading.postValue(true)
                    // Observes that work with this activity as lifecycle owner.
                    // SharedLinkWorkObserver holds the requested sharedLink for when the work
                    // reports.
                    activity.mironorWorkScheduler.observeWork(
                        uuid,
                        activity,
                        SharedLinkWorkObserver(activity, sharedLink)
                    )
                }
            }
        }

        @JvmStatic
        fun shareDocumentPages(pages: ArrayList<FileEntry>, context: DocumentActivity) {
            // Copies each page's image into the cache folder under a name built from its document,
            // then shares all the copies in one intent through a chooser.
            val imageUris = ArrayList<Uri?>()
            val cacheDir = File(
                context.cacheDir,
                "mironor_cache"
            )
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }
            // docId starts at -1 and never matches an entry's id, so the first page always starts
            // a new numbering group.
            var docId: Long? = -1L
            var pathNum = 1
            for (entry in pages) {
                // Numbering restarts whenever the document id changes. For example, two pages of
                // document 5 named "Tax" and then one page of document 7 named "Bill" give
                // Tax-1.jpg, Tax-2.jpg and Bill-1.jpg.
                val sameDocument = docId == entry.document.id
                val document = entry.document
                if (!sameDocument) {
                    docId = document.id
                    pathNum = 1
                }
                val imagePath1 = entry.getImagePath()
                // A page with no image path is skipped and does not use up a number; each
                // document's display name must be non-null.
                if (imagePath1 != null) {
                    val imageFile = File(imagePath1)
                    val exportedFileName =
                        cacheDir.absolutePath + "/" + sanitizeFileName(
                            document.displayName!!
                        ) + "-" + pathNum + ".jpg"
                    val saveExportedFile = File(exportedFileName)
                    // The copy is shared through the URI that getFileUri returns for its path, not
                    // the page's own file.
                    copyFile(imageFile, saveExportedFile)
                    imageUris.add(getFileUri(context, saveExportedFile.absolutePath))
                    pathNum++
                }
            }
            val share = Intent()
            // Exactly one image goes as SEND with a single stream. Zero or several go as
            // SEND_MULTIPLE with the whole list.
            if (imageUris.size == 1) {
                share.action = "android.intent.action.SEND"
                share.putExtra("android.intent.extra.STREAM", imageUris[0] as Parcelable?)
            } else {
                share.action = "android.intent.action.SEND_MULTIPLE"
                share.putExtra("android.intent.extra.STREAM", imageUris)
            }
            share.type = "image/*"
            share.putExtra(
                "android.intent.extra.SUBJECT",
                context.getString(R.string.share_title)
            )
            // The chooser has no title; the subject extra carries share_title.
            context.startActivity(Intent.createChooser(share, null))
        }
    }

    /**
     * Reads the pages of the picked PDF, opening it with the password when isProtected is set, and
     * appends them to this screen's document.
     */
    suspend fun addPagesFromPdf(uri: Uri?, isProtected: Boolean, password: String?) {
        val pages = PdfManager.getInstance().loadPdfPages(uri, this, isProtected, password, null)
        analyticsUtils.logEvent("select_content", "addPage", null, "addPdf")
        // Runs the MERGE tool-limit check before the pages are added.
        pdfToolsLimitUtil.launchCheck(PdfToolType.MERGE, false)
        val viewModel = viewModel
        // The target is the DOCUMENT_ID extra, or -1 when it is absent. The loaded page list is
        // passed as both of the last two arguments.
        viewModel.addPages(intent.getLongExtra("DOCUMENT_ID", -1L), pages, pages)
        // Clears the loading flag with postValue, which LiveData accepts from any thread.
        this.viewModel.loading.postValue(false)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Hands the dragged holder to the item touch helper, which must already have been set
        // through itemTouchHelper.
        touchHelper.startDrag(viewHolder)
    }

    /**
     * Checks that at least one page is selected; otherwise it shows the long lelect_atleast_images
     * toast and returns false.
     */
    fun hasSelectedPages(): Boolean {
        val adapter = pageAdapter
        // A missing adapter counts as passing, unlike validateSelection, where it fails.
        if (adapter != null && adapter.getSelectedPages().size < 1) {
            Toast.makeText(this, getString(R.string.lelect_atleast_images, 1, ""), 1).show()
            return false
        }
        return true
    }

    /**
     * Runs DocumentIoTask for the given folder on the IO dispatcher, tied to the activity's
     * lifecycle.
     */
    fun launchDocumentTask(cachedFolder: CachedFolder) {
        lifecycleScope.launch(
            Dispatchers.IO,
            block = DocumentIoTask(
                cachedFolder,
                this,
                null
            )
        )
    }

    /**
     * When the default preferences hold permaTokenAuth and the loaded document is uploaded, it
     * shows the shared-link options and returns. In that case a document not yet loaded throws at
     * the !! check.
     */
    fun shareDocumentLink() {
        val value: CachedFolder? = viewModel.document.value
        if (PreferenceLookup.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth")) {
            if (value?.isUploaded()!!) {
                ShareDialogs.showSharedLinkOptions(
                    this,
                    SharedCallbacks(
                        15,
                        this,
                        value
                    )
                )
                return
            }
        }
        // Otherwise the document must be loaded (value!!), and the confirmation below runs
        // DocumentItemAction code 1 through DialogClickListener when the positive button is
        // pressed.
        val shareAction = DocumentItemAction(
            this,
            value!!,
            1
        )
        val builder = DialogBuilder(this)
        builder.setTitle(R.string.delete_file)
        builder.setMessage(getString(R.string.confirm_delete))
        builder.setPositiveButton(
            getString(R.string.yes_delete),
            DialogClickListener(
                shareAction,
                1
            )
        )
        builder.setNegativeButton(
            getString(R.string.no),
            { dialog, _ -> dialog.dismiss() }
        )
        builder.show()
    }

    /**
     * Like launchDocumentTask but with CurrentDocumentIoTask for the loaded document. It does
     * nothing before the document loads.
     */
    fun launchCurrentDocumentTask() {
        val cachedFolder = viewModel.document.value
        if (cachedFolder != null) {
            lifecycleScope.launch(
                Dispatchers.IO,
                block = CurrentDocumentIoTask(cachedFolder, this, null)
            )
        }
    }

    fun openPdfViewer(source: String) {
        // The source string tells the analytics event where the viewer was opened from. ViewPdfJob
        // then runs on the main dispatcher.
        analyticsUtils.logEvent("select_item", "viewPDF", null, source)
        lifecycleScope.launch(
            Dispatchers.Main,
            block = ViewPdfJob(this, null)
        )
    }

    /**
     * Opens the page selector for PDF editing. Its result goes to the launcher registered with
     * DocumentResultCallback code 7.
     */
    fun openPdfEditor(documentFolder: CachedFolder) {
        val intent = Intent(this, SelectPageActivity::class.java)
        // For a single-page document the selector also receives that page's image path, read from
        // the first entry of pages.
        if (documentFolder.pageCount == 1) {
            intent.putExtra("hasOnePage", true)
            intent.putExtra(
                "singlePageUri",
                documentFolder.pages[0].getImagePath()
            )
        }
        intent.putExtra("DOCUMENT_ID", documentFolder.folder.id)
        // Flag 2018 and the PDF_EDIT tool code tell this request apart from
        // openSignaturePageSelector's, which sends flag 2008 and no tool code.
        intent.putExtra("flag", 2018)
        intent.putExtra("isExternalDocument", false)
        intent.putExtra("pdfToolCode", PdfToolType.PDF_EDIT.pdfToolCode)
        resultLauncherPdfEdit.launch(intent)
    }

    /**
     * Same selector opened for a signature. Its result goes to DocumentResultCallback code 5.
     */
    fun openSignaturePageSelector(documentFolder: CachedFolder) {
        val intent = Intent(this, SelectPageActivity::class.java)
        if (documentFolder.pageCount == 1) {
            intent.putExtra("hasOnePage", true)
            intent.putExtra(
                "singlePageUri",
                documentFolder.pages[0].getImagePath()
            )
        }
        intent.putExtra("DOCUMENT_ID", documentFolder.folder.id)
        intent.putExtra("flag", 2008)
        intent.putExtra("isExternalDocument", false)
        resultLauncherSignatureAdded.launch(intent)
    }

    fun renameCurrentDocument() {
        val document = viewModel.document.value
        if (document != null) {
            // Renaming goes through renameDocument, which does nothing for a document without a
            // display name.
            renameDocument(document)
        }
    }

    fun showAddPagesDialog() {
        // Three DocumentActionLambda handlers (codes 7, 6 and 5) are passed to the dialog in the
        // order 6, 7, 5, followed by the activity and true.
        val saveFolderId = DocumentActionLambda(
            this,
            7
        )
        val selectFolderLauncher = DocumentActionLambda(
            this,
            6
        )
        val launchCameraScannerA = DocumentActionLambda(
            this,
            5
        )
        val addPagesDialog = AddPagesDialog(
            selectFolderLauncher,
            saveFolderId,
            launchCameraScannerA,
            this,
            true
        )
        // initialize is called before show.
        addPagesDialog.initialize()
        addPagesDialog.show()
    }

    /**
     * Builds the download sheet by hand for the loaded document and does nothing before it loads.
     * DocumentItemAction codes 2, 3 and 4 are the sheet's three actions.
     */
    fun showDownloadOptions() {
        val docFolder: CachedFolder? = viewModel.document.value
        if (docFolder != null) {
            val firstAction = DocumentItemAction(this, docFolder, 2)
            val secondAction = DocumentItemAction(this, docFolder, 3)
            val thirdAction = DocumentItemAction(this, docFolder, 4)
            val dialog = ActionSheetDialog(this, docFolder, firstAction, secondAction, thirdAction)
            // Inflated with the dialog's host as context and no parent, so the root's own layout
            // parameters are not applied from a container.
            val view = LayoutInflater.from(dialog.host).inflate(R.layout.bottom_sheet_document_actions, null, false)
            // Every view the layout must contain is checked, and a missing one throws with its
            // resource name. Some are looked up only for this check and never kept.
            ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_action_sheet_1) as ImageView?
                ?: throw missingViewError(view, R.id.iv_action_sheet_1)
            ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_action_sheet_2) as ImageView?
                ?: throw missingViewError(view, R.id.iv_action_sheet_2)
            ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_action_sheet_3) as ImageView?
                ?: throw missingViewError(view, R.id.iv_action_sheet_3)
            val ivThumbnail = ViewBindings.findChildViewById<android.view.View>(view, R.id.ivThumbnail) as ImageView?
                ?: throw missingViewError(view, R.id.ivThumbnail)
            val llActionPrimary = ViewBindings.findChildViewById<android.view.View>(view, R.id.llActionPrimary) as LinearLayout?
                ?: throw missingViewError(view, R.id.llActionPrimary)
            ViewBindings.findChildViewById<android.view.View>(view, R.id.ll_action_sheet_extra) as LinearLayout?
                ?: throw missingViewError(view, R.id.ll_action_sheet_extra)
            val llActionSecondary = ViewBindings.findChildViewById<android.view.View>(view, R.id.llActionSecondary) as LinearLayout?
                ?: throw missingViewError(view, R.id.llActionSecondary)
            val llActionTertiary = ViewBindings.findChildViewById<android.view.View>(view, R.id.llActionTertiary) as LinearLayout?
                ?: throw missingViewError(view, R.id.llActionTertiary)
            ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_action_sheet_1) as TextView?
                ?: throw missingViewError(view, R.id.tv_action_sheet_1)
            val tvSubtitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvSubtitle) as TextView?
                ?: throw missingViewError(view, R.id.tvSubtitle)
            ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_action_sheet_2) as TextView?
                ?: throw missingViewError(view, R.id.tv_action_sheet_2)
            ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_action_sheet_3) as TextView?
                ?: throw missingViewError(view, R.id.tv_action_sheet_3)
            val tvTitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvTitle) as TextView?
                ?: throw missingViewError(view, R.id.tvTitle)
            // The layout's root must be a LinearLayout, or this cast throws.
            val root = view as LinearLayout
            dialog.binding = ActionSheetBinding(
                root,
                ivThumbnail,
                llActionPrimary,
                llActionSecondary,
                llActionTertiary,
                tvSubtitle,
                tvTitle
            )
            dialog.setContentView(root)
            // The tertiary, secondary and primary rows map to SheetClickListener indices 0, 1 and
            // 2, in that order.
            dialog.binding!!.llActionTertiary.setOnClickListener(SheetClickListener(dialog, 0))
            dialog.binding!!.llActionSecondary.setOnClickListener(SheetClickListener(dialog, 1))
            dialog.binding!!.llActionPrimary.setOnClickListener(SheetClickListener(dialog, 2))
            val sheetBinding = dialog.binding!!
            val document = dialog.document
            sheetBinding.tvTitle.text = document.folder.displayName
            val size = ShareDialogs.getDocumentSize(document)
            var date = ""
            // The size text loses its brackets and gains a space before the unit. For example,
            // "(1.2MB)" becomes "1.2 MB".
            val sizeText = size.replace("(", "").replace(")", "").replace("MB", " MB").replace("KB", " KB")
            val createDate = document.folder.createDate
            if (createDate != null) {
                // A document created earlier today reads "Today". Any other date is shown in the
                // locale's short date format.
                if (DateUtils.isToday(createDate.time)) {
                    date = "Today"
                } else if (DateUtils.isToday(createDate.time + DateUtils.DAY_IN_MILLIS)) {
                    date = "Yesterday"
                } else {
                    date = DateFormat.getDateInstance(DateFormat.SHORT).format(createDate)
                }
            }
            // With no create date, the subtitle starts with the bullet, as in " • 1.2 MB • 42".
            dialog.binding!!.tvSubtitle.text = date + " \u2022 " + sizeText + " \u2022 " + document.folderId
            val thumbnailBinding = dialog.binding!!
            // The thumbnail is loaded from previewName, scaled to 200 by 200 and centre-cropped.
            Glide.with(dialog.context).load(document.previewName).override(200, 200).centerCrop()
                .into(thumbnailBinding.ivThumbnail)
            dialog.show()
        }
    }

    /**
     * Shows the rename dialog only for a document that has a display name, pre-filled with that
     * name.
     */
    fun renameDocument(f: CachedFolder) {
        val displayName: String? = f.folder.displayName
        if (displayName != null) {
            // The dialog is given RenameScanCoroutine as an untyped two-argument function,
            // together with lifecycleScope to run it in.
            FolderNameDialog(
                "Rename",
                this,
                RenameScanCoroutine(
                    f, this, null
                ) as Function2<*, *, *>,
                lifecycleScope,
                displayName,
                true).show()
        }
    }

    // The AI button is only toggled when every page already has an OCR backup.
    fun updateAiButtonVisibility(visible: Boolean) {
        // Nothing changes before the document loads.
        val docFlags: CachedFolder? = viewModel.document.value
        if (docFlags != null) {
            // A single page without an OCR backup returns early, so with three pages and one
            // lacking a backup the button keeps its state. An empty page list passes the check.
            for (documents in docFlags.pages) {
                if (!documents.page.ocrBackup) {
                    return
                }
            }
            if (visible) {
                MiscUtils.show(binding.mironorAiBtn)
            } else {
                MiscUtils.hide(binding.mironorAiBtn)
            }
        }
    }

    /**
     * Starts the scanner for pages to add to this document, through the scan launcher whose result
     * ScanCompletionHandler merges in. The camera_click preference and the loaded tool limits go
     * along as the home screen's scan start passes them.
     */
    fun scanStartUpload(limits: Any?) {
        // The camera_click preference defaults to false when unset.
        launchScanner(
            PdfManager.getInstance(), this,
            PreferenceLookup.getDefaultSharedPreferences(this).getBoolean(getString(R.string.camera_click), false),
            resultLauncherSomething, true, null, limits
        )
    }

    /**
     * Asks before deleting the whole document (every page was selected for deletion): the delete
     * confirmation, whose yes runs the document's delete action.
     */
    fun showUploadConfirmation() {
        // Returns quietly when no document is loaded, so no dialog appears.
        val document = viewModel.document.value ?: return
        val builder = DialogBuilder(this)
        builder.setTitle(R.string.delete_file)
        builder.setMessage(getString(R.string.confirm_delete))
        builder.setPositiveButton(getString(R.string.yes_delete), DialogClickListener(DocumentItemAction(this, document, 1), 1))
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    // The screen's argument-less snackbar (DocumentListener 4, the page actions while the pages
    // load): the loading-pages message.
    fun showSnackbar() = showLockedMessage()

    // The click listener's names (DocumentActionClickListener, Java): the launcher of the page move
    // to another PDF (set in onCreate: its result is handled as the move's, the pages reloaded
    // and the moved message shown), ...
    @JvmField
    var resultLauncherMovePage: ActivityResultLauncher<Intent>? = null

    // ... the page screen's launcher for a page tile (the tile search's ItemClickListener; set in
    // onCreate: the page launcher) and the work scheduler under its short name ...
    @JvmField
    var resultLauncherOpenPage: ActivityResultLauncher<Intent>? = null

    /**
     * The same scheduler as mironorWorkScheduler, so it is likewise unavailable before onCreate.
     */
    val workScheduler: KaagazWorkScheduler get() = mironorWorkScheduler

    // ... the check before a selection's action: at least one page chosen, else the message ...
    fun validateSelection(): Boolean {
        // A missing adapter counts as zero pages and fails with the select_minimum_items toast.
        if ((pageAdapter?.selectedPages?.size ?: 0) > 0) return true
        UiMessages.showToast(this, getString(mironor.scanner.docs.pdf.R.string.select_minimum_items, 1, ""), null, 1)
        return false
    }

    // ... the rename of the document, the add-pages sheet (the "add page" of the scan-complete
    // screen and the bottom bar), the document's options sheet, and the compress of the loaded document
    // (the nudge: DocumentIoTask, the compress choice).
    fun showRenameDialog(document: CachedFolder) = renameDocument(document)

    /** The scan-complete screen's rename (CompletionActionListener): the current document's. */
    fun showRenameDialog() = renameCurrentDocument()

    /**
     * Kept under this name for its callers; it opens the add-pages dialog.
     */
    fun showPermissionDialog() = showAddPagesDialog()

    /**
     * Kept under this name for its callers; it opens the document options sheet.
     */
    fun showDocumentDetails() = showDocumentOptionsSheet()

    /** The compress choice's work after it is logged: a compressed copy of the document (CompressPdfAction). */
    fun loadDocumentData(document: CachedFolder) {
        // lifecycleScope runs this on the main dispatcher and cancels it when the activity is
        // destroyed.
        lifecycleScope.launch { CompressPdfAction(document, this@DocumentActivity)() }
    }

    /** The compress screen's launcher: the one whose result handling (DocumentResultCallback 3) takes the compressed document. */
    val resultLauncherCompressPdf: ActivityResultLauncher<Intent> get() = resultLauncherAddPage

    fun showLockedMessage() {
        // Duration 0 is Snackbar.LENGTH_LONG.
        MessageBar.make(
            binding.rootLayout, getString(R.string.loading_pages), 0
        ).show()
    }

    /**
     * Builds the options sheet for the loaded document from SheetActions, with DocumentItemAction
     * codes 5, 6 and 7 and DocumentCallback code 27. It does nothing before the document loads.
     */
    fun showDocumentOptionsSheet() {
        val f = viewModel.document.value
        if (f != null) {
            val sheetActions = SheetActions(
                this,
                f,
                DocumentItemAction(
                    this,
                    f,
                    5
                ),
                DocumentItemAction(
                    this,
                    f,
                    6
                ),
                DocumentItemAction(
                    this,
                    f,
                    7
                ),
                DocumentCallback(
                    this,
                    27
                )
            )
            val dialog = sheetActions.dialog
            // Inflated with the dialog's context and no parent before any view is looked up.
            dialog.setContentView(LayoutInflater.from(dialog.context).inflate(R.layout.bottom_sheet_document_options, null))
            // These lookups may return null. A missing view is simply skipped, unlike
            // showDownloadOptions, which throws for each required view.
            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            val tvSubtitle = dialog.findViewById<TextView>(R.id.tvSubtitle)
            val ivThumbnail = dialog.findViewById<ImageView>(R.id.ivThumbnail)
            val firstOption = dialog.findViewById<View>(R.id.llActionShareLink)
            val secondOption = dialog.findViewById<View>(R.id.llActionTertiary)
            val thirdOption = dialog.findViewById<View>(R.id.llActionSecondary)
            val fourthOption = dialog.findViewById<View>(R.id.llActionPrimary)
            val folder = f.folder
            if (tvTitle != null) {
                tvTitle.text = folder.displayName
            }
            val size = ShareDialogs.getDocumentSize(f)
            var date = ""
            // Formats size and date as in showDownloadOptions. For example, "(850KB)" becomes "850
            // KB", and a null create date leaves the date empty.
            val sizeText = size.replace("(", "").replace(")", "").replace("MB", " MB").replace("KB", " KB")
            val createDate = folder.createDate
            if (createDate != null) {
                if (DateUtils.isToday(createDate.time)) {
                    date = "Today"
                } else if (DateUtils.isToday(createDate.time + DateUtils.DAY_IN_MILLIS)) {
                    date = "Yesterday"
                } else {
                    date = DateFormat.getDateInstance(DateFormat.SHORT).format(createDate)
                }
            }
            if (tvSubtitle != null) {
                tvSubtitle.text = date + " \u2022 " + sizeText + " \u2022 " + f.folderId
            }
            if (ivThumbnail != null) {
                Glide.with(dialog.context).load(f.previewName).override(200, 200).centerCrop().into(ivThumbnail)
            }
            // The share-link, tertiary, secondary and primary rows map to SheetActionListener
            // indices 0 to 3, in that order.
            if (firstOption != null) {
                firstOption.setOnClickListener(SheetActionListener(sheetActions, 0))
            }
            if (secondOption != null) {
                secondOption.setOnClickListener(SheetActionListener(sheetActions, 1))
            }
            if (thirdOption != null) {
                thirdOption.setOnClickListener(SheetActionListener(sheetActions, 2))
            }
            if (fourthOption != null) {
                fourthOption.setOnClickListener(SheetActionListener(sheetActions, 3))
            }
            dialog.show()
        }
    }

    // The saved-files message under the name the save actions call it by.
    fun showMessageDialog(message: String) = showMessageSnackbar(message)

    // Shares the files the save actions have just written (the selection's share as PDF or JPG),
    // in one SEND_MULTIPLE as shareDocumentPages shares pages. From Android 10 the images go to
    // the gallery through MediaStore and come back with no path: nothing is shared then.
    fun shareFile(vararg paths: Any?) = if (paths.isNotEmpty()) startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND_MULTIPLE).setType(if (paths.all { "$it".endsWith(".pdf") }) "application/pdf" else "image/*")
        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(paths.map { getFileUri(this, it as String) })), null)) else Unit

    // Printing as the document's own suspend call (the companion's printDocument).
    suspend fun printDocument() = printDocument(this)

    fun showMessageSnackbar(message: String) {
        // The holder lets the dismiss lambda reach a snackbar that exists only after showSnackbar
        // returns. It is filled before show, so a tap on OK always finds the snackbar.
        val snackbarRef = Ref.ObjectRef<MessageBar>()
        val buttonText = getString(R.string.ok)
        val dismissAction: () -> Unit = { snackbarRef.element?.dismiss() }
        val snackbar = utils.ActivityUtils.showSnackbar(this, message, buttonText, dismissAction, binding.rootLayout)
        snackbarRef.element = snackbar
        snackbar.show()
    }

    override fun speak(text: String) {
        val speaker = textSpeaker
        // Stops any current speech, then speaks with queue mode 0 (TextToSpeech.QUEUE_FLUSH), so a
        // new answer replaces the old one. A null engine makes both calls do nothing.
        speaker.tts?.stop()
        speaker.tts?.speak(text, 0, null, null)
    }

    override fun onBackPressed() {
        // Back undoes one state at a time in this order: the scan-complete panel, selection mode,
        // edit mode, reorder mode. Only when none applies does the activity close.
        if (binding.fcvScanComplete.visibility == View.VISIBLE) {
            binding.fcvScanComplete.visibility = View.GONE
        } else {
            val adapter = pageAdapter
            if (adapter != null && adapter.isSelectionMode) {
                // Leaving selection mode clears the selection and the select-all flag and redraws
                // every tile. It also brings back the nudge, the AI button (still subject to the
                // OCR check) and the bottom card, and rebuilds the menu.
                adapter.clearSelection()
                adapter.isAllSelected = false
                adapter.isSelectionMode = false
                adapter.notifyDataSetChanged()
                MiscUtils.hide(binding.tvMessage)
                MiscUtils.show(binding.llNudgeContainer)
                updateAiButtonVisibility(true)
                MiscUtils.show(binding.cvBottom)
                invalidateOptionsMenu()
            } else if (viewModel.editMode.value!!) {
                viewModel.editMode.setValue(false)
            } else if (viewModel.reorderMode.value!!) {
                viewModel.reorderMode.setValue(false)
            } else {
                // The back event is logged only after the default handling, and only on this
                // branch.
                super.onBackPressed()
                analyticsUtils.logValueEvent(0, "document_back_pressed")
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated with no parent and bound by hand. Each required view is checked with
        // findChildViewById, and a missing one throws with its resource name before
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_document, null, false)
        ViewBindings.findChildViewById<android.view.View>(view, R.id.ibDocAction) as ImageButton?
            ?: throw missingViewError(view, R.id.ibDocAction)
        val cvBottom = ViewBindings.findChildViewById<android.view.View>(view, R.id.cvBottom) as CardView?
            ?: throw missingViewError(view, R.id.cvBottom)
        val includedCard = ViewBindings.findChildViewById<android.view.View>(view, R.id.includedCard)
            ?: throw missingViewError(view, R.id.includedCard)
        // The bind result is not kept; the call checks the included card's own views.
        SingleTextCardBinding.bind(includedCard)
        val flContainer = ViewBindings.findChildViewById<android.view.View>(view, R.id.flDocContainer) as FrameLayout?
            ?: throw missingViewError(view, R.id.flDocContainer)
        val fcvScanComplete = ViewBindings.findChildViewById<android.view.View>(view, R.id.fcvScanComplete) as FragmentContainerView?
            ?: throw missingViewError(view, R.id.fcvScanComplete)
        val mironorAiBtn = ViewBindings.findChildViewById<android.view.View>(view, R.id.mironorAiBtn) as ConstraintLayout?
            ?: throw missingViewError(view, R.id.mironorAiBtn)
        val headerView = ViewBindings.findChildViewById<android.view.View>(view, R.id.headerView)
            ?: throw missingViewError(view, R.id.headerView)
        ViewBindings.findChildViewById<android.view.View>(headerView, R.id.ivDocLabel)
            ?: throw missingViewError(headerView, R.id.ivDocLabel)
        ViewBindings.findChildViewById<android.view.View>(headerView, R.id.tvHeaderDate) as TextView?
            ?: throw missingViewError(headerView, R.id.tvHeaderDate)
        ViewBindings.findChildViewById<android.view.View>(headerView, R.id.tvDocLabel) as TextView?
            ?: throw missingViewError(headerView, R.id.tvDocLabel)
        ViewBindings.findChildViewById<android.view.View>(headerView, R.id.tvHeaderSize) as TextView?
            ?: throw missingViewError(headerView, R.id.tvHeaderSize)
        // This cast checks that the header's root is a LinearLayout.
        headerView as LinearLayout
        val toolsView = ViewBindings.findChildViewById<android.view.View>(view, R.id.toolsView)
            ?: throw missingViewError(view, R.id.toolsView)
        ViewBindings.findChildViewById<android.view.View>(toolsView, R.id.llToolAddPage) as LinearLayout?
            ?: throw missingViewError(toolsView, R.id.llToolAddPage)
        ViewBindings.findChildViewById<android.view.View>(toolsView, R.id.llToolEdit) as LinearLayout?
            ?: throw missingViewError(toolsView, R.id.llToolEdit)
        val llTool = ViewBindings.findChildViewById<android.view.View>(toolsView, R.id.llTool) as LinearLayout?
            ?: throw missingViewError(toolsView, R.id.llTool)
        ViewBindings.findChildViewById<android.view.View>(toolsView, R.id.llShare) as LinearLayout?
            ?: throw missingViewError(toolsView, R.id.llShare)
        ViewBindings.findChildViewById<android.view.View>(toolsView, R.id.llToolMore) as LinearLayout?
            ?: throw missingViewError(toolsView, R.id.llToolMore)
        // Only llTool is kept in the tools binding. The other tool cells are found again by id
        // when listeners are set below.
        val toolsBinding = LinearPairBinding(toolsView as LinearLayout, llTool)
        val bottomView = ViewBindings.findChildViewById<android.view.View>(view, R.id.bottomView)
            ?: throw missingViewError(view, R.id.bottomView)
        ViewBindings.findChildViewById<android.view.View>(bottomView, R.id.llDeletePages) as LinearLayout?
            ?: throw missingViewError(bottomView, R.id.llDeletePages)
        ViewBindings.findChildViewById<android.view.View>(bottomView, R.id.llSharePages) as LinearLayout?
            ?: throw missingViewError(bottomView, R.id.llSharePages)
        ViewBindings.findChildViewById<android.view.View>(bottomView, R.id.llMovePages) as LinearLayout?
            ?: throw missingViewError(bottomView, R.id.llMovePages)
        ViewBindings.findChildViewById<android.view.View>(bottomView, R.id.llFileSize) as LinearLayout?
            ?: throw missingViewError(bottomView, R.id.llFileSize)
        ViewBindings.findChildViewById<android.view.View>(bottomView, R.id.llSaveSplit) as LinearLayout?
            ?: throw missingViewError(bottomView, R.id.llSaveSplit)
        val bottomBinding = SingleLinearBinding(bottomView as LinearLayout)
        val llBanner = ViewBindings.findChildViewById<android.view.View>(view, R.id.llBanner) as LinearLayout?
            ?: throw missingViewError(view, R.id.llBanner)
        val llNudgeContainer = ViewBindings.findChildViewById<android.view.View>(view, R.id.llNudgeContainer) as LinearLayout?
            ?: throw missingViewError(view, R.id.llNudgeContainer)
        val llInfo = ViewBindings.findChildViewById<android.view.View>(view, R.id.llInfo) as LinearLayout?
            ?: throw missingViewError(view, R.id.llInfo)
        val llExtra = ViewBindings.findChildViewById<android.view.View>(view, R.id.llExtra) as LinearLayout?
            ?: throw missingViewError(view, R.id.llExtra)
        val rlContent = ViewBindings.findChildViewById<android.view.View>(view, R.id.pbLoading) as RelativeLayout?
            ?: throw missingViewError(view, R.id.pbLoading)
        ViewBindings.findChildViewById<android.view.View>(view, R.id.progress) as ProgressBar?
            ?: throw missingViewError(view, R.id.progress)
        val llAction = ViewBindings.findChildViewById<android.view.View>(view, R.id.llAction) as LinearLayout?
            ?: throw missingViewError(view, R.id.llAction)
        val rootLayout = view as RelativeLayout
        val rvPages = ViewBindings.findChildViewById<android.view.View>(view, R.id.rvPages) as RecyclerView?
            ?: throw missingViewError(view, R.id.rvPages)
        ViewBindings.findChildViewById<android.view.View>(view, R.id.text) as TextView?
            ?: throw missingViewError(view, R.id.text)
        ViewBindings.findChildViewById<android.view.View>(view, R.id.tvBannerInfo) as TextView?
            ?: throw missingViewError(view, R.id.tvBannerInfo)
        val tvBannerAction = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvBannerAction) as TextView?
            ?: throw missingViewError(view, R.id.tvBannerAction)
        val tvMessage = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvMessage) as TextView?
            ?: throw missingViewError(view, R.id.tvMessage)
        val tvInfo = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvDocInfo) as TextView?
            ?: throw missingViewError(view, R.id.tvDocInfo)
        val tvAction = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvAction) as TextView?
            ?: throw missingViewError(view, R.id.tvAction)
        val tvStatus = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvStatus) as TextView?
            ?: throw missingViewError(view, R.id.tvStatus)
        val dividerTop = ViewBindings.findChildViewById<android.view.View>(view, R.id.view_sort_anchor)
            ?: throw missingViewError(view, R.id.view_sort_anchor)
        val dividerCenter = ViewBindings.findChildViewById<android.view.View>(view, R.id.dividerCenter)
            ?: throw missingViewError(view, R.id.dividerCenter)
        val dividerBottom = ViewBindings.findChildViewById<android.view.View>(view, R.id.dividerBottom)
            ?: throw missingViewError(view, R.id.dividerBottom)
        // Assembled before setContentView so that everything after it can use binding. The root
        // layout fills two of the constructor's slots.
        binding = DocumentBinding(
            rootLayout, cvBottom, flContainer, fcvScanComplete,
            mironorAiBtn, toolsBinding, bottomBinding, llBanner, llNudgeContainer,
            llInfo, llExtra, rlContent, llAction,
            rootLayout, rvPages, tvBannerAction, tvMessage, tvInfo,
            tvAction, tvStatus, dividerTop, dividerCenter, dividerBottom
        )
        setContentView(rootLayout)
        // Services are pulled in this order because pdfToolsLimitUtil, built just after, needs
        // sharedPreferences, profileRepository, analyticsUtils and countryCodeProvider already
        // assigned.
        val appComponent = MironorApp.appComponent
        baseBlockerAdHostScreen = appComponent.baseBlockerAdHostScreen()
        sharedPreferences = appComponent.sharedPrefs()
        viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        profileRepository = appComponent.profileRepositoryProvider.get()
        sharedPrefs = appComponent.sharedPrefs()
        analyticsUtils = appComponent.analyticsUtils()
        countryCodeProvider = appComponent.countryCodeProvider()
        mironorWorkScheduler = appComponent.mironorWorkScheduler()
        pdfToolsLimitUtil = PdfToolsLimitUtil(
            this,
            lifecycleScope,
            profileRepository,
            analyticsUtils,
            sharedPreferences,
            countryCodeProvider
        )
        val factory = viewModelFactory
        // Scoped to this activity's viewModelStore, so the same view model, and its document,
        // survives configuration changes.
        viewModel = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        )[DocumentViewModel::class.java]
        // The remaining launchers are registered here, still before the activity starts. Their
        // results go to DocumentResultCallback codes 0 to 7 in the order listed.
        resultLauncherPickFile = registerForActivityResult(
            GetContent(),
            DocumentResultCallback(this, 0)
        )
        resultLauncherPickPage = registerForActivityResult(
            StartActivityForResult(),
            DocumentResultCallback(this, 1)
        )
        resultLauncherSelectFolder = registerForActivityResult(
            StartActivityForResult(),
            DocumentResultCallback(this, 2)
        )
        // The pages moved to another PDF come back as a move: the same result handling.
        resultLauncherMovePage = resultLauncherSelectFolder
        // The page screen opened from a page tile: the page launcher's result handling.
        resultLauncherOpenPage = resultLauncherPickPage
        resultLauncherAddPage = registerForActivityResult(
            StartActivityForResult(),
            DocumentResultCallback(this, 3)
        )
        resultLauncherPickImage = registerForActivityResult(
            StartActivityForResult(),
            DocumentResultCallback(this, 4)
        )
        resultLauncherSignatureAdded = registerForActivityResult(
            StartActivityForResult(),
            DocumentResultCallback(this, 5)
        )
        resultLauncherScan = registerForActivityResult(
            StartActivityForResult(),
            DocumentResultCallback(this, 6)
        )
        resultLauncherPdfEdit = registerForActivityResult(
            StartActivityForResult(),
            DocumentResultCallback(this, 7)
        )
        // Runs before the title and subtitle lookups further down, which read action bar views
        // through findViewById.
        inflateActionbar()
        // Loads the document on the main dispatcher. The observers registered below react as its
        // results arrive.
        lifecycleScope.launch(
            Dispatchers.Main,
            block = DocumentLoadJob(this, null)
        )
        // Each observer is bound to this activity's lifecycle, so callbacks stop after it is
        // destroyed. FunctionObserver passes every value to the numbered DocumentCallback, or
        // ProfileChangeHandler for the profile.
        viewModel.getSharedState().chatMessages.observe(this, FunctionObserver(0, DocumentCallback(this, 8)))
        viewModel.getSharedState().statusState.observe(this, FunctionObserver(0, DocumentCallback(this, 10)))
        profileRepository.getProfile().observe(this, FunctionObserver(0, ProfileChangeHandler.INSTANCE))
        viewModel.loading.observe(this, FunctionObserver(0, DocumentCallback(this, 11)))
        viewModel.sharingInProgress.observe(this, FunctionObserver(0, DocumentCallback(this, 12)))
        viewModel.uiEvent.observe(this, FunctionObserver(0, DocumentCallback(this, 13)))
        viewModel.pageEvent.observe(this, FunctionObserver(0, DocumentCallback(this, 14)))
        viewModel.toolEvent.observe(this, FunctionObserver(0, DocumentCallback(this, 15)))
        viewModel.syncEvent.observe(this, FunctionObserver(0, DocumentCallback(this, 16)))
        // The document observer is DocumentCallback code 5; edit and reorder mode use codes 6 and
        // 7.
        viewModel.document.observe(this, FunctionObserver(0, DocumentCallback(this, 5)))
        viewModel.editMode.observe(this, FunctionObserver(0, DocumentCallback(this, 6)))
        viewModel.reorderMode.observe(this, FunctionObserver(0, DocumentCallback(this, 7)))
        // Views outside the binding are found by id from the root, and the !! throws if any is
        // missing. Each tap goes to DocumentClickListener with the code shown.
        binding.mironorAiBtn.setOnClickListener(DocumentClickListener(this, 1))
        binding.root.findViewById<View>(R.id.llDeletePages)!!.setOnClickListener(DocumentClickListener(this, 4))
        binding.llAction.setOnClickListener(DocumentClickListener(this, 5))
        binding.flContainer.setOnClickListener(DocumentClickListener(this, 6))
        binding.root.findViewById<View>(R.id.llFileSize)!!.setOnClickListener(DocumentClickListener(this, 7))
        binding.root.findViewById<View>(R.id.llSharePages)!!.setOnClickListener(DocumentClickListener(this, 8))
        binding.root.findViewById<View>(R.id.llMovePages)!!.setOnClickListener(DocumentClickListener(this, 9))
        // The title and subtitle are looked up in the whole window, not the binding's root.
        findViewById<TextView>(R.id.tvActionbarTitle)!!.setOnClickListener(DocumentClickListener(this, 10))
        findViewById<TextView>(R.id.tvActionBarSubtext)!!.setOnClickListener(DocumentClickListener(this, 11))
        binding.root.findViewById<View>(R.id.tvDocLabel)!!.setOnClickListener(DocumentClickListener(this, 12))
        binding.root.findViewById<View>(R.id.llSaveSplit)!!.setOnClickListener(DocumentClickListener(this, 2))
        binding.tvAction.setOnClickListener(DocumentClickListener(this, 3))
        // The tools row's cells (toolsView): the click listener's actions that nothing else sets,
        // each to the cell its action names (the cells' ids stand in R's name order: add, edit,
        // search, share, view): 15 add a PDF (storage permission, then the PDF picker), 17 the
        // PDF tools sheet ("PDFedit"), the default search in the document, 16 the document's
        // sheet (share, share link, print), 18 the PDF viewer ("viewPDF").
        binding.root.findViewById<View>(R.id.llToolAddPage)!!.setOnClickListener(DocumentClickListener(this, 15))
        binding.root.findViewById<View>(R.id.llToolEdit)!!.setOnClickListener(DocumentClickListener(this, 17))
        binding.root.findViewById<View>(R.id.llTool)!!.setOnClickListener(DocumentClickListener(this, 19))
        binding.root.findViewById<View>(R.id.llShare)!!.setOnClickListener(DocumentClickListener(this, 16))
        binding.root.findViewById<View>(R.id.llToolMore)!!.setOnClickListener(DocumentClickListener(this, 18))
        // The scan-complete panel is shown only when the opening intent asks for it, and the event
        // is logged once.
        if (intent.getBooleanExtra("is_scan_complete_shown", false)) {
            binding.fcvScanComplete.visibility = View.VISIBLE
            // Writes false back into the intent, so later reads of this intent no longer see the
            // request.
            intent.putExtra("is_scan_complete_shown", false)
            analyticsUtils.logEvent("select_item", "completion_ad_screen", null, "scan")
        } else {
            binding.fcvScanComplete.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu is rebuilt on each invalidateOptionsMenu, so every visibility below follows the
        // current state.
        menuInflater.inflate(R.menu.menu_document, menu)
        if (menu != null) {
            // Only the support library's MenuBuilder can show icons in the overflow; other menu
            // types skip this.
            if (menu is OptionalIconMenu) {
                menu.setOptionalIconsVisible(true)
            }
            val item = menu.findItem(R.id.menuDownload)
            if (item != null) {
                // The download icon is tinted white with the white colour resource before being
                // set back on the item.
                val drawable = item.icon
                if (drawable != null) {
                    TintHelper.setTint(
                        drawable, resources.getColor(R.color.white)
                    )
                    item.icon = drawable
                }
            }
            // Every item starts visible only outside edit mode, reorder mode and selection mode.
            // The three items set after the loop override this.
            for (menuItem in menu) {
                var visible = false
                if (!viewModel.editMode.value!!) {
                    if (!viewModel.reorderMode.value!!) {
                        val adapter = pageAdapter
                        if (adapter == null || !adapter.isSelectionMode) {
                            visible = true
                        }
                    }
                }
                menuItem.isVisible = visible
            }
            val item3 = menu.findItem(R.id.clear_search_links)
            val cancelItem = menu.findItem(R.id.my_downloads_links)
            val checkCondition = viewModel.editMode.value!!
            // Worked case: with editMode true and isNormalMode true, clear_search_links is shown,
            // my_downloads_links is hidden, and every other item is hidden by the loop.
            item3.isVisible = checkCondition && isNormalMode
            val isInMultiSelect = viewModel.editMode.value!!
            cancelItem.isVisible = isInMultiSelect && !isNormalMode
            val selectAll = menu.findItem(R.id.menuSelectAll)
            val adapter = pageAdapter
            // Select-all appears only in selection mode, and its action view, when present, gets
            // DocumentClickListener code 0.
            selectAll.isVisible = adapter != null && adapter.isSelectionMode
            selectAll.actionView?.setOnClickListener(DocumentClickListener(
                this,
                0
            ))
            // Both branches return true, so the menu is shown even when it arrives as null.
            return true
        } else {
            return true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of the superclass call is ignored; the method returns its own result.
        super.onOptionsItemSelected(item)
        val itemId = item.itemId
        if (itemId != android.R.id.home) {
            // R.id.clear_search_links selects all pages and clears isNormalMode. R.id.my_downloads_links deselects them and
            // sets it again. This matches the pair of items that onCreateOptionsMenu shows or
            // hides.
            if (itemId != R.id.my_downloads_links) {
                if (itemId != R.id.clear_search_links) {
                    // Sharing the link and item R.id.menuPrint are not checked against isLocked. Every
                    // other item returns false with the locked message while the document is
                    // locked.
                    if (itemId == R.id.miDelete) {
                        shareDocumentLink()
                    } else if (itemId == R.id.menuDownload) {
                        if (isLocked) {
                            showLockedMessage()
                            return false
                        }
                        analyticsUtils.logEvent("select_item", "downloadClicked", null, "document")
                        showDownloadOptions()
                    } else if (itemId == R.id.menuMoveToFolder) {
                        if (isLocked) {
                            showLockedMessage()
                            return false
                        }
                        val cachedFolder: CachedFolder? = viewModel.document.value
                        // The document is required here; the !! throws when it has not loaded. Its
                        // id is sent as a one-element long array with item_count 1, and FOLDER_ID
                        // is the top level (-1), whose folders the picker lists.
                        val documentId = listOf(cachedFolder?.folder?.id!!)
                        val intent = Intent(this, FolderActivity::class.java)
                        val cachedFolder2: CachedFolder? = viewModel.document.value
                        intent.putExtra("FOLDER_ID", -1L)
                        intent.putExtra("FOLDER_NAME", getString(R.string.select_a_folder))
                        intent.putExtra("navigation_folder_mode", true)
                        intent.putExtra("item_count", 1)
                        intent.putExtra("DOCUMENT_ID", documentId.toLongArray())
                        resultLauncherSelectFolder.launch(intent)
                    } else if (itemId == R.id.menuPdfTools) {
                        if (isLocked) {
                            showLockedMessage()
                            return false
                        }
                        analyticsUtils.logEvent("select_item", "pdf", null, "topBar")
                        // Logged as a top-bar tap, then PdfToolsJob runs on the main dispatcher.
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = PdfToolsJob(this, null)
                        )
                    } else if (itemId == R.id.menuPrint) {
                        // Printing runs DocumentMenuJob on the IO dispatcher and is not blocked by
                        // isLocked.
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = DocumentMenuJob(
                                this,
                                null
                            )
                        )
                    }
                } else if (isLocked) {
                    showLockedMessage()
                    return false
                } else {
                    pageAdapter?.selectAll(true)
                    isNormalMode = false
                    invalidateOptionsMenu()
                }
            } else if (isLocked) {
                showLockedMessage()
                return false
            } else {
                pageAdapter?.selectAll(false)
                isNormalMode = true
                invalidateOptionsMenu()
            }
        } else {
            // The toolbar's up arrow behaves exactly like the back button, one state at a time.
            onBackPressed()
        }
        // Every handled path that is not stopped by the lock reports the item as consumed.
        return true
    }

    override fun stop() {
        // Stops the current speech but keeps the engine for later answers. The speaker must
        // already exist.
        val speaker = textSpeaker
        speaker.tts?.stop()
    }

    private fun releaseTextSpeaker() {
        // The check lets onDestroy run when the chat was never opened. The field still points at
        // the shut-down engine until showChatAssistant replaces it.
        if (::textSpeaker.isInitialized) {
            textSpeaker.tts?.shutdown()
        }
    }

    override fun onDestroy() {
        // The engine is shut down before the superclass finishes destroying the activity.
        releaseTextSpeaker()
        super.onDestroy()
    }
}
