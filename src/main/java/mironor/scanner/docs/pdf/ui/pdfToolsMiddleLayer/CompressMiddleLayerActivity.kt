package mironor.scanner.docs.pdf.ui.pdfToolsMiddleLayer

import adapters2.AppComponentProvider
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.component.AppComponent
import app.config.PrefsStore as AppPreferences
import app.config.CountryDetector
import kotlinx.coroutines.Dispatchers
import app.databinding.CompressMiddleLayerBinding
import app.di.PlanRepository
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pdftools.PdfToolType
import sharedlinks.SwitchClickListener
import app.sheets.ClickHandler
import app.pdftools.CompressToolLoader
import utils.MiscUtils
import android.view.View
import androidx.viewbinding.ViewBindings

class CompressMiddleLayerActivity : BaseActivity() {
    lateinit var binding: CompressMiddleLayerBinding

    lateinit var planRepository: PlanRepository

    lateinit var countryCodeProvider: CountryDetector

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = getLayoutInflater().inflate(2131558433, null, false)
        // id of the required child view that is looked up next, reported if it is missing
        var missingId = 2131362112
        // Each lookup sets missingId to its id first, so when a view is absent and the block
        // returns null, missingId still names that view for the message below. Some views are only
        // checked for presence and are not passed to the binding.
        val inflatedBinding = run findViews@{
            val btnStartTool = ViewBindings.findChildViewById<View>(view, 2131362112) as Button? ?: return@findViews null
            missingId = 2131362770
            ViewBindings.findChildViewById<View>(view, 2131362770) as ImageView? ?: return@findViews null
            missingId = 2131362771
            ViewBindings.findChildViewById<View>(view, 2131362771) as ConstraintLayout? ?: return@findViews null
            missingId = 2131362782
            val ivToolIcon = ViewBindings.findChildViewById<View>(view, 2131362782) as ImageView? ?: return@findViews null
            missingId = 2131364002
            ViewBindings.findChildViewById<View>(view, 2131364002) as RelativeLayout? ?: return@findViews null
            missingId = 2131364295
            val tvAction = ViewBindings.findChildViewById<View>(view, 2131364295) as TextView? ?: return@findViews null
            missingId = 2131364230
            val tvToolTitle = ViewBindings.findChildViewById<View>(view, 2131364230) as TextView? ?: return@findViews null
            missingId = 2131364231
            val tvToolDescriptionHindi =
                ViewBindings.findChildViewById<View>(view, 2131364231) as TextView? ?: return@findViews null
            missingId = 2131364232
            val tvToolSubtitle = ViewBindings.findChildViewById<View>(view, 2131364232) as TextView? ?: return@findViews null
            missingId = 2131364499
            ViewBindings.findChildViewById<View>(view, 2131364499) as LinearLayout? ?: return@findViews null
            CompressMiddleLayerBinding(
                view as ConstraintLayout,
                btnStartTool,
                ivToolIcon,
                tvAction,
                tvToolTitle,
                tvToolDescriptionHindi,
                tvToolSubtitle
            )
        }
        // A missing view ends onCreate with a NullPointerException that names the resource. This
        // happens before setContentView and before any field is assigned.
        if (inflatedBinding == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(missingId)
            )
        }
        binding = inflatedBinding
        setContentView(view)
        val appComponent: AppComponent = MironorApp.appComponent
        val appComponent2: AppComponent = AppComponentProvider.getAppComponent()
        // These fields are filled from the component before they are read. countryCodeProvider
        // must be assigned before the country check below, and planRepository is lateinit, so
        // reading it earlier throws.
        val createSettings = appComponent2.createSettings()
        baseBlockerAdHostScreen = createSettings
        val sharedPreferences = appComponent2.sharedPreferencesProvider.get() as AppPreferences
        this.sharedPreferences = sharedPreferences
        val createAppInfo = appComponent2.createAppInfo()
        this.countryCodeProvider = createAppInfo
        appComponent2.createAnalyticsTracker()
        val planRepository2 = appComponent2.planRepositoryProvider.get() as PlanRepository
        this.planRepository = planRepository2
        // This listener is attached whether or not a tool code was found.
        binding.tvAction.setOnClickListener(ClickHandler(this, 3))
        var pdfToolType: String? = null
        // The tool code comes from the "pdf_tool_without_deeplink" extra when the flag is true.
        // Otherwise it comes from the "pdf_tool" query parameter of the intent data. An absent
        // flag reads as false, and absent data leaves the code null.
        if (getIntent().getBooleanExtra("is_flow_from_deeplink", false)) {
            pdfToolType = getIntent().getStringExtra("pdf_tool_without_deeplink")
        } else {
            val data = getIntent().getData()
            if (data != null) {
                pdfToolType = data.getQueryParameter("pdf_tool")
            }
        }
        // A null or blank code skips everything below. The layout then has no action bar set up,
        // no icon or texts, no loader and no start-button listener.
        if (pdfToolType != null && !pdfToolType.isBlank()) {
            inflateActionbar(pdfToolType)
            // The first matching tool code wins. A code not listed here gets the same icon as
            // VIEW_PDF.
            binding.ivToolIcon.setImageResource(
                if (pdfToolType ==
                    PdfToolType.VIEW_PDF.getPdfToolCode()
                ) 2131232105 else if (pdfToolType ==
                    PdfToolType.COMPRESS.getPdfToolCode()
                ) 2131232093 else if (pdfToolType ==
                    PdfToolType.DIGITAL_SIGNATURE.getPdfToolCode()
                ) 2131232082 else if (pdfToolType ==
                    PdfToolType.PDF_TO_IMAGE.getPdfToolCode()
                ) 2131232091 else if (pdfToolType ==
                    PdfToolType.REMOVE_PASSWORD.getPdfToolCode()
                ) 2131232095 else if (pdfToolType ==
                    PdfToolType.REARRANGE_PDF.getPdfToolCode()
                ) 2131232094 else if (pdfToolType ==
                    PdfToolType.MERGE.getPdfToolCode()
                ) 2131232088 else if (pdfToolType ==
                    PdfToolType.ADD_PASSWORD.getPdfToolCode()
                ) 2131232072 else if (pdfToolType ==
                    PdfToolType.SPLIT.getPdfToolCode()
                ) 2131232098 else if (pdfToolType ==
                    PdfToolType.ENHANCE_IMAGES.getPdfToolCode()
                ) 2131232086 else if (pdfToolType ==
                    PdfToolType.PDF_EDIT.getPdfToolCode()
                ) 2131232080 else if (pdfToolType ==
                    PdfToolType.PEN_TOOL.getPdfToolCode()
                ) 2131232106 else if (pdfToolType ==
                    PdfToolType.HIGHLIGHT_TOOL.getPdfToolCode()
                ) 2131232083 else if (pdfToolType ==
                    PdfToolType.ADD_IMAGE_PDF.getPdfToolCode()
                ) 2131232071 else if (pdfToolType ==
                    PdfToolType.ERASE_TEXT.getPdfToolCode()
                ) 2131232081 else if (pdfToolType ==
                    PdfToolType.JPG_TO_PDF.getPdfToolCode()
                ) 2131232090 else if (pdfToolType ==
                    PdfToolType.COMPRESS_IMAGES.getPdfToolCode()
                ) 2131232087 else if (pdfToolType ==
                    PdfToolType.ENHANCE_PDF.getPdfToolCode()
                ) 2131232085 else if (pdfToolType ==
                    PdfToolType.CROP_IMAGES.getPdfToolCode()
                ) 2131232078 else if (pdfToolType ==
                    PdfToolType.ADD_TEXT.getPdfToolCode()
                ) 2131232073 else 2131232105
            )
            // The loader is handed the tool code and this activity and runs on
            // DispatcherHolder.dispatcher. The icon and texts set below do not wait for it.
            lifecycleScope.launch(
                Dispatchers.IO,
                block = CompressToolLoader(
                    pdfToolType,
                    this,
                    null
                )
            )
            // A code not listed here falls back to the VIEW_PDF title.
            binding.tvToolTitle.setText(
                if (pdfToolType ==
                    PdfToolType.VIEW_PDF.getPdfToolCode()
                ) 2132017480 else if (pdfToolType ==
                    PdfToolType.COMPRESS.getPdfToolCode()
                ) 2132017468 else if (pdfToolType ==
                    PdfToolType.DIGITAL_SIGNATURE.getPdfToolCode()
                ) 2132017466 else if (pdfToolType ==
                    PdfToolType.PDF_TO_IMAGE.getPdfToolCode()
                ) 2132017472 else if (pdfToolType ==
                    PdfToolType.REMOVE_PASSWORD.getPdfToolCode()
                ) 2132017474 else if (pdfToolType ==
                    PdfToolType.REARRANGE_PDF.getPdfToolCode()
                ) 2132017476 else if (pdfToolType ==
                    PdfToolType.MERGE.getPdfToolCode()
                ) 2132017470 else if (pdfToolType ==
                    PdfToolType.ADD_PASSWORD.getPdfToolCode()
                ) 2132017464 else if (pdfToolType ==
                    PdfToolType.SPLIT.getPdfToolCode()
                ) 2132017478 else if (pdfToolType ==
                    PdfToolType.ENHANCE_IMAGES.getPdfToolCode()
                ) 2132018542 else if (pdfToolType ==
                    PdfToolType.PDF_EDIT.getPdfToolCode()
                ) 2132018550 else if (pdfToolType ==
                    PdfToolType.PEN_TOOL.getPdfToolCode()
                ) 2132018549 else if (pdfToolType ==
                    PdfToolType.HIGHLIGHT_TOOL.getPdfToolCode()
                ) 2132018540 else if (pdfToolType ==
                    PdfToolType.ADD_IMAGE_PDF.getPdfToolCode()
                ) 2132018538 else if (pdfToolType ==
                    PdfToolType.ERASE_TEXT.getPdfToolCode()
                ) 2132018536 else if (pdfToolType ==
                    PdfToolType.JPG_TO_PDF.getPdfToolCode()
                ) 2132018546 else if (pdfToolType ==
                    PdfToolType.COMPRESS_IMAGES.getPdfToolCode()
                ) 2132018553 else if (pdfToolType ==
                    PdfToolType.ENHANCE_PDF.getPdfToolCode()
                ) 2132018544 else if (pdfToolType ==
                    PdfToolType.CROP_IMAGES.getPdfToolCode()
                ) 2132018534 else if (pdfToolType ==
                    PdfToolType.ADD_TEXT.getPdfToolCode()
                ) 2132018532 else 2132017480
            )
            // The second description is shown only when detectCountry returns exactly "in". The
            // comparison is case-sensitive, so "IN" hides it.
            if (this.countryCodeProvider.detectCountry() == "in") {
                MiscUtils.show(binding.tvToolDescriptionHindi)
            } else {
                MiscUtils.hide(binding.tvToolDescriptionHindi)
            }
            // The text is set even when the view was hidden above, so a later show needs no
            // further setup.
            binding.tvToolDescriptionHindi.setText(
                if (pdfToolType ==
                    PdfToolType.VIEW_PDF.getPdfToolCode()
                ) 2132017481 else if (pdfToolType ==
                    PdfToolType.COMPRESS.getPdfToolCode()
                ) 2132017469 else if (pdfToolType ==
                    PdfToolType.DIGITAL_SIGNATURE.getPdfToolCode()
                ) 2132017467 else if (pdfToolType ==
                    PdfToolType.PDF_TO_IMAGE.getPdfToolCode()
                ) 2132017473 else if (pdfToolType ==
                    PdfToolType.REMOVE_PASSWORD.getPdfToolCode()
                ) 2132017475 else if (pdfToolType ==
                    PdfToolType.REARRANGE_PDF.getPdfToolCode()
                ) 2132017477 else if (pdfToolType ==
                    PdfToolType.MERGE.getPdfToolCode()
                ) 2132017471 else if (pdfToolType ==
                    PdfToolType.ADD_PASSWORD.getPdfToolCode()
                ) 2132017465 else if (pdfToolType ==
                    PdfToolType.SPLIT.getPdfToolCode()
                ) 2132017479 else if (pdfToolType ==
                    PdfToolType.ENHANCE_IMAGES.getPdfToolCode()
                ) 2132018543 else if (pdfToolType ==
                    PdfToolType.PDF_EDIT.getPdfToolCode()
                ) 2132018551 else if (pdfToolType ==
                    PdfToolType.PEN_TOOL.getPdfToolCode()
                ) 2132018552 else if (pdfToolType ==
                    PdfToolType.HIGHLIGHT_TOOL.getPdfToolCode()
                ) 2132018541 else if (pdfToolType ==
                    PdfToolType.ADD_IMAGE_PDF.getPdfToolCode()
                ) 2132018539 else if (pdfToolType ==
                    PdfToolType.ERASE_TEXT.getPdfToolCode()
                ) 2132018537 else if (pdfToolType ==
                    PdfToolType.JPG_TO_PDF.getPdfToolCode()
                ) 2132018547 else if (pdfToolType ==
                    PdfToolType.COMPRESS_IMAGES.getPdfToolCode()
                ) 2132018554 else if (pdfToolType ==
                    PdfToolType.ENHANCE_PDF.getPdfToolCode()
                ) 2132018545 else if (pdfToolType ==
                    PdfToolType.CROP_IMAGES.getPdfToolCode()
                ) 2132018535 else if (pdfToolType ==
                    PdfToolType.ADD_TEXT.getPdfToolCode()
                ) 2132018533 else 2132017481
            )
            // The start button only gets a listener when a tool code was found, and it carries
            // that code.
            binding.btnStartTool.setOnClickListener(
                SwitchClickListener(
                    1,
                    this,
                    pdfToolType
                )
            )
        }
    }

    /**
     * Returns true so the menu is shown whatever the superclass returned.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        return true
    }

    /**
     * The home (up) item finishes like the back key. Every item is reported as handled, whatever
     * the superclass returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed()
        }
        return true
    }
}
