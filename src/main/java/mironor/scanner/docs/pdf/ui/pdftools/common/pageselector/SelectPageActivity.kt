/*
 * Runs the screen where the user picks, reorders or edits pages of one PDF for the tool named by
 * the integer "flag" extra. onCreate pulls its dependencies from the app component, ties the view
 * model's loading and selectedDocument LiveData to the progress overlay and PageSelectorObserver,
 * and sets the instruction text and Done visibility for the flag. For a single-page document it
 * skips the list and opens the signature or drawing editor at once. Edited pages return through
 * onActivityResult, which records them, points the page entry's overridePath at the edited image
 * and shows Done. onDestroy clears those override paths, and Done passes the adapter's selected
 * pages to SaveSelectedPages.
 */
package mironor.scanner.docs.pdf.ui.pdftools.common.pageselector

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.config.AnalyticsTracker
import app.config.CountryDetector
import app.config.PrefsStore
import app.databinding.SelectPageBinding
import ads.ShareDialogs as EditHandler
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import javax.inject.Inject
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.document.actions.ItemClearListener
import model.ImageEditModel
import pageselector.PageAdapter
import pageselector.SelectPageCallback
import pageselector.SelectPageViewModel
import app.di.PlanRepository
import pdftools.PdfToolType
import utils.MessageUtils as SnackbarUtils
import com.google.android.material.snackbar.Snackbar as MessageBar
import pageselector.PageSelectorObserver
import pageselector.LoadDocumentTitle

/**
 * Implements ItemClearListener so a row can ask for a drag; onItemClear hands that row to
 * touchHelper.
 */
class SelectPageActivity : BaseActivity(), ItemClearListener {

    /**
     * Set on the first back press of an external document while Done is not INVISIBLE, and reset
     * after 2 seconds; a second press inside that window leaves the screen.
     */
    private var exitHintShown = false

    lateinit var viewModel: SelectPageViewModel


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsUtils: AnalyticsTracker

    @Inject
    lateinit var planRepository: PlanRepository

    @Inject
    lateinit var countryDetector: CountryDetector

    @Inject
    lateinit var sharedPrefs: PrefsStore


    /**
     * One entry per page returned by an editor: path holds the modified image uri and status holds
     * the page position. Entries are only added, so editing the same page twice adds two entries.
     */
    val modifications = ArrayList<ImageEditModel>()
    /**
     * Tool code read from the "flag" extra, or 0 when absent; it picks toolName, the instruction
     * text, which editor opens, and the tool type in getToolCode.
     */
    @JvmField
    var flag = 0
    /** Whether the progress overlay shows (SwitchTask 15 clears it with the overlay). */
    var isLoading = false
    /**
     * Set only for flags 2001, 2003, 2004, 2005, 2007 and 2008; every other flag leaves it empty.
     */
    @JvmField var toolName = ""
    lateinit var binding : SelectPageBinding

    @JvmField
    var pageAdapter: PageAdapter? = null
    /**
     * Must be assigned before onItemClear runs, because reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var touchHelper: ItemTouchHelper

    val pageCallback = SelectPageCallback(this)

    /** Receives the clicks on the pages of the list (PageAdapter). */
    val itemListener = pageselector.ItemListener(this)

    /**
     * True whenever the extra is present, whatever its value; onBackPressed makes the same check
     * directly on the intent.
     */
    val isExternalDocument by lazy { intent.hasExtra("isExternalDocument") }

    /**
     * Assigned in onCreate to a GetContent launcher: a picked uri is passed as "pdf" to
     * SelectPDFActivity and this screen finishes; a cancelled pick (null) does nothing.
     */
    var activityLauncher: ActivityResultLauncher<*>? = null

    // The OCR tool's page, opened in the page screen's OCR mode from a page tile (ItemClickListener,
    // flag 2036): a page read there (RESULT_OK) ends the selection with that result.
    @JvmField
    var resultLauncherOpenPage: ActivityResultLauncher<Intent>? =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK, result.data)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each field is filled from the app component here, replacing whatever the @Inject fields
        // held; the factory must be set before the view model is created below.
        val component = MironorApp.appComponent
        viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        analyticsUtils = component.createAnalyticsTracker()
        planRepository = component.dependencyProvider.get() as PlanRepository
        countryDetector = component.createAppInfo()
        sharedPrefs = component.prefsStoreProvider.get() as PrefsStore
        // The provider is scoped to this activity, so the same view model survives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[SelectPageViewModel::class.java]


        sharedPrefs = PrefsStore(application)

        val extras = intent.extras


        // The activity requires extras: without any, the !! throws NullPointerException. A missing
        // "flag" gives 0, which falls to the else branches.
        flag = extras!!.getInt("flag", 0)

        // For example flag 2004 sets "pdfToImage", while 2036 and the editing flags 2018 to 2023
        // keep the empty name.
        when(flag){
            2001 -> toolName = "splitPDF"
            2004 -> toolName = "pdfToImage"
            2003 -> toolName = "changeSequence"
            2005 -> toolName = "unlock"
            2007 -> toolName = "password"
            2008 -> toolName = "signature"
        }

        viewModel.loading.observe(this) {
            // A null or false value hides the overlay; only true shows it.
            binding.rlProgress.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.selectedDocument.observe(this) {
            // A new observer built with the argument 2 handles each emitted document.
            pageselector.PageSelectorObserver(this, 2).invoke(it)
        }

        // Runs on the main thread inside lifecycleScope, so the title load is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {

            pageselector.LoadDocumentTitle(this@SelectPageActivity).invoke()
        }


        // Flags 2036, 2008 and 2018 to 2023 hide Done; for 2008 and the editing flags,
        // onActivityResult shows it again after an edited page returns. Any unlisted flag, such as
        // 2000, hides the instruction instead.
        when(flag){
            2001 ->  binding.txt1.setText(R.string.select_the_pages_text)

            2036 -> {
                binding.txt1.text = getString(R.string.select_page_for_tool)
                binding.layoutDone.visibility = View.INVISIBLE
            }
            2005 -> binding.txt1.setText(R.string.unlock_pdf_text)
            2007 -> binding.txt1.setText("")
            2004 -> binding.txt1.setText(R.string.choose_pages_for_conversion)
            2003 -> binding.txt1.setText(R.string.hold_and_drag_the_pages_to_change_their_sequence)
            2008 -> {
                binding.txt1.text = getString(R.string.select_the_page_to_sign)
                binding.layoutDone.visibility = View.INVISIBLE
            }

            2021, 2020,
            2018, 2022, 2019,
            2023 -> {

                binding.txt1.text = getString(R.string.select_the_page_where_you_want_to_make_the_changes)
                binding.layoutDone.visibility = View.INVISIBLE
            }
            else -> binding.txt1.visibility = View.INVISIBLE

        }

        binding.toolbarBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnHelp.setOnClickListener {
            showHelpDialogBox()
        }

        // Done saves the selection as the tool asks (SaveSelectedPages), which then reports
        // RESULT_OK (with its message) and closes, or stays and shows the message.
        binding.btnDone.setOnClickListener {
            val document = viewModel.selectedDocument.value
            if (document != null) {
                // The overlay is shown through the loading observer before the save starts and
                // stays until something clears it.
                viewModel.loading.value = true
                @Suppress("UNCHECKED_CAST")
                lifecycleScope.launch { pageselector.SaveSelectedPages(this@SelectPageActivity, pageAdapter?.getSelectedPages() as ArrayList<app.folder.cache.FileEntry>?, document)() }
            }
        }

        // Flag 2007 opens the dialog at once; its callback ignores both arguments and goes back.
        if(flag==2007){
            EditHandler.showRenameDialog(this@SelectPageActivity) { _, _ ->
                onBackPressed()
            }
        }

        // The launcher is registered during onCreate because registerForActivityResult has to be
        // called before the activity is started.
        activityLauncher = registerForActivityResult(GetContent()) {
            if (it != null) {
                val documentFile = it.toString()
                val intent = Intent(this, mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity::class.java)
                intent.putExtra("pdf", documentFile)
                startActivity(intent)
                finish()

            }
        }

        // Null when there are no extras, and the checks below treat null the same as false.
        viewModel.mHasOnePage = intent.extras?.getBoolean("hasOnePage", false)

        // For example, flag 2019 with one page opens PdfDrawToolActivity at position 0 with
        // request code 2019; a cancelled edit then reaches the else branch of onActivityResult,
        // which finishes.
        if(viewModel.mHasOnePage == true) {
            val singlePageUri = intent.extras?.getString("singlePageUri")
            when(flag){
                2008->{
                    val intent = Intent(applicationContext, ImageEditingActivity::class.java)
                    intent.putExtra("imageUri", singlePageUri);
                    intent.putExtra("position",0);
                    startActivityForResult(intent, 2008)
                }

                2021, 2020, 2018,
                2022, 2019, 2023 -> {
                    val intent = Intent(applicationContext, PdfDrawToolActivity::class.java)
                    intent.putExtra("flag", flag)
                    intent.putExtra("imageUri", singlePageUri)
                    intent.putExtra("position", 0)
                    startActivityForResult(intent, flag)
                }

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK closes the screen only in single-page mode; otherwise
        // the list stays open.
        when(resultCode){
            RESULT_OK-> {

                when(requestCode){
                    // Request codes equal the flags passed to startActivityForResult, so each
                    // drawing tool lands here.
                    2019,2023,2022,2020,
                    2021,2018-> {
                        val imageEditModel = ImageEditModel();

                        val modifiedImageUri = data?.getStringExtra("modifiedImageUri");
                        // A missing "modifiedImageUri" stores an empty path, and a missing
                        // position gives page 0.
                        imageEditModel.path = modifiedImageUri ?: ""
                        val originalImageUri = data?.getStringExtra("originalImageUri");
                        val position = data?.getIntExtra("position",0);
                        imageEditModel.status =position ?: 0

                        modifications.add(imageEditModel)

                        // For example, position 3 points entries[3] at the modified image and
                        // redraws row 3; pageAdapter must already be set, or the !! throws.
                        pageAdapter!!.getDocument().entries?.get(imageEditModel.status)?.overridePath = imageEditModel.path
                        pageAdapter!!.notifyItemChanged(imageEditModel.status)
                        binding.layoutDone.visibility = View.VISIBLE
                    }
                    // Signature results take the same steps as the drawing tools.
                    2008->{
                        val imageEditModel = ImageEditModel();

                        val modifiedImageUri = data?.getStringExtra("modifiedImageUri");
                        imageEditModel.path = modifiedImageUri ?: ""
                        val originalImageUri = data?.getStringExtra("originalImageUri");
                        val position = data?.getIntExtra("position",0);
                        imageEditModel.status =position ?: 0

                        modifications.add(imageEditModel)

                        pageAdapter!!.getDocument().entries?.get(imageEditModel.status)?.overridePath = imageEditModel.path
                        pageAdapter!!.notifyItemChanged(imageEditModel.status)
                        binding.layoutDone.visibility = View.VISIBLE
                    }
                }

            }
            else ->{
                // Leaving here when the single-page editor returns no result prevents an empty
                // list screen from staying behind.
                if (viewModel.mHasOnePage == true) {
                    finish()
                }
            }
        }
    }

    /** The help of the screen: the current tool's instruction, in a dialog. */
    private fun showHelpDialogBox() {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(binding.txt1.text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The password dialog's "keep as it is" for an external document (app.invalidation.ActionDispatcher,
     * kind 6): the documents are stored as they are, then the screen reports RESULT_OK and closes.
     */
    suspend fun saveDocuments(documents: ArrayList<app.folder.cache.CachedFolder>) {
        documents.forEach { viewModel.documentsRepository.updateFolder(it.folder) }
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Only documents opened with "isExternalDocument" get the exit hint; both VISIBLE and GONE
     * count as Done not being INVISIBLE.
     */
    override fun onBackPressed() {

        if(intent.hasExtra("isExternalDocument")) {
            if (exitHintShown.not() && binding.layoutDone.visibility != View.INVISIBLE) {
                exitHintShown = true
                binding.tvExitHint.visibility = View.VISIBLE

                Handler(Looper.getMainLooper()).postDelayed({
                    exitHintShown = false
                }, 2000)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Always returns true, so every item counts as handled; home goes through onBackPressed and
     * therefore also through the exit hint.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Clears every entry's overridePath so the document held by the view model no longer points at
     * edited images; an entry that is not a FileEntry makes the cast throw ClassCastException.
     */
    override fun onDestroy() {
        super.onDestroy()

        val pdfDocument = viewModel.selectedDocument.value
        pdfDocument?.entries?.forEach {
            (it as app.folder.cache.FileEntry).overridePath = null
        }
    }

    override fun onItemClear(viewHolder: RecyclerView.ViewHolder?) {
        // A null viewHolder makes the !! throw.
        touchHelper.startDrag(viewHolder!!)
    }

    // Maps a tool flag to its tool type; the error message reports the activity's current flag.
    fun getToolCode(toolFlag: Int): PdfToolType {
        // Flag 2036 and any other unlisted value reach the else branch and throw.
        return when (toolFlag) {
            2000 -> PdfToolType.MERGE
            2001 -> PdfToolType.SPLIT
            2003 -> PdfToolType.REARRANGE_PDF
            2004 -> PdfToolType.PDF_TO_IMAGE
            2005 -> PdfToolType.REMOVE_PASSWORD
            2007 -> PdfToolType.ADD_PASSWORD
            2008 -> PdfToolType.DIGITAL_SIGNATURE
            2018 -> PdfToolType.PDF_EDIT
            2019 -> PdfToolType.PEN_TOOL
            2020 -> PdfToolType.HIGHLIGHT_TOOL
            2021 -> PdfToolType.ADD_IMAGE_PDF
            2022 -> PdfToolType.ERASE_TEXT
            2023 -> PdfToolType.ADD_TEXT
            else -> throw IllegalArgumentException("This flag - $flag has no associated tool code")
        }
    }

    /** Hides the progress overlay (DelayedStartTask, after its delay). */
    fun hideProgress() {
        binding.rlProgress.visibility = View.GONE
        isLoading = false
    }

    fun showSnackbar(message: String?) {
        // Declared before it is assigned so the dismiss lambda can refer to the same snackbar; a
        // null message shows empty text anchored to rlRoot.
        var snackbar: MessageBar? = null
        snackbar = SnackbarUtils.make(this, message ?: "", getString(R.string.ok), { snackbar?.dismiss() }, binding.rlRoot)
        snackbar.show()
    }

    companion object {
        /** The key of the single page's uri extra; ActionClickListener reads it. */
        const val singlePageUri = "singlePageUri"
    }
}
