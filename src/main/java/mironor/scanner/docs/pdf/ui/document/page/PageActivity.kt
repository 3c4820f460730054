/*
 * Shows a document's pages in a pager and swaps the bottom bar among default, edit and modify
 * control sets, with pageMode recording which set is visible so that Back can step out one level
 * at a time. onCreate takes its dependencies from the app component, builds the
 * DocumentsViewModel, observes its four live values and starts loading. It then reads the starting
 * page and the OCR flag from the intent and wires each button to a PageClickListener picked by
 * number. Scanner and crop results return through PageResultCallback. OCR of the shown page runs
 * on the view model's scope, and errors appear as a snackbar that its OK action dismisses.
 */
package mironor.scanner.docs.pdf.ui.document.page

import helpers.launchScanner
import app.documents.TwoActionSheet
import app.documents.LoadDocumentCoroutine
import app.documents.DocumentsViewModel
import app.documents.PageClickListener
import app.documents.PageResultCallback
import app.documents.PageViewBinder
import app.documents.PagesAdapter
import page.ProcessNextOperation
import listeners.PageSeekBarListener
import app.config.AnalyticsTracker
import app.config.PrefsStore
import utils.ActivityUtils
import app.utils.ToastUtils.showToast
import app.documents.PageChangeListener
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import databinding.ActivityPageBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.di.PlanRepository
import java.io.File
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.documents.OcrBitmapCoroutine

class PageActivity : BaseActivity() {

    /**
     * Starts at -1 and is set in onCreate from the IMAGE_INDEX extra, which defaults to 0.
     */
    @JvmField var imageIndex = -1
    /**
     * Backing field for pagerAdapter and pageFragmentAdapter; it stays null until pagerAdapter is
     * assigned, and reading pageFragmentAdapter before then throws on the !!.
     */
    private var adHostScreen: PagesAdapter? = null
    /**
     * Holds DEFAULT_MODE, EDIT_MODE or MODIFY_MODE; each show method writes it and onBackPressed
     * branches on it.
     */
    private var pageMode = DEFAULT_MODE
    /**
     * Assigned in onCreate, so reading profileRepository before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdfUtils: PlanRepository
    // The plan repository and the mode under the names the page screen's helpers use.
    val profileRepository: PlanRepository get() = pdfUtils
    var mode: Int
        get() = pageMode
        set(value) { pageMode = value }
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analyticsUtils: AnalyticsTracker
    lateinit var binding: ActivityPageBinding
    lateinit var viewModel: DocumentsViewModel
    lateinit var sharedPrefs: PrefsStore

    /**
     * Result launchers must be registered before the activity starts, so they are created as
     * fields; the number tells the shared callback which launcher returned: 0 for the scanner, 1
     * for crop.
     */
    @JvmField val imagePickerLauncher =
        registerForActivityResult(StartActivityForResult(), PageResultCallback(this, 0))
    val cropLauncher =
        registerForActivityResult(StartActivityForResult(), PageResultCallback(this, 1))
    /**
     * One listener instance serves both seek bars.
     */
    private val seekBarListener = PageSeekBarListener(this, 1)

    // The page-loading callback's names (lambdas.SharedCallbacks, case 18): the pager's adapter, the
    // page shown first (imageIndex), and the step once every page is loaded (the default controls).
    var pagerAdapter: PagesAdapter?
        get() = adHostScreen
        set(value) { adHostScreen = value }
    val currentPosition: Int get() = imageIndex
    // The pager's adapter under the name the page delete uses (it renumbers the adapter's fragments).
    val pageFragmentAdapter: PagesAdapter get() = adHostScreen!!
    fun onPagesLoaded() = showDefaultControls()

    /**
     * Runs on the main dispatcher inside lifecycleScope, so loading is cancelled when the activity
     * is destroyed.
     */
    fun collectViewModelState() {
        lifecycleScope.launch(Dispatchers.Main) { LoadDocumentCoroutine() }
    }

    /**
     * Only this method hides extraControls; the edit and modify methods leave it as it was.
     */
    fun showDefaultControls() {
        pageMode = DEFAULT_MODE
        binding.defaultControls.visibility = View.VISIBLE
        binding.editControls.visibility = View.GONE
        binding.modifyControls.visibility = View.GONE
        binding.extraControls.visibility = View.GONE

    }

    fun showModifyControls() {
        analyticsUtils.trackEvent("select_item", "modifyScan", null, null)
        pageMode = MODIFY_MODE
        binding.defaultControls.visibility = View.GONE
        binding.editControls.visibility = View.GONE
        binding.modifyControls.visibility = View.VISIBLE
    }


    /**
     * Needs a loaded result whose entry at the pager's position has a filePath; either missing
     * throws on the !!.
     */
    fun showEditControls() {
        analyticsUtils.trackEvent("select_item", "PageEditClicked", null, null)
        pageMode = EDIT_MODE
        binding.defaultControls.visibility = View.GONE
        binding.editControls.visibility = View.VISIBLE
        val currentFile = viewModel.result.value!!


        val currentImagePath = currentFile.entries[binding.pager.currentItem].filePath!!
        // A null decode, from a missing or undecodable file, hides the More button, so its action
        // is offered only for a readable image.
        val currentImage = BitmapFactory.decodeFile(currentImagePath)

        if (currentImage == null) {
            binding.moreButton.visibility = View.GONE
        } else {
            binding.moreButton.visibility = View.VISIBLE
        }

        binding.modifyControls.visibility = View.GONE
    }

    /**
     * Back steps out one level: edit returns to default, modify returns to default or edit, and
     * default mode closes the screen normally.
     */
    override fun onBackPressed() {
        when (pageMode) {
            EDIT_MODE -> {
                // If in edit mode, show default controls
                showDefaultControls()
            }

            MODIFY_MODE -> {
                val currentEntry = viewModel.result.value?.entries?.get(binding.pager.currentItem)
                // An entry whose hasIdSuffix is true goes straight back to the default controls
                // and skips the edit step.
                if (currentEntry?.hasIdSuffix() == true) {
                    showDefaultControls()
                } else {
                    showEditControls()
                }
            }

            else -> super.onBackPressed()
        }
    }

    /**
     * Retakes the page shown (its index is kept in imageIndex): the scanner opens through the
     * image launcher, whose result replaces that page (FinishScanCoroutine). The camera_click
     * preference and the loaded tool limits go along as the other screens' scan starts pass them.
     */
    fun observeProfile(profileData: Any?) {
        launchScanner(
            app.docs.callbacks.PdfManager.getInstance(), this,
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.camera_click), false),
            imagePickerLauncher, true, null, profileData
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Dependencies from the app component
        val appComponent = MironorApp.appComponent
        // These fields belong to BaseActivity and are filled before anything else in this screen
        // uses them.
        baseBlockerAdHostScreen = appComponent.blockerAdHostScreen()
        sharedPreferences = appComponent.sharedPrefs()

        viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        sharedPrefs = appComponent.sharedPrefs()
        analyticsUtils = appComponent.analyticsUtils()
        pdfUtils = appComponent.planRepositoryProvider.get()
        appComponent.pageActivityDependency()
        val ocrProcessor = appComponent.ocrProcessorProvider.get()

        // Scoped to this activity, so the view model and its data outlive configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[DocumentsViewModel::class.java]

        // Set up observers
        inflateActionbar()
        // One PageViewBinder per live value, with the number 0 to 3 selecting which value it
        // handles.
        viewModel.userProfile.observe(this, PageViewBinder(this, 0))
        viewModel.loadingState.observe(this, PageViewBinder(this, 1))
        viewModel.result.observe(this, PageViewBinder(this, 2))
        viewModel.selection.observe(this, PageViewBinder(this, 3))

        collectViewModelState()

        // Initially show default controls
        showDefaultControls()

        imageIndex = intent.getIntExtra("IMAGE_INDEX", 0)

        val isOcrMode = intent.getBooleanExtra("IS_OCR_MODE", false)

        // OCR mode hides the OCR panel and its buttons and offers a two-action sheet, each action
        // a ProcessNextOperation with its own number.
        if (isOcrMode) {
            binding.apply {
                ocrPanel.visibility = View.GONE
                ocrBackButton.visibility = View.GONE
                ocrCopyButton.visibility = View.GONE
                ocrShareButton.visibility = View.GONE
            }
            TwoActionSheet.show(this, ProcessNextOperation(this, 4), ProcessNextOperation(this, 5))
        }

        // Each button gets a PageClickListener whose number selects the action; the delete button
        // uses 8 and the done button 1.
        binding.ocrBackButton.setOnClickListener(PageClickListener(this, 0))
        binding.editButton.setOnClickListener(PageClickListener(this, 2))
        binding.rotateButton.setOnClickListener(PageClickListener(this, 3))
        binding.cropButton.setOnClickListener(PageClickListener(this, 4))
        binding.deleteButton.setOnClickListener(PageClickListener(this, 8))
        binding.moreButton.setOnClickListener(PageClickListener(this, 6))
        binding.saveButton.setOnClickListener(PageClickListener(this, 7))

        binding.firstSeekBar.setOnSeekBarChangeListener(seekBarListener)
        binding.secondSeekBar.setOnSeekBarChangeListener(seekBarListener)

        binding.ocrPanel.setOnClickListener(PageClickListener(this, 5))

        binding.ocrShareButton.setOnClickListener(PageClickListener(this, 9))
        binding.ocrCopyButton.setOnClickListener(PageClickListener(this, 10))
        binding.pager.addOnPageChangeListener(PageChangeListener(this))

        // The title counts from one: IMAGE_INDEX 2 gives "Page 3".
        setActionbarTitle("Page ${imageIndex + 1}")

        binding.doneButton.setOnClickListener(PageClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_MODE = 0

        /** OCR of the page shown (OCRToolActivity), as the page screen's click handler calls it. */
        fun processCurrentPage(activity: PageActivity) = activity.OCRToolActivity()
        /** The same default mode, under the name ActionClickListener reads. */
        const val DEFAULT_MODE3 = DEFAULT_MODE
        private const val EDIT_MODE = 1
        private const val MODIFY_MODE = 2

        /**
         * Reads the path of the entry under the pager's current position, and decodes it only if
         * the file exists. A decoded bitmap is handed to OcrBitmapCoroutine on the IO dispatcher
         * in the view model's scope, so the work survives activity recreation. The toast appears
         * only when no path is found; a file that is missing or fails to decode produces no
         * message.
         */
        fun PageActivity.OCRToolActivity() {
            val currentImagePath = viewModel.result.value?.entries?.get(binding.pager.currentItem)?.path
            if (currentImagePath != null) {
                val currentImage = if (File(currentImagePath).exists()) {
                    BitmapFactory.decodeFile(currentImagePath)
                } else null

                if (currentImage != null) {
                    val pageViewModel = viewModel
                    pageViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = OcrBitmapCoroutine(pageViewModel, currentImage)
                    )
                }
            } else {
                showToast(this, "Document Page Not Loaded")
            }
        }

        /** The same message snackbar, as the page screen's coroutines call it (activity first). */
        @JvmName("showErrorDialogFor")
        fun showErrorDialog(activity: PageActivity, errorMessage: String?) = activity.showErrorDialog(errorMessage)

        fun PageActivity.showErrorDialog(errorMessage: String?) {
            // The lambda captures this variable before the snackbar exists; it is filled right
            // after creation, so OK dismisses this very snackbar.
            var errorSnackbar: Snackbar? = null

            val action: () -> Unit = {
                errorSnackbar?.dismiss()
            }

            val snackbar = ActivityUtils.showSnackbar(
                this,
                errorMessage ?: "",
                getString(R.string.ok),
                action,
                binding.snackbarParent
            )
            errorSnackbar = snackbar
            snackbar.show()
        }
    }

    /**
     * The home arrow goes through onBackPressed, so it steps back a control level as Back does;
     * returning true marks every item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }



}
