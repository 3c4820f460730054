/*
 * Hosts the crop step for scanned pages: it shows one page at a time, keeps the crop buttons in
 * step with that page's crop mode, and labels the page according to ScanController's scan mode. In
 * onCreate the layout is inflated, the view model is built from PdfManager's shared factory, and a
 * one-shot layout listener is attached to the image container. After that first layout pass,
 * onGlobalLayout loads the document, shows the current page, and only then starts observing the
 * view model's bitmap, loading and corner data. When a corner handle is dragged, the page switches
 * to hand cropping.
 */
package mironor.scanner.docs.scanner.ui.transform

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as OpenDocumentContract
import app.docs.callbacks.PdfManager
import app.docs.callbacks.SessionState
import utils.hide
import androidx.preference.PreferenceManager
import app.results.ResultHandler
import app.scan.ScanController
import app.scan.ScanMode
import app.scan.ScanStep
import app.transform.TransformClickListener
import app.transform.TransformObserver
import app.transform.TransformViewModel
import app.transform.TransformView
import androidx.lifecycle.ViewModelProvider.Factory
import document.model.CropMode
import document.model.PageBatch
import mironor.scanner.docs.scanner.R
import app.scanner.binding.ScannerScreenBinding as ActivityTransformBinding

/**
 * The view model is set up only after flImageContainer's first layout pass, which arrives through
 * the OnGlobalLayoutListener this class implements.
 */
class TransformActivity : AppCompatActivity(),ViewTreeObserver.OnGlobalLayoutListener,TransformView {

    /**
     * Both lateinit fields are assigned in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTransformBinding
    lateinit var viewModel: TransformViewModel
    /**
     * Launchers from registerForActivityResult must be registered before the activity reaches
     * STARTED, so this one is created during construction.
     */
    val resultLauncher = registerForActivityResult(OpenDocumentContract(), ResultHandler(this, 1))
    /**
     * A LinkedHashSet keeps the order in which names were first added and ignores repeats. This
     * file only ever adds to it.
     */
    val selectedPointerNames =  linkedSetOf<String>()
    /** selectedPointerNames under the name the click handler logs (the corners adjusted by hand). */
    @JvmField
    val adjustedCorners: LinkedHashSet<String> = selectedPointerNames

    /** Auto crop was chosen (TransformClickListener): its button is shown as selected. */
    fun onAutoCropSelected() {
        setAutoCropButtonsStyle()
    }

    /** No crop was chosen (TransformClickListener): its button is shown as selected. */
    fun onNoCropSelected() {
        setNoCropButtonsStyle()
    }

    /**
     * Marks Auto crop as selected with white text, white tint and a solid background, and greys
     * out No crop with E1E1E1 and the rounded white background.
     */
    fun setAutoCropButtonsStyle(){
        binding.tvAutoCrop.setTextColor(resources.getColor(R.color.color_FFFFFF))
        binding.imgAutoCrop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_FFFFFF))
        binding.cvCrop.setBackgroundResource(R.drawable.bg_btn_solid_rounded_20)

        binding.tvNoCrop.setTextColor(resources.getColor(R.color.color_E1E1E1))
        binding.imgNoCrop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_E1E1E1))
        binding.cvNoCrop.setBackgroundResource(R.drawable.bg_rounded_corners_white_20)

    }

    /**
     * Mirrors setAutoCropButtonsStyle, with the selected and greyed roles of the two buttons
     * swapped.
     */
    fun setNoCropButtonsStyle(){
        binding.tvNoCrop.setTextColor(resources.getColor(R.color.color_FFFFFF))
        binding.imgNoCrop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_FFFFFF))
        binding.cvNoCrop.setBackgroundResource(R.drawable.bg_btn_solid_rounded_20)

        binding.tvAutoCrop.setTextColor(resources.getColor(R.color.color_E1E1E1))
        binding.imgAutoCrop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_E1E1E1))
        binding.cvCrop.setBackgroundResource(R.drawable.bg_rounded_corners_white_20)

    }

    /**
     * Greys out both buttons. showPage uses this for any mode other than AUTO_CROP or NO_CROP, and
     * addPointerName uses it after a hand crop.
     */
    fun setCropButtonsStyle(){
        binding.tvNoCrop.setTextColor(resources.getColor(R.color.color_E1E1E1))
        binding.imgNoCrop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_E1E1E1))
        binding.cvNoCrop.setBackgroundResource(R.drawable.bg_rounded_corners_white_20)

        binding.tvAutoCrop.setTextColor(resources.getColor(R.color.color_E1E1E1))
        binding.imgAutoCrop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_E1E1E1))
        binding.cvCrop.setBackgroundResource(R.drawable.bg_rounded_corners_white_20)


    }

    /**
     * index must be a valid position in document.pages. For example, moving to index 1 when page 0
     * is NO_CROP sets every page to NO_CROP, so page 1 then shows the No crop style.
     */
    fun showPage(index: Int) {

            // Moving to the second page: a first page without crop turns cropping off for all pages
            if(index == DEFAULT_PAGE_INDEX + 1){
                if(viewModel.document.pages[DEFAULT_PAGE_INDEX].cropMode == CropMode.NO_CROP){
                    viewModel.document.pages.forEach {
                        it.cropMode = CropMode.NO_CROP
                    }
                }
            }

        if(viewModel.document.pages[index].cropMode == CropMode.AUTO_CROP){
            setAutoCropButtonsStyle()
        }
        else if (viewModel.document.pages[index].cropMode == CropMode.NO_CROP){
            setNoCropButtonsStyle()
        }
        else{
            setCropButtonsStyle()
        }
        // The button style is chosen first, and then the view model loads the page itself.
        viewModel.loadPage(viewModel.document.pages[index])
        when (ScanController.scanMode) {
            ScanMode.DOCUMENT -> {
                // Page numbers shown to the user start at 1, so with three pages, index 0 reads as
                // page 1 of 3.
                val pageText  =index + 1
                binding.tvCropHeading.text = "Crop"
                val pageOfText = getString(R.string.page_of, pageText, viewModel.document?.pages?.size ?: 0)
                binding.tvPage.text = pageOfText
            }

            ScanMode.ID_SCAN_SINGLE -> {
                binding.tvPage.hide()
                binding.tvCropHeading.hide()
            }

            ScanMode.ID_SCAN_DOUBLE -> {
                binding.tvCropHeading.hide()
                // The front-side label is shown while the step is EDGE_DETECTION; any other step
                // shows the back-side label.
                if (ScanController.currentStep == ScanStep.EDGE_DETECTION){
                    binding.tvPage.text = getString(R.string.front_side)
                }
                else{
                    binding.tvPage.text = getString(R.string.back_side)
                }
            }

            else -> {}
        }
    }

    /**
     * Each drag records the corner name, a repeated name adds nothing, and the page is set to
     * USER_CROP, which leaves neither crop button selected.
     */
    fun addPointerName(pointerName: String) {
        selectedPointerNames.add(pointerName)
        setCropButtonsStyle()
        viewModel.setCropMode(CropMode.USER_CROP)
    }

    /** A crop corner was dragged (PolygonView's handles): the page is cropped by hand from now on. */
    fun onCornerAdjusted(cornerName: String?) {
        cornerName?.let { addPointerName(it) }
    }

    /**
     * ScanController steps back before super finishes the activity.
     */
    override fun onBackPressed() {
        ScanController.goBack()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransformBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The "as" cast throws ClassCastException if the provider returns something that is not a
        // ViewModelProvider.Factory.
        val viewModelFactory: ViewModelProvider.Factory = PdfManager.sharedConfig.viewModelFactoryProvider.get() as Factory
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[TransformViewModel::class.java]
        // Nothing is loaded here; loading waits for onGlobalLayout.
        binding.flImageContainer.viewTreeObserver.addOnGlobalLayoutListener(this)


        // The ad view is visible only when the preference stored under SessionState.currentKey is
        // true. A missing key counts as false, so the view is hidden.
        if(PreferenceManager.getDefaultSharedPreferences(application).getBoolean(SessionState.currentKey, false)){
            binding.adView.visibility = View.VISIBLE
        }
        else
            binding.adView.visibility = View.GONE

        binding.cvProgressdialog.messageText.text = "Detecting Edges"



        // Every button gets its own listener built with this activity and a distinct index from 0
        // to 5.
        binding.btnPrevious.setOnClickListener(TransformClickListener(this@TransformActivity, 0))
        binding.btnNext.setOnClickListener(TransformClickListener(this@TransformActivity, 1))
        binding.btnRotateLeft.setOnClickListener(TransformClickListener(this@TransformActivity, 2))
        binding.btnRotateRight.setOnClickListener(TransformClickListener(this@TransformActivity, 3))
        binding.cvCrop.setOnClickListener(TransformClickListener(this@TransformActivity, 4))
        binding.cvNoCrop.setOnClickListener(TransformClickListener(this@TransformActivity, 5))
    }

    override fun onGlobalLayout() {
        // Global layout fires on every layout pass. Removing the listener first makes the setup
        // below run only once.
        binding!!.flImageContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val buffer =  ScanController.currentBuffer
        // A buffer held by ScanController takes precedence. The batch is read from the
        // "MIRONOR_DOC" intent extra only when there is none, and a missing extra throws here.
        if (buffer != null) {
            // getDimension returns pixels as a Float, and toInt truncates it. For example, 24.75
            // becomes 24.
            viewModel.setup(buffer, resources.getDimension(R.dimen.framePadding).toInt() ,applicationContext, lifecycleScope)
        } else {
            val batch: PageBatch = intent.getParcelableExtra("MIRONOR_DOC")!!
            viewModel.setup(batch, resources.getDimension(R.dimen.framePadding).toInt() ,applicationContext, lifecycleScope)
        }
        // The back side of a two-sided ID (ID_SCAN_BACKSIDE) is the batch's last page, after the front.
        if (intent.getBooleanExtra("ID_SCAN_BACKSIDE", false)) viewModel.currentPageIndex = viewModel.document.pages.size - 1
        // This indexes pages[currentPageIndex], so setup must leave at least one page; an empty document throws.
        showPage(viewModel.currentPageIndex)

        // The observers are attached after showPage, with this activity as lifecycle owner, so
        // they stop once it is destroyed.
        viewModel.bitmap.observe(this, TransformObserver(this, 0))
        viewModel.loading.observe(this, TransformObserver(this, 1))
        viewModel.corners.observe(this, TransformObserver(this, 2))

    }


    override fun onResume() {
        super.onResume()
        // The Next button is enabled again on every resume.
        binding.btnNext.isEnabled = true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive mode is applied only when the window gains focus and PdfManager.featureEnabled
        // is true, so it is reapplied each time focus returns.
        if (hasFocus && PdfManager.featureEnabled) {
            // From API 30 the insets controller hides the system bars, and a swipe shows them only
            // for a while.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = window.insetsController
                controller?.apply {
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    hide(WindowInsets.Type.systemBars())
                }
                window.setDecorFitsSystemWindows(false)
            } else {

                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) // Deprecated API level below 30
            }
        }
    }

    companion object {
        /**
         * Index of the first page. showPage compares against it when deciding whether a first page
         * without crop applies to all pages.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }
}
