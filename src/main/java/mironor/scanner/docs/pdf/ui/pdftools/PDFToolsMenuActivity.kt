package mironor.scanner.docs.pdf.ui.pdftools

import ads.BlockerAdManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config.AnalyticsTracker
import app.config.CountryDetector
import app.databinding.PdfToolsBinding
import app.home2.HomeViewModel
import app.mironor.ksearch.ocr.OcrHelper
import app.pdftools.ActivityResultHandler
import app.pdftools.LoadToolListJob
import app.pdftools.importUriTask
import app.pdftools.DocumentIdResultLauncher
import app.pdftools.handlePdfUriCoroutine
import app.pdftools.handleCropImagesIntentJob
import app.pdftools.mergeFiles
import app.pdftools.toolResultTask
import ads.ShareDialogs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pdftools.OptionsBottomSheet
import app.pdftools.PdfToolPermissions
import app.pdftools.PdfToolsObserver
import app.pdftools.PdfToolsViewModel
import app.pdftools.ScanCodeTracker
import app.pdftools.ToolActionCallback
import app.di.PlanRepository
import kotlinx.coroutines.launch
import mironor.scanner.docs.cloud.service.CloudUtils
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.core.utils.FlowState
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import pdftools.PdfToolType
import javax.inject.Inject

/**
 * The PDF tools menu: lists the tools by section, starts the chosen tool (after the permission and
 * limit checks of PdfToolPermissions and pdfToolsPrompt), and receives the results of the pickers
 * and tool screens it starts. Its jobs and coroutines live in app.pdftools.
 */
class PDFToolsMenuActivity : BaseActivity() {

    @Inject
    lateinit var analyticsUtils: AnalyticsTracker

    @Inject
    lateinit var sharedPrefs: app.config.PrefsStore

    @Inject
    lateinit var countryCodeProvider: CountryDetector

    @Inject
    lateinit var profileRepository: PlanRepository

    @Inject
    lateinit var blockerAdManager: BlockerAdManager

    @Inject
    lateinit var ocrHelper: OcrHelper

    @Inject
    lateinit var cloudUtils: CloudUtils

    @Inject
    lateinit var mironorWorkScheduler: db.WorkScheduler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: PdfToolsBinding

    lateinit var viewModel: PdfToolsViewModel

    lateinit var homeViewModel: HomeViewModel

    /** The PDF tool limit helper: checks a tool's limit before it opens and records its uses. */
    lateinit var pdfToolsLimitUtil: ScanCodeTracker

    /** The tool the user picked last; the pickers' results are routed by it. */
    lateinit var selectedTool: PdfToolType

    /**
     * The tool that the starting intent asked for (extra "tool"), or null; then the tool being run
     * (openPdfTool sets it), by which toolResultTask routes an imported PDF.
     */
    var toolType: PdfToolType? = null

    /** The tools started from this screen whose result screens are open (set when started). */
    val toolFlags = HashMap<PdfToolType, Boolean>()

    /** The document that the running tool works on (set through setDocumentId). */
    @JvmField
    var documentId: Long? = null

    /** Given to the tool list: starts the clicked tool once its permissions are granted. */
    val itemListener = PdfToolPermissions(this)

    /** Receives the pages of a scan started from this screen. */
    @JvmField
    val scanResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /** The image pickers of JPG to PDF, compress images, enhance images and crop images. */
    val jpgToPdfLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ActivityResultHandler(this, 1) as androidx.activity.result.ActivityResultCallback<List<Uri>>)
    val compressImagesLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ActivityResultHandler(this, 2) as androidx.activity.result.ActivityResultCallback<List<Uri>>)
    val enhanceImagesLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ActivityResultHandler(this, 3) as androidx.activity.result.ActivityResultCallback<List<Uri>>)
    val cropImagesLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultHandler(this, 4) as androidx.activity.result.ActivityResultCallback<Uri?>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfToolsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val component = MironorApp.appComponent
        analyticsUtils = component.createAnalyticsTracker()
        sharedPrefs = component.prefsStoreProvider.get() as app.config.PrefsStore
        countryCodeProvider = component.createAppInfo()
        profileRepository = component.dependencyProvider.get() as PlanRepository
        blockerAdManager = baseBlockerAdHostScreen.manager as BlockerAdManager
        ocrHelper = component.ocrHelperProvider.get() as OcrHelper
        cloudUtils = component.cloudUtilsProvider.get() as CloudUtils
        mironorWorkScheduler = component.createDatabaseHelper()
        viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        pdfToolsLimitUtil = ScanCodeTracker(this, lifecycleScope, profileRepository, analyticsUtils, sharedPrefs, countryCodeProvider)
        viewModel = ViewModelProvider(this, viewModelFactory)[PdfToolsViewModel::class.java]
        homeViewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        inflateActionbar(getString(R.string.pdf_tools))
        viewModel.loadingState.observe(this) { PdfToolsObserver(this, 0).invoke(it) }
        viewModel.documentState.observe(this) { PdfToolsObserver(this, 1).invoke(it) }
        toolType = intent.getStringExtra("tool")?.let { code -> PdfToolType.values().firstOrNull { it.pdfToolCode == code } }
        savedInstanceState?.getString("selectedTool")?.let { name -> PdfToolType.values().firstOrNull { it.name == name } }?.let { selectedTool = it; toolType = it }
        lifecycleScope.launch { LoadToolListJob(this@PDFToolsMenuActivity).invoke() }
        if (savedInstanceState == null) toolType?.let { openPdfTool(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::selectedTool.isInitialized) outState.putString("selectedTool", selectedTool.name)
    }

    /** Starts a tool: the permission check first, then the limit prompt. */
    fun handleToolSelection(toolIndex: Int, position: Int) {
        val tools = PdfToolType.values()
        if (toolIndex in tools.indices) itemListener.requestPermissionsAndRun(tools[toolIndex])
    }

    /**
     * Runs a tool whose checks have passed: the image tools open their image picker, the PDF tools
     * a sheet offering a stored PDF or an import (ToolActionCallback's pairs of items).
     */
    fun openPdfTool(tool: PdfToolType) {
        selectedTool = tool
        toolType = tool
        when (tool) {
            PdfToolType.JPG_TO_PDF -> jpgToPdfLauncher.launch("image/*")
            PdfToolType.COMPRESS_IMAGES -> compressImagesLauncher.launch("image/*")
            PdfToolType.ENHANCE_IMAGES -> enhanceImagesLauncher.launch("image/*")
            PdfToolType.CROP_IMAGES -> cropImagesLauncher.launch("image/*")
            else -> {
                val first = when (tool) {
                    PdfToolType.ADD_PASSWORD -> 0
                    PdfToolType.DIGITAL_SIGNATURE -> 2
                    PdfToolType.COMPRESS -> 4
                    PdfToolType.ENHANCE_PDF -> 7
                    PdfToolType.MERGE -> 10
                    PdfToolType.REARRANGE_PDF -> 12
                    PdfToolType.SPLIT -> 14
                    else -> 16
                }
                showToolOptions(OptionsBottomSheet(this, ToolActionCallback(this, first), ToolActionCallback(this, first + 1)))
            }
        }
    }

    /**
     * Binds the tool's sheet on the prompt layout (as pdfToolsPrompt does) and shows it: its second
     * button (DialogClickListener 0) runs the stored-PDF action, its first button (1) the import.
     */
    private fun showToolOptions(options: OptionsBottomSheet) {
        val layout = layoutInflater.inflate(R.layout.prompt_dialog, null, false) as android.widget.LinearLayout
        options.binding = app.databinding.PromptDialogBinding(
            layout,
            layout.findViewById<android.widget.Button>(R.id.btnCancel)!!,
            layout.findViewById<android.widget.Button>(R.id.btnPurchase)!!,
            layout.findViewById<android.widget.TextView>(R.id.tv_heading)!!,
            layout.findViewById<android.widget.TextView>(R.id.tvMessage)!!
        )
        options.binding!!.firstText.text = getString(R.string.pdftools_pick_source)
        options.binding!!.secondText.text = getString(R.string.pdftools_pick_source_message)
        options.binding!!.secondButton.text = getString(R.string.pdftools_from_documents)
        options.binding!!.firstButton.text = getString(R.string.pdftools_from_device)
        options.setContentView(layout)
        options.binding!!.secondButton.setOnClickListener(app.pdftools.DialogClickListener(options, 0))
        options.binding!!.firstButton.setOnClickListener(app.pdftools.DialogClickListener(options, 1))
        options.show()
    }

    /** Opens the system picker for the files of the selected tool. */
    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = if (selectedTool == PdfToolType.JPG_TO_PDF || selectedTool == PdfToolType.COMPRESS_IMAGES ||
            selectedTool == PdfToolType.ENHANCE_IMAGES || selectedTool == PdfToolType.CROP_IMAGES) "image/*" else "application/pdf"
        startActivityForResult(intent, PICK_FILES_REQUEST)
    }

    /** Opens the picker for a PDF to import. */
    fun startImport() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"
        startActivityForResult(intent, IMPORT_REQUEST)
    }

    /**
     * Reads the pages of a PDF picked by the user (rendered to images, with its password when it
     * has one, as the document screen's addPagesFromPdf does) and hands them to the callback.
     */
    fun processPdf(uri: Uri, isProtected: Boolean, password: String, callback: (FlowState<Pair<Unit, app.pdftools.PdfPageList?>>?) -> Unit) {
        viewModel.loadingState.value = true
        lifecycleScope.launch {
            val pages = withContext(Dispatchers.IO) {
                app.docs.callbacks.PdfManager.getInstance().loadPdfPages(uri, this@PDFToolsMenuActivity, isProtected, password, null)
            }
            callback(FlowState.Success(Pair(Unit, app.pdftools.PdfPageList(pages))))
        }
    }

    /**
     * The results of the pickers and tool screens started from this menu: the picked PDFs go to
     * the selected tool (merge takes every picked PDF, the other tools the first one through
     * toolResultTask), a PDF picked for import (startImport) becomes a document
     * (PdfImportCallback), a stored PDF picked for the password tool (request 200) gets its
     * password, the crop screen's images (2016) open in the image viewer, a stored PDF picked
     * for sign or PDF to images (2008, 2006) opens in the page selector, and a tool screen's
     * message is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            PICK_FILES_REQUEST, IMPORT_REQUEST -> {
                val uris = ArrayList<Uri>()
                val clip = data.clipData
                if (clip != null) {
                    for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
                } else {
                    data.data?.let { uris.add(it) }
                }
                if (uris.isEmpty()) return
                viewModel.loadingState.value = true
                if (requestCode == IMPORT_REQUEST) {
                    lifecycleScope.launch {
                        handlePdfUriCoroutine(this@PDFToolsMenuActivity, uris[0]) { state ->
                            @Suppress("UNCHECKED_CAST")
                            pagesOf(state)?.let { app.pdftools.PdfImportCallback(uris[0], this@PDFToolsMenuActivity).invoke(it as List<Uri>) }
                        }
                    }
                } else if (selectedTool == PdfToolType.MERGE) {
                    lifecycleScope.launch {
                        val pageLists = withContext(Dispatchers.IO) {
                            uris.map { app.docs.callbacks.PdfManager.getInstance().loadPdfPages(it, this@PDFToolsMenuActivity, false, "", null) }
                        }
                        @Suppress("UNCHECKED_CAST")
                        viewModel.mergeFiles(pageLists as List<List<Uri>>, this@PDFToolsMenuActivity)
                        documentId?.let { openDocument(it, true, false, null) }
                    }
                } else {
                    lifecycleScope.launch {
                        handlePdfUriCoroutine(this@PDFToolsMenuActivity, uris[0]) { state ->
                            pagesOf(state)?.let { pages ->
                                @Suppress("UNCHECKED_CAST")
                                lifecycleScope.launch { viewModel.toolResultTask(uris[0], pages as List<List<Uri>>, this@PDFToolsMenuActivity) }
                            }
                        }
                    }
                }
            }
            // The crop screen (TransformActivity, started by CropImagesCoroutine) hands back the
            // cropped images: filed as a document and shown in the image viewer.
            2016 -> lifecycleScope.launch { handleCropImagesIntentJob(data) }
            200 -> {
                val id = data.getLongExtra("id", -1L)
                if (id < 0) return
                lifecycleScope.launch {
                    val document = viewModel.fetchDocument(id) ?: return@launch
                    ShareDialogs.showAddPasswordDialog(this@PDFToolsMenuActivity) { action, inputs ->
                        if (action == 0) {
                            document.folder.displayName = getString(R.string.secure_prefix) + document.folder.displayName
                            document.folder.folderPassword = inputs[0]
                            document.folder.isTemporary = false
                            lifecycleScope.launch {
                                withContext(Dispatchers.IO) { viewModel.documentsRepository.updateFolder(document.folder) }
                                app.pdftools.pdfToolUsageRecord(pdfToolsLimitUtil, PdfToolType.ADD_PASSWORD, true)
                                DocumentIdResultLauncher(Intent(this@PDFToolsMenuActivity, DocumentActivity::class.java), id, this@PDFToolsMenuActivity, null, data.getBooleanExtra("isFromPassword", true))
                                    .invokeSuspend(Unit)
                            }
                        }
                    }
                }
            }
            // A stored PDF picked for sign (2008) or for PDF to images / unlock / an edit tool (2006)
            // opens in the page selector with the tool's flag (the edit tools' 2018-2023, as
            // SelectPageActivity.getToolCode maps them), as the document screen's
            // openSignaturePageSelector and toolResultTask open one; for view, openPdfViewerCoroutine opens it.
            2008, 2006 -> {
                val id = data.getLongExtra("id", -1L)
                if (selectedTool == PdfToolType.VIEW_PDF) {
                    lifecycleScope.launch { app.pdftools.openPdfViewerCoroutine(this@PDFToolsMenuActivity, id) }
                    return
                }
                val flag = if (requestCode == 2008) 2008 else if (selectedTool == PdfToolType.REMOVE_PASSWORD) 2005 else pageFlag(selectedTool)
                val intent = Intent(this, SelectPageActivity::class.java)
                intent.putExtra("DOCUMENT_ID", id)
                intent.putExtra("flag", flag)
                intent.putExtra("hasOnePage", data.getBooleanExtra("isSinglePage", false))
                intent.putExtra("singlePageUri", data.getStringExtra("firstPageUri"))
                startActivityForResult(intent, flag)
            }
            else -> data.getStringExtra("msg")?.takeIf { it.isNotEmpty() }?.let { showToast(it) }
        }
    }

    /** The page selector's flag for a tool: an edit tool's own 2018-2023 (as SelectPageActivity.getToolCode maps them), else PDF to images' 2004. */
    fun pageFlag(tool: PdfToolType?): Int = when (tool) {
        PdfToolType.PDF_EDIT -> 2018
        PdfToolType.PEN_TOOL -> 2019
        PdfToolType.HIGHLIGHT_TOOL -> 2020
        PdfToolType.ADD_IMAGE_PDF -> 2021
        PdfToolType.ERASE_TEXT -> 2022
        PdfToolType.ADD_TEXT -> 2023
        else -> 2004
    }

    /** The page images of a finished PDF read (null when it failed; loading is cleared then). */
    private fun pagesOf(state: FlowState<Pair<Unit, app.pdftools.PdfPageList?>>?): List<String>? {
        val pages = (state as? FlowState.Success)?.data?.second?.pages
        if (pages.isNullOrEmpty()) {
            viewModel.loadingState.value = false
            showToast(getString(R.string.toast_something_wrong))
            return null
        }
        return pages
    }

    fun hasBackStack(): Boolean = isTaskRoot.not()

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun setDocumentId(id: Long?) {
        documentId = id
    }

    fun openDocument(id: Long?) {
        openDocument(id, false, false, null)
    }

    /** Opens a document; fromTool tells the document screen it was made by a tool. */
    fun openDocument(id: Long?, fromTool: Boolean, finishAfter: Boolean, flag: Int?) {
        val intent = Intent(this, DocumentActivity::class.java)
        intent.putExtra("DOCUMENT_ID", id ?: -1L)
        intent.putExtra("FROM_PDF_TOOLS", fromTool)
        if (flag != null) intent.putExtra("flag", flag)
        startActivity(intent)
        if (finishAfter) finish()
    }

    fun openDocumentWithFlag(id: Long?, fromTool: Boolean, flag: Int) {
        openDocument(id, fromTool, false, flag)
    }

    /** Opens a folder; route names the screen the folder is opened for. */
    fun openFolder(folderId: Long, fromTool: Boolean, route: String) {
        val intent = Intent(this, FolderActivity::class.java)
        intent.putExtra("FOLDER_ID", folderId)
        intent.putExtra("FROM_PDF_TOOLS", fromTool)
        intent.putExtra("route", route)
        startActivity(intent)
    }

    fun openScannedFolder(folderId: Long, fromTool: Boolean, route: Int) {
        openFolder(folderId, fromTool, route.toString())
    }

    companion object {
        const val DEFAULT_TOOL_INDEX = 0
        const val PICK_FILES_REQUEST = 2011
        const val IMPORT_REQUEST = 2036
        const val SCAN_REQUEST = 2014

        /** Starts the tool screen for the document folderId under the name, for a result. */
        @JvmStatic
        fun launchTool(activity: PDFToolsMenuActivity, folderId: Long, name: String, toolCode: String, requestCode: Int) {
            val intent = Intent(activity, SelectPageActivity::class.java)
            intent.putExtra("FOLDER_ID", folderId)
            intent.putExtra("FOLDER_NAME", name)
            intent.putExtra("tool", toolCode)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
