/*
 * Shows a PDF and compresses it at a level the user picks. onCreate binds the views by hand, takes
 * its dependencies from the app component, starts loading a folder by DOCUMENT_ID on the IO
 * dispatcher, and wires click, seek bar and LiveData callbacks. These callbacks are handler
 * objects that get this activity and an index. A chosen level flows through compressAtLevel, which
 * maps it to a quality, then runCompression, which hands the view model's current folder to
 * PrepareCompressInputsJob on IO. The "toolCode" extra can start compression at once. It also
 * decides whether the action container shows and whether CompressCheckJob runs.
 */
package mironor.scanner.docs.pdf.ui.pdftools.compress

import callbacks.FolderDiffCallback
import app.compress.CompressClickHandler
import app.compress.CompressPdfCallback
import app.compress.CompressViewModel
import app.config.AnalyticsTracker
import app.config.CountryDetector
import app.config.PrefsStore
import app.databinding.CompressPdfBinding
import app.di.PlanRepository
import app.document.actions.LambdaObserver
import app.pdftools.ScanCodeTracker
import adapters2.AppComponentProvider
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as OpenDocumentContract
import androidx.core.content.ContextCompat as ContextColorCompat
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pdftools.PdfToolType
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.github.barteksc.pdfviewer.PDFView
import androidx.viewbinding.ViewBindings
import app.compress.PrepareCompressInputsJob
import app.compress.CompressCheckJob

class CompressPDFActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Every lateinit field here is assigned in onCreate. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferences: PrefsStore
    lateinit var pdfCompressor: ScanCodeTracker

    lateinit var analyticsUtils: AnalyticsTracker
    lateinit var profileRepository: PlanRepository
    lateinit var countryCodeProvider: CountryDetector
    lateinit var viewModel: CompressViewModel
    lateinit var binding: CompressPdfBinding
    /**
     * Parsed from the "uri" extra in onCreate. Until then the uri getter returns null.
     */
    lateinit var documentUri: Uri

    /** The preferences (the same store as [preferences]), read by the compression job. */
    val sharedPrefs: PrefsStore
        get() = preferences

    /**
     * The PDF that the screen shows ([documentUri], the "uri" extra): its name titles the screen
     * once the folder loads, and the compression job replaces it with the compressed PDF.
     */
    var uri: Uri?
        get() = if (this::documentUri.isInitialized) documentUri else null
        set(value) { if (value != null) documentUri = value }

    /**
     * Reads the folder on the calling thread before launching, so the job gets the value current
     * at call time. That value may be null if loadFolder has not posted a result yet. The job runs
     * in lifecycleScope on IO and is cancelled when the activity is destroyed.
     */
    fun runCompression(target: Int) {
        var folders = viewModel.folderResult.value

        lifecycleScope.launch(Dispatchers.IO) {
            prepareCompressInputs(folders, this@CompressPDFActivity, target)
        }
    }

    /** Compresses [folder] at [quality] (PrepareCompressInputsJob). */
    private suspend fun prepareCompressInputs(folder: Any?, activity: CompressPDFActivity, quality: Int) =
        app.compress.PrepareCompressInputsJob(kotlin.jvm.internal.Ref.ObjectRef<app.folder.cache.CachedFolder?>().also { it.element = folder as app.folder.cache.CachedFolder? }, activity, quality).run()

    /** Updates the super-compress icon from the tool's availability (CompressCheckJob). */
    private suspend fun checkCompress(activity: CompressPDFActivity) = app.compress.CompressCheckJob(activity).run()

    /**
     * True when the extra is missing or empty, or equals the COMPRESS code. For example, no
     * "toolCode" gives "" and so true.
     */
    fun hasMatchingToolCode(): Boolean {
        return (intent.getStringExtra("toolCode")?: "").isEmpty()
                || (intent.getStringExtra("toolCode")?: "") == PdfToolType.COMPRESS.pdfToolCode
    }

    /**
     * Progress is remapped before max is lowered to 3. Setting max first would clamp, say, 5 to 3,
     * and the subtraction would never run. Traced: 1 or 2 becomes 0, 5 becomes 2, and 0 or 3 stay
     * as they are.
     */
    fun updateProgressUi() {
        val strongRed = ContextColorCompat.getColor(
            this@CompressPDFActivity,
            R.color.strongRed
        )

        binding.levelLabel.setTextColor(strongRed)

        val redCircle = ContextColorCompat.getDrawable(
            this@CompressPDFActivity,
            R.drawable.red_circle
        )

        binding.actionContainer.background = redCircle

        if (binding.levelSeekBar.progress in 1..2) {
            binding.levelSeekBar.progress = 0
        } else if (binding.levelSeekBar.progress > 3) {
            binding.levelSeekBar.progress = binding.levelSeekBar.progress - 3
        }

        binding.levelSeekBar.max = 3
    }

    /** The limit dialog's continue (SwitchClickListener 3): saves as the save button does. */
    fun onDialogConfirmed() {
        // Runs on IO in lifecycleScope, so it stops if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = app.compress.CardOrientationViewModel(this, null))
    }

    // Maps the chosen level option to the compression quality
    fun compressAtLevel(level: Int) {
        // The loading flag is set on the main thread before the IO job starts, so its observer
        // fires first.
        viewModel.loadingState.value = true
        runCompression(
            when (level) {
                0 -> 40
                1 -> 60
                2 -> 80
                else -> 100
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches it below.
        val view = layoutInflater.inflate(R.layout.activity_compress_pdf, null, false)

        // Fails on the first required child view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup casts to the expected widget type and calls missingView when the id is
        // absent, naming the id in the exception.
        val actionContainer = ViewBindings.findChildViewById<View>(view, R.id.compressActionContainer) as ConstraintLayout? ?: missingView(R.id.compressActionContainer)
        val primaryActionText = ViewBindings.findChildViewById<View>(view, R.id.btnCancel) as TextView? ?: missingView(R.id.btnCancel)
        val infoText = ViewBindings.findChildViewById<View>(view, R.id.compressInfoText) as TextView? ?: missingView(R.id.compressInfoText)
        val previewIcon = ViewBindings.findChildViewById<View>(view, R.id.compressPreviewIcon) as ImageView? ?: missingView(R.id.compressPreviewIcon)
        val optionsLayout = ViewBindings.findChildViewById<View>(view, R.id.ll_bottom) as LinearLayout? ?: missingView(R.id.ll_bottom)
        val extraOptionsLayout = ViewBindings.findChildViewById<View>(view, R.id.compressExtraOptions) as LinearLayout? ?: missingView(R.id.compressExtraOptions)
        val previewContainer = ViewBindings.findChildViewById<View>(view, R.id.pbLoading) as RelativeLayout? ?: missingView(R.id.pbLoading)
        val pdfView = ViewBindings.findChildViewById<View>(view, R.id.compressPdfView) as PDFView? ?: missingView(R.id.compressPdfView)
        // Only checked for presence; this view is not kept in the binding.
        ViewBindings.findChildViewById<View>(view, R.id.progress) as ProgressBar? ?: missingView(R.id.progress)
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.compressProgressBar) as ProgressBar? ?: missingView(R.id.compressProgressBar)
        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        val root = view as RelativeLayout
        val secondaryActionText = ViewBindings.findChildViewById<View>(view, R.id.compressSecondaryAction) as TextView? ?: missingView(R.id.compressSecondaryAction)
        val levelSeekBar = ViewBindings.findChildViewById<View>(view, R.id.compressLevelSeekBar) as SeekBar? ?: missingView(R.id.compressLevelSeekBar)
        val levelIcon = ViewBindings.findChildViewById<View>(view, R.id.compressLevelIcon) as ImageView? ?: missingView(R.id.compressLevelIcon)
        val levelText = ViewBindings.findChildViewById<View>(view, R.id.text) as TextView? ?: missingView(R.id.text)
        val levelLabel = ViewBindings.findChildViewById<View>(view, R.id.compressLevelLabel) as TextView? ?: missingView(R.id.compressLevelLabel)

        // Arguments are positional and must follow the binding constructor's order.
        binding = CompressPdfBinding(
            root, actionContainer, primaryActionText, infoText, previewIcon,
            optionsLayout, extraOptionsLayout, previewContainer, pdfView, progressBar,
            secondaryActionText, levelSeekBar, levelIcon, levelText, levelLabel
        )
        setContentView(root)

        // These assignments must come before the ScanCodeTracker built below, which reads several
        // of them.
        val appComponent = AppComponentProvider.component()
        baseBlockerAdHostScreen = appComponent.createSettings()
        sharedPreferences = appComponent.prefsProvider.get() as PrefsStore
        viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        preferences = appComponent.prefsProvider.get() as PrefsStore

        analyticsUtils = appComponent.createAnalyticsTracker()
        profileRepository = appComponent.profileRepositoryProvider.get() as PlanRepository
        countryCodeProvider = appComponent.createAppInfo()

        // Activity-scoped, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[CompressViewModel::class.java]

        analyticsUtils.trackEvent(
            "select_content",
            "compressPDF",
            null, null
        )

        binding.extraOptionsLayout.visibility = View.GONE

        // Gives -1 when the extra is absent, and that value is still passed to loadFolder.
        val docId = intent.getLongExtra("DOCUMENT_ID", -1L)
        // Launched in viewModelScope, so the load is not cancelled when the activity is recreated.
        viewModel.viewModelScope.launch(
            Dispatchers.IO
        ) { viewModel.loadFolder(docId) }

        if (intent.hasExtra("toolCode")) {
            if (intent.getStringExtra("toolCode") == PdfToolType.COMPRESS_IMAGES.pdfToolCode) {
                // Quality 100, through compressAtLevel's else branch.
                compressAtLevel(100)
            }
            if (intent.getStringExtra("toolCode") == PdfToolType.ENHANCE_IMAGES.pdfToolCode
                || intent.getStringExtra("toolCode") == PdfToolType.ENHANCE_PDF.pdfToolCode
            ) {
                // The seek bar is reset to 0 to match level 0, which is quality 40.
                binding.levelSeekBar.progress = 0
                compressAtLevel(0)
            }
        }

        // Registered in onCreate, because the result API requires registration before the activity
        // starts; the result is ignored.
        registerForActivityResult(OpenDocumentContract()) { }

        // Depends on lifecycleScope and on the sharedPreferences, profileRepository,
        // analyticsUtils and countryCodeProvider assigned above.
        pdfCompressor = ScanCodeTracker(
            this@CompressPDFActivity,
            lifecycleScope,
            profileRepository,
            analyticsUtils,
            sharedPreferences,
            countryCodeProvider
        )

        documentUri = Uri.parse(intent.getStringExtra("uri"))
        // The index given to CompressClickHandler selects the action: 0 here, 1 for the secondary
        // text, 2 for the primary text.
        binding.actionContainer.setOnClickListener(CompressClickHandler(this, 0))

        // The availability check runs only when the container is shown.
        if (hasMatchingToolCode()) {
            binding.actionContainer.visibility = View.VISIBLE
            lifecycleScope.launch(
                Dispatchers.IO,
            ) { checkCompress(this@CompressPDFActivity) }
        } else {
            binding.actionContainer.visibility = View.GONE
        }

        binding.secondaryActionText.setOnClickListener(CompressClickHandler(this, 1))
        binding.primaryActionText.setOnClickListener(CompressClickHandler(this, 2))

        // Observers are bound to this activity's lifecycle, so callbacks stop after it is
        // destroyed. The CompressPdfCallback index selects which of the three reactions runs.
        viewModel.loadingState.observe(this, LambdaObserver(16, CompressPdfCallback(this, 0)))
        viewModel.compressing.observe(this, LambdaObserver(16, CompressPdfCallback(this, 1)))
        viewModel.folderResult.observe(this, LambdaObserver(16, CompressPdfCallback(this, 2)))
        binding.levelSeekBar.setOnSeekBarChangeListener(FolderDiffCallback(this, 2))
    }

    /**
     * Home acts as back, and every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return true
    }
}
