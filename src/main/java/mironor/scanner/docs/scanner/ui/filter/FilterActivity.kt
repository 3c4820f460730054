/*
 * Shows one scanned page and lets the user choose a filter preset from a row of tabs, or tune
 * brightness and contrast in a manual adjust panel. Screen state lives in a ScanViewModel made by
 * a factory from PdfManager.sharedConfig, and flow state comes from ScanController: the current
 * buffer, scan mode and step. onCreate runs in a fixed order: bind the views, set the content, get
 * the view model, load the document and preview bitmap, build the tabs, then attach listeners and
 * observers. Back closes the adjust panel if it is open; otherwise it steps ScanController back
 * and leaves.
 */
package mironor.scanner.docs.scanner.ui.filter

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import compat.FullScreenHelper
import app.docs.callbacks.PdfManager
import app.filter.databinding.ActivityFilterBinding as ActivityRazorPayBinding
import databinding.AdjustPanelBinding
import javax.inject.Provider
import dialog.ProgressBinding
import app.scan2.FilterClickListener
import app.scan2.FilterObserver
import app.results.ResultHandler
import app.scan2.ScanViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import mironor.scanner.docs.scanner.R
import listener.SeekListener
import document.model.FilterPreset
import document.model.PageBatch
import app.scan.ScanController
import app.scan.ScanMode
import app.scan.ScanStep
import util.ViewUtils
import views.ViewLookup

class FilterActivity : AppCompatActivity() {
    /**
     * Built by hand in onCreate. Any access before that throws.
     */
    lateinit var binding: ActivityRazorPayBinding
    /**
     * Set in onCreate. It holds the document, the preview bitmap, the current filter, brightness
     * and contrast.
     */
    lateinit var viewModel: ScanViewModel
    @JvmField
    var enabled: Boolean = true
    @JvmField
    var loaded: Boolean = false
    /**
     * One listener instance serves both seek bars. It is attached in onCreate.
     */
    val seekListener: SeekListener = SeekListener(this, 4)

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(StartActivityForResult(), ResultHandler(this, 0))



    companion object {
        const val DEFAULT_TAB_INDEX: Int = 0
    }

    /**
     * The view is inflated without a parent, so the tab layout supplies its layout params. Only
     * the first tab added is selected, so tab 0 starts out selected.
     */
    fun addTab(drawable: Int, title: String) {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.view_tab, null)
        view.requireViewById<View>(R.id.icon).setBackgroundResource(drawable)
        view.requireViewById<TextView>(R.id.tvTitle).text = title
        val tabLayout = binding.tabLayout
        val tab = tabLayout.newTab()
        tab.customView = view
        tabLayout.addTab(tab, tabLayout.tabCount == 0)
    }
    /**
     * Reads viewModel.filter, so it needs onCreate to have run. Any preset not listed here gives
     * "other_filter".
     */
    fun getFilterName(): String {
        return when (viewModel.filter) {
            FilterPreset.ORIGINAL -> "original"
            FilterPreset.MAGIC1 -> "magic color 1"
            FilterPreset.MAGIC2 -> "magic color 2"
            FilterPreset.WHITEMAGIC -> "white magic"
            FilterPreset.B_W -> "b & w"
            FilterPreset.GREYSCALE -> "gray mode"
            else -> "other_filter"
        }
    }



    override fun onBackPressed() {

        // Close the manual adjust panel and drop its changes
        if (binding.flManualFilter.visibility == 0) {
            binding.ivScannedImage.clearColorFilter()
            // Both values go back to 0 along with the cleared color filter, so the view model
            // keeps none of the dropped adjustment.
            viewModel.brightness=0
            viewModel.contrast=0
            ViewUtils.load(
                binding.flManualFilter,
            )
        } else {
            // ScanController is moved back before super finishes the activity, so its state
            // already shows the back step when the previous screen appears.
            ScanController.goBack()
            super.onBackPressed()
        }



    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Bind the layout's views, failing on the first one that is missing
        val view = layoutInflater.inflate(R.layout.activity_filter, null, false)
        // Returns Nothing, so each elvis branch below type-checks as non-null. The message names
        // the resource of the missing ID.
        fun missing(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val btnAdjust = ViewLookup.findChild(R.id.btnAdjust, view) as Button? ?: missing(view, R.id.btnAdjust)
        val btnBack = ViewLookup.findChild(R.id.btnBack, view) as Button? ?: missing(view, R.id.btnBack)
        val btnDone = ViewLookup.findChild(R.id.btnDone, view) as Button? ?: missing(view, R.id.btnDone)
        val cvProgressdialog = ViewLookup.findChild(R.id.cvProgressdialog, view)
            ?: missing(view, R.id.cvProgressdialog)
        val progressBinding = ProgressBinding.bind(cvProgressdialog)
        val filterMsg = ViewLookup.findChild(R.id.filterMsg, view) as TextView? ?: missing(view, R.id.filterMsg)
        val flManualFilter = ViewLookup.findChild(R.id.flManualFilter, view) as FrameLayout?
            ?: missing(view, R.id.flManualFilter)
        val ivScannedImage = ViewLookup.findChild(R.id.ivScannedImage, view) as ImageView?
            ?: missing(view, R.id.ivScannedImage)
        val layoutManualFilter = ViewLookup.findChild(R.id.layoutManualFilter, view)
            ?: missing(view, R.id.layoutManualFilter)
        val ivAdjustCancel = ViewLookup.findChild(R.id.ivAdjustCancel, layoutManualFilter) as ImageView?
            ?: missing(layoutManualFilter, R.id.ivAdjustCancel)
        val ivAdjustDone = ViewLookup.findChild(R.id.ivAdjustDone, layoutManualFilter) as ImageView?
            ?: missing(layoutManualFilter, R.id.ivAdjustDone)
        // These lookups drop their results but still make startup fail if the layout lacks these
        // views.
        ViewLookup.findChild(R.id.llAdjust, layoutManualFilter) as LinearLayout?
            ?: missing(layoutManualFilter, R.id.llAdjust)
        ViewLookup.findChild(R.id.llBrightness, layoutManualFilter) as LinearLayout?
            ?: missing(layoutManualFilter, R.id.llBrightness)
        ViewLookup.findChild(R.id.llContrast, layoutManualFilter) as LinearLayout?
            ?: missing(layoutManualFilter, R.id.llContrast)
        ViewLookup.findChild(R.id.llSharpness, layoutManualFilter) as LinearLayout?
            ?: missing(layoutManualFilter, R.id.llSharpness)
        val sbBrightness = ViewLookup.findChild(R.id.sbBrightness, layoutManualFilter) as SeekBar?
            ?: missing(layoutManualFilter, R.id.sbBrightness)
        val sbContrast = ViewLookup.findChild(R.id.sbContrast, layoutManualFilter) as SeekBar?
            ?: missing(layoutManualFilter, R.id.sbContrast)
        ViewLookup.findChild(R.id.sbSharpness, layoutManualFilter) as SeekBar?
            ?: missing(layoutManualFilter, R.id.sbSharpness)
        // The panel binding takes only the views it uses: the container, the cancel and done
        // icons, and two seek bars.
        val adjustPanel = AdjustPanelBinding(
            layoutManualFilter as FrameLayout,
            ivAdjustCancel,
            ivAdjustDone,
            sbBrightness,
            sbContrast
        )
        val pbLoading = ViewLookup.findChild(R.id.pbLoading, view) as RelativeLayout?
            ?: missing(view, R.id.pbLoading)
        ViewLookup.findChild(R.id.rlBottom, view) as RelativeLayout? ?: missing(view, R.id.rlBottom)
        ViewLookup.findChild(R.id.rl_lower, view) as LinearLayout? ?: missing(view, R.id.rl_lower)
        val tabLayout = ViewLookup.findChild(R.id.tabLayout, view) as TabLayout? ?: missing(view, R.id.tabLayout)
        val root = view as RelativeLayout
        binding = ActivityRazorPayBinding(
            root,
            btnAdjust,
            btnBack,
            btnDone,
            progressBinding,
            filterMsg,
            flManualFilter,
            ivScannedImage,
            adjustPanel,
            pbLoading,
            tabLayout
        )
        setContentView(root)
        supportActionBar?.hide()
        // The factory comes from a shared provider. A null result throws with a lateinit-style
        // message, so PdfManager.sharedConfig must be set up before this activity is created.
        val viewModelFactory = (PdfManager.sharedConfig.viewModelFactoryProvider as Provider<*>).get() as ViewModelProvider.Factory?
            ?: throw UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized")
        // Scoped to this activity's ViewModelStore, so the same instance survives a configuration
        // change. The lines below still overwrite its document and bitmap on every onCreate.
        viewModel = ViewModelProvider(this.viewModelStore, viewModelFactory, this.defaultViewModelCreationExtras)[ScanViewModel::class.java]
        // A buffer held by ScanController takes precedence; the MIRONOR_DOC extra is read only when
        // there is none, and its absence throws at the !! below.
        val buffer = ScanController.currentBuffer
        if(buffer != null) {
            viewModel.document = buffer
            // Only the first page (the back side's last page) is previewed, and a batch with no pages throws here.
            viewModel.bitmap = buffer.pages[if (intent.getBooleanExtra("ID_SCAN_BACKSIDE", false)) buffer.pages.size - 1 else 0].let { ScanViewModel.warpPage(it) };
        } else {
            viewModel.document = intent.getParcelableExtra<Parcelable>("MIRONOR_DOC")!! as PageBatch
            viewModel.bitmap = viewModel.document.pages[0].let { ScanViewModel.warpPage(it) };
        }
        // In the double-sided ID scan, Done is relabelled as a Next step. The message shows the
        // front side when the step is FILTER and the back side for any other step.
        if(ScanController.scanMode == ScanMode.ID_SCAN_DOUBLE) {
            ViewUtils.setIcon(binding.btnDone, R.drawable.ic_movenext)
            binding.btnDone.text = getString(R.string.next)
            if(ScanController.currentStep == ScanStep.FILTER) {
                binding.filterMsg.text =  getString(R.string.front_side)
            } else {
                binding.filterMsg.text =  getString(R.string.back_side)
            }
        }
        // Preset text for the progress card, which the progress observer below may show.
        binding.cvProgressdialog.tvMessage.text = "File is getting ready"
        addTab(
             R.drawable.ic_original_grey,
             getString(R.string.original)
            )
        addTab(
             R.drawable.ic_magic_grey,
             getString(R.string.magic_color)
            )
        addTab(
             R.drawable.ic_whitemagic_grey,
             getString(R.string.magic_white_color)
            )
        addTab(
             R.drawable.ic_white_magic_grey,
             getString(R.string.magic_white)
            )
        addTab(
            R.drawable.ic_bw_grey,
             getString(R.string.b_w)
            )
        addTab(
             R.drawable.ic_mode_grey,
             getString(R.string.gray_mode)
            )
        // Highlight the first tab and dim the others
        val tabCount = binding.tabLayout.tabCount
        // The range includes tabCount, so the last pass asks for an index past the end. getTabAt
        // returns null there, and the safe calls skip it.
        for (k in 0..tabCount) {
             val tabAt = binding.tabLayout.getTabAt(k)
            val tabView: View? = tabAt?.view
             val z = k == 0
             if (tabView != null) {
                 if (z) {
                     tabView.alpha = 1.0f
                 } else {
                     tabView.alpha = 0.6f
                 }
             }
        }
        // Registered after all tabs exist, so the selection addTab made on tab 0 never reaches
        // this listener.
        binding.tabLayout.addOnTabSelectedListener(FilterTabListener(this, 5))
        viewModel.filter.index
        // Tab 0 is already selected, so selecting it again would be a reselect, not a selection
        // change. Its alpha is set and the filter is applied directly instead.
        if (viewModel.filter.index == 0) {
            binding.tabLayout.getTabAt(0)?.view?.alpha = 1.0f
            viewModel.setFilter(0)
        } else {
            // Any other saved filter index is selected in code, which reports a selection change
            // to the listener registered above.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(viewModel.filter.index), true)
        }
        // The second argument tells FilterClickListener which control fired: 0 back, 1 done, 2
        // adjust, 3 cancel adjust, 4 confirm adjust.
        binding.btnBack.setOnClickListener(FilterClickListener(this, 0))

        binding.btnDone.setOnClickListener(FilterClickListener(this, 1))

        binding.btnAdjust.setOnClickListener(FilterClickListener(this, 2))
        binding.layoutManualFilter.ivAdjustCancel.setOnClickListener(FilterClickListener(this, 3))
        binding.layoutManualFilter.ivAdjustDone.setOnClickListener(FilterClickListener(this, 4))
        // Both seek bars share one listener, so it has to tell them apart by the SeekBar it is
        // passed.
        binding.layoutManualFilter.sbBrightness.setOnSeekBarChangeListener(seekListener)
        binding.layoutManualFilter.sbContrast.setOnSeekBarChangeListener(seekListener)

        // Both observers follow this activity's lifecycle: 0 watches loading and 1 watches
        // progress.
        viewModel.loading.observe(this, FilterObserver(this, 0))

        viewModel.progress.observe(this, FilterObserver(this, 1))


    }
    override fun onResume() {
        super.onResume()
        // Done is enabled again on every resume, so any disabled state set elsewhere lasts only
        // until the activity next comes to the front.
        binding.btnDone.setEnabled(true)
    }



    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hide the system bars while the window has focus
        if (hasFocus && PdfManager.featureEnabled) {
            // API 30 and up use the WindowInsetsController path.
            if (Build.VERSION.SDK_INT >= 30) {
                val windowInsetsController = window.insetsController
                // insetsController can be null, for example before the decor view exists. In that
                // case only FullScreenHelper.applyToWindow runs.
                if (windowInsetsController != null) {
                    FullScreenHelper.prepareController(windowInsetsController)
                    windowInsetsController.hide(WindowInsets.Type.systemBars())
                }
                FullScreenHelper.applyToWindow(window)
            } else {
                // Below API 30, the deprecated systemUiVisibility flags are set as one combined
                // integer.
                window.decorView.systemUiVisibility = 5894

            }
        }
    }
}
