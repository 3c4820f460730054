/*
 * Builds an intro screen for one PDF tool, chosen by a code read from the launching intent, and
 * wires a button to start that tool. onCreate inflates the layout by hand and checks that every
 * required child view exists. It then takes its dependencies from the app component, and only
 * after that reads the tool code; countryCodeProvider must be set before it is queried. The one
 * code drives three parallel lookups (icon, title text, second description) and is also handed to
 * a background loader and to the start button's listener. Menu handling maps the toolbar home item
 * to back navigation.
 */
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
import mironor.scanner.docs.pdf.R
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
    /**
     * Set once in onCreate, before any view is touched; as with every lateinit field here, reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CompressMiddleLayerBinding

    /**
     * Filled from the app component's plan repository provider during onCreate.
     */
    lateinit var planRepository: PlanRepository

    /**
     * Set during onCreate and queried once to decide whether tvToolDescriptionHindi is shown.
     */
    lateinit var countryCodeProvider: CountryDetector

    /**
     * Delegates straight to the base implementation; onOptionsItemSelected reaches the same super
     * version directly for the home item.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Order matters here: first the binding, then the dependencies, then the tool code. An
     * exception from a missing view aborts creation before setContentView runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so the view stands alone until setContentView
        // attaches it after the lookups succeed.
        val view = getLayoutInflater().inflate(R.layout.compress_middle_layer, null, false)
        // id of the required child view that is looked up next, reported if it is missing
        var missingId = R.id.btnStartTool
        // Each lookup sets missingId first, so when a lookup returns null the labelled block exits
        // with null and missingId names exactly that view; for example, if tvToolTitle is absent,
        // missingId is R.id.tvToolTitle.
        val inflatedBinding = run findViews@{
            val btnStartTool = ViewBindings.findChildViewById<View>(view, R.id.btnStartTool) as Button? ?: return@findViews null
            missingId = R.id.iv_tool_banner
            // The banner, intro container and bottom layout are only checked for presence:
            // construction stops if any is missing, but the binding is built from the root and the
            // six views captured in vals.
            ViewBindings.findChildViewById<View>(view, R.id.iv_tool_banner) as ImageView? ?: return@findViews null
            missingId = R.id.cl_tool_banner
            ViewBindings.findChildViewById<View>(view, R.id.cl_tool_banner) as ConstraintLayout? ?: return@findViews null
            missingId = R.id.ivToolIcon
            val ivToolIcon = ViewBindings.findChildViewById<View>(view, R.id.ivToolIcon) as ImageView? ?: return@findViews null
            missingId = R.id.rl_tool_intro
            ViewBindings.findChildViewById<View>(view, R.id.rl_tool_intro) as RelativeLayout? ?: return@findViews null
            missingId = R.id.tv_tool_action
            val tvAction = ViewBindings.findChildViewById<View>(view, R.id.tv_tool_action) as TextView? ?: return@findViews null
            missingId = R.id.tvToolTitle
            val tvToolTitle = ViewBindings.findChildViewById<View>(view, R.id.tvToolTitle) as TextView? ?: return@findViews null
            missingId = R.id.tvToolDescriptionHindi
            val tvToolDescriptionHindi =
                ViewBindings.findChildViewById<View>(view, R.id.tvToolDescriptionHindi) as TextView? ?: return@findViews null
            missingId = R.id.tvToolSubtitle
            val tvToolSubtitle = ViewBindings.findChildViewById<View>(view, R.id.tvToolSubtitle) as TextView? ?: return@findViews null
            missingId = R.id.ll_tool_intro_bottom
            ViewBindings.findChildViewById<View>(view, R.id.ll_tool_intro_bottom) as LinearLayout? ?: return@findViews null
            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here.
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
        // The message carries the full resource entry name of missingId, so a layout lacking
        // tv_tool_action reports that id by name.
        if (inflatedBinding == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(missingId)
            )
        }
        binding = inflatedBinding
        // setContentView runs only after the binding is complete, so a broken layout fails before
        // anything is shown.
        setContentView(view)
        // Dependencies come from the shared component and are assigned before the tool code is
        // read, because countryCodeProvider is used further down.
        val appComponent2: AppComponent = AppComponentProvider.getAppComponent()
        val createSettings = appComponent2.createSettings()
        // baseBlockerAdHostScreen and sharedPreferences are not declared in this class, so they
        // are inherited from BaseActivity and set here.
        baseBlockerAdHostScreen = createSettings
        // The provider's value is cast to the preferences type; a value of another type throws
        // ClassCastException.
        val sharedPreferences = appComponent2.sharedPreferencesProvider.get() as AppPreferences
        this.sharedPreferences = sharedPreferences
        val createAppInfo = appComponent2.createAppInfo()
        this.countryCodeProvider = createAppInfo
        appComponent2.createAnalyticsTracker()
        val planRepository2 = appComponent2.planRepositoryProvider.get() as PlanRepository
        this.planRepository = planRepository2
        // This listener is attached before the tool code is checked, so it is active even when no
        // tool code arrives.
        binding.tvAction.setOnClickListener(ClickHandler(this, 3))
        // When is_flow_from_deeplink is true, the code comes from the pdf_tool_without_deeplink
        // extra. Otherwise it comes from the pdf_tool query parameter of the intent URI, and it
        // stays null if there is no URI or no such parameter.
        var pdfToolType: String? = null
        if (getIntent().getBooleanExtra("is_flow_from_deeplink", false)) {
            pdfToolType = getIntent().getStringExtra("pdf_tool_without_deeplink")
        } else {
            val data = getIntent().getData()
            if (data != null) {
                pdfToolType = data.getQueryParameter("pdf_tool")
            }
        }
        // Null, empty or whitespace-only codes skip all tool-specific setup: the icon, texts and
        // visibility keep their layout values and btnStartTool gets no listener.
        if (pdfToolType != null && !pdfToolType.isBlank()) {
            inflateActionbar(pdfToolType)
            // Compares the code with each PdfToolType code in turn and takes the first match. A
            // code equal to COMPRESS's code gives ic_tool_intro_compress, and a non-blank code
            // that matches none falls back to the view-PDF icon.
            binding.ivToolIcon.setImageResource(
                if (pdfToolType ==
                    PdfToolType.VIEW_PDF.getPdfToolCode()
                ) R.drawable.ic_tool_intro_view_pdf else if (pdfToolType ==
                    PdfToolType.COMPRESS.getPdfToolCode()
                ) R.drawable.ic_tool_intro_compress else if (pdfToolType ==
                    PdfToolType.DIGITAL_SIGNATURE.getPdfToolCode()
                ) R.drawable.ic_tool_intro_signature else if (pdfToolType ==
                    PdfToolType.PDF_TO_IMAGE.getPdfToolCode()
                ) R.drawable.ic_tool_intro_pdf_to_image else if (pdfToolType ==
                    PdfToolType.REMOVE_PASSWORD.getPdfToolCode()
                ) R.drawable.ic_tool_intro_remove_password else if (pdfToolType ==
                    PdfToolType.REARRANGE_PDF.getPdfToolCode()
                ) R.drawable.ic_tool_intro_rearrange else if (pdfToolType ==
                    PdfToolType.MERGE.getPdfToolCode()
                ) R.drawable.ic_tool_intro_merge else if (pdfToolType ==
                    PdfToolType.ADD_PASSWORD.getPdfToolCode()
                ) R.drawable.ic_tool_intro_add_password else if (pdfToolType ==
                    PdfToolType.SPLIT.getPdfToolCode()
                ) R.drawable.ic_tool_intro_split else if (pdfToolType ==
                    PdfToolType.ENHANCE_IMAGES.getPdfToolCode()
                ) R.drawable.ic_tool_intro_enhance_images else if (pdfToolType ==
                    PdfToolType.PDF_EDIT.getPdfToolCode()
                ) R.drawable.ic_tool_intro_pdf_edit else if (pdfToolType ==
                    PdfToolType.PEN_TOOL.getPdfToolCode()
                ) R.drawable.ic_tool_intro_pen else if (pdfToolType ==
                    PdfToolType.HIGHLIGHT_TOOL.getPdfToolCode()
                ) R.drawable.ic_tool_intro_highlight else if (pdfToolType ==
                    PdfToolType.ADD_IMAGE_PDF.getPdfToolCode()
                ) R.drawable.ic_tool_intro_add_image_pdf else if (pdfToolType ==
                    PdfToolType.ERASE_TEXT.getPdfToolCode()
                ) R.drawable.ic_tool_intro_erase_text else if (pdfToolType ==
                    PdfToolType.JPG_TO_PDF.getPdfToolCode()
                ) R.drawable.ic_tool_intro_jpg_to_pdf else if (pdfToolType ==
                    PdfToolType.COMPRESS_IMAGES.getPdfToolCode()
                ) R.drawable.ic_tool_intro_compress_images else if (pdfToolType ==
                    PdfToolType.ENHANCE_PDF.getPdfToolCode()
                ) R.drawable.ic_tool_intro_enhance_pdf else if (pdfToolType ==
                    PdfToolType.CROP_IMAGES.getPdfToolCode()
                ) R.drawable.ic_tool_intro_crop_images else if (pdfToolType ==
                    PdfToolType.ADD_TEXT.getPdfToolCode()
                ) R.drawable.ic_tool_intro_add_text else R.drawable.ic_tool_intro_view_pdf
            )
            // The loader runs as a coroutine on the IO dispatcher, tied to the activity's
            // lifecycleScope, so it is cancelled when the activity is destroyed. onCreate does not
            // wait for it, and the text setup below proceeds concurrently.
            lifecycleScope.launch(
                Dispatchers.IO,
                block = CompressToolLoader(
                    pdfToolType,
                    this,
                    null
                )
            )
            // Uses the same comparison order as the icon chain, with desc_view_pdf as fallback. A
            // new tool type must be added to all three chains to keep the icon, title and
            // description consistent.
            binding.tvToolTitle.setText(
                if (pdfToolType ==
                    PdfToolType.VIEW_PDF.getPdfToolCode()
                ) R.string.desc_view_pdf else if (pdfToolType ==
                    PdfToolType.COMPRESS.getPdfToolCode()
                ) R.string.desc_compress_pdf else if (pdfToolType ==
                    PdfToolType.DIGITAL_SIGNATURE.getPdfToolCode()
                ) R.string.desc_add_signature else if (pdfToolType ==
                    PdfToolType.PDF_TO_IMAGE.getPdfToolCode()
                ) R.string.desc_pdf_to_image else if (pdfToolType ==
                    PdfToolType.REMOVE_PASSWORD.getPdfToolCode()
                ) R.string.desc_remove_password else if (pdfToolType ==
                    PdfToolType.REARRANGE_PDF.getPdfToolCode()
                ) R.string.desc_rerrange_pages else if (pdfToolType ==
                    PdfToolType.MERGE.getPdfToolCode()
                ) R.string.desc_merge_pdf else if (pdfToolType ==
                    PdfToolType.ADD_PASSWORD.getPdfToolCode()
                ) R.string.desc_add_password else if (pdfToolType ==
                    PdfToolType.SPLIT.getPdfToolCode()
                ) R.string.desc_split_pdf else if (pdfToolType ==
                    PdfToolType.ENHANCE_IMAGES.getPdfToolCode()
                ) R.string.tools_subtitle_increase_omage_size else if (pdfToolType ==
                    PdfToolType.PDF_EDIT.getPdfToolCode()
                ) R.string.tools_subtitle_pen_erase_highlight else if (pdfToolType ==
                    PdfToolType.PEN_TOOL.getPdfToolCode()
                ) R.string.tools_subtitle_pen else if (pdfToolType ==
                    PdfToolType.HIGHLIGHT_TOOL.getPdfToolCode()
                ) R.string.tools_subtitle_highlight_text else if (pdfToolType ==
                    PdfToolType.ADD_IMAGE_PDF.getPdfToolCode()
                ) R.string.tools_subtitle_highlight_add_image_pdf else if (pdfToolType ==
                    PdfToolType.ERASE_TEXT.getPdfToolCode()
                ) R.string.tools_subtitle_erase else if (pdfToolType ==
                    PdfToolType.JPG_TO_PDF.getPdfToolCode()
                ) R.string.tools_subtitle_jpg_to_pdf else if (pdfToolType ==
                    PdfToolType.COMPRESS_IMAGES.getPdfToolCode()
                ) R.string.tools_subtitle_reduce_image_size else if (pdfToolType ==
                    PdfToolType.ENHANCE_PDF.getPdfToolCode()
                ) R.string.tools_subtitle_increase_pdf_size else if (pdfToolType ==
                    PdfToolType.CROP_IMAGES.getPdfToolCode()
                ) R.string.tools_subtitle_crop_image else if (pdfToolType ==
                    PdfToolType.ADD_TEXT.getPdfToolCode()
                ) R.string.tools_subtitle_add_text_pdf else R.string.desc_view_pdf
            )
            // The view is visible only when detectCountry returns exactly "in", compared
            // case-sensitively; any other value, including "IN" or null, hides it.
            if (this.countryCodeProvider.detectCountry() == "in") {
                MiscUtils.show(binding.tvToolDescriptionHindi)
            } else {
                MiscUtils.hide(binding.tvToolDescriptionHindi)
            }
            // The text is set regardless of visibility, so a hidden view still holds the matching
            // string; an unmatched code falls back to desc_view_pdf_hindi.
            binding.tvToolDescriptionHindi.setText(
                if (pdfToolType ==
                    PdfToolType.VIEW_PDF.getPdfToolCode()
                ) R.string.desc_view_pdf_hindi else if (pdfToolType ==
                    PdfToolType.COMPRESS.getPdfToolCode()
                ) R.string.desc_compress_pdf_hindi else if (pdfToolType ==
                    PdfToolType.DIGITAL_SIGNATURE.getPdfToolCode()
                ) R.string.desc_add_signature_hindi else if (pdfToolType ==
                    PdfToolType.PDF_TO_IMAGE.getPdfToolCode()
                ) R.string.desc_pdf_to_image_hindi else if (pdfToolType ==
                    PdfToolType.REMOVE_PASSWORD.getPdfToolCode()
                ) R.string.desc_remove_password_hindi else if (pdfToolType ==
                    PdfToolType.REARRANGE_PDF.getPdfToolCode()
                ) R.string.desc_rerrange_pages_hindi else if (pdfToolType ==
                    PdfToolType.MERGE.getPdfToolCode()
                ) R.string.desc_merge_pdf_hindi else if (pdfToolType ==
                    PdfToolType.ADD_PASSWORD.getPdfToolCode()
                ) R.string.desc_add_password_hindi else if (pdfToolType ==
                    PdfToolType.SPLIT.getPdfToolCode()
                ) R.string.desc_split_pdf_hindi else if (pdfToolType ==
                    PdfToolType.ENHANCE_IMAGES.getPdfToolCode()
                ) R.string.tools_subtitle_increase_omage_size_hindi else if (pdfToolType ==
                    PdfToolType.PDF_EDIT.getPdfToolCode()
                ) R.string.tools_subtitle_pen_erase_highlight_hindi else if (pdfToolType ==
                    PdfToolType.PEN_TOOL.getPdfToolCode()
                ) R.string.tools_subtitle_pen_hindi else if (pdfToolType ==
                    PdfToolType.HIGHLIGHT_TOOL.getPdfToolCode()
                ) R.string.tools_subtitle_highlight_text_hindi else if (pdfToolType ==
                    PdfToolType.ADD_IMAGE_PDF.getPdfToolCode()
                ) R.string.tools_subtitle_highlight_add_image_pdf_hindi else if (pdfToolType ==
                    PdfToolType.ERASE_TEXT.getPdfToolCode()
                ) R.string.tools_subtitle_erase_hindi else if (pdfToolType ==
                    PdfToolType.JPG_TO_PDF.getPdfToolCode()
                ) R.string.tools_subtitle_jpg_to_pdf_hindi else if (pdfToolType ==
                    PdfToolType.COMPRESS_IMAGES.getPdfToolCode()
                ) R.string.tools_subtitle_reduce_image_size_hindi else if (pdfToolType ==
                    PdfToolType.ENHANCE_PDF.getPdfToolCode()
                ) R.string.tools_subtitle_increase_pdf_size_hindi else if (pdfToolType ==
                    PdfToolType.CROP_IMAGES.getPdfToolCode()
                ) R.string.tools_subtitle_crop_image_hindi else if (pdfToolType ==
                    PdfToolType.ADD_TEXT.getPdfToolCode()
                ) R.string.tools_subtitle_add_text_pdf_hindi else R.string.desc_view_pdf_hindi
            )
            // The start button's listener receives the same tool code that chose the icon and
            // texts above, so it acts on the tool the screen describes.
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
     * Returns true whatever the base returns, so the options menu is displayed; no items are
     * inflated in this class.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        return true
    }

    /**
     * Every item is reported as handled by returning true. The home item triggers the superclass
     * back handling directly, which behaves like this class's override because that override only
     * delegates.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed()
        }
        return true
    }
}
