/*
 * Builds the PDF options sheet by binding the pdf_options layout by hand, wiring its rows and
 * buttons, and showing premium badges from plan limits. show() is the entry point: it constructs
 * the sheet, runs initialize, then shows it. initialize first checks that every required child
 * exists, then creates PdfOptionsBinding, sets the click listeners and subscribes to two limit
 * LiveData values from PlanRepository, using the activity as lifecycle owner. dismiss undoes the
 * subscription and drops the binding, so nothing tied to the activity's lifecycle keeps reaching
 * the closed sheet.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import plan.LimitUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.PdfOptionsBinding
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.R
import pdftools.PdfToolType
import app.di.PlanRepository
import views.ViewLookup

/**
 * A BottomSheet dialog that shows PDF options: Compress, PDF to Image, Split, Rearrange, Add Password,
 * Digital Signature and PDF Edit. Each option hands its tool to onOptionSelected and closes the sheet.
 */
class BottomSheetPdfOptions(
    private val activity: BaseActivity,
    private val onOptionSelected: (PdfToolType) -> Unit,
    private val profileRepository: PlanRepository
) : BottomSheetDialog(activity, R.style.BottomSheetTheme_Translucent) {

    private var _binding: PdfOptionsBinding? = null
    /**
     * Throws NullPointerException before initialize has run and after dismiss has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    // The limits observed for the badges; dismiss() removes their observers with the binding.
    private val limits = mutableListOf<LiveData<*>>()

    // Finds a direct child of the inflated layout, failing with the missing id's name when it is absent
    private inline fun <reified T : View> requireChild(root: View, id: Int): T =
        ViewLookup.findChildViewById(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Run once per sheet, from show(); running it again would register the listeners and both
     * observers a second time.
     */
    private fun initialize() {
        val view = LayoutInflater.from(context).inflate(R.layout.pdf_options, null, false)
        // The results of these lookups are discarded, but each still throws if its id is absent.
        // If iv_pdf_option_5 were missing, for example, the sheet fails here with that id's
        // resource name.
        requireChild<ImageButton>(view, R.id.btn_back)
        requireChild<ImageView>(view, R.id.iv_pdf_option_1)
        requireChild<ImageView>(view, R.id.iv_pdf_option_2)
        requireChild<ImageView>(view, R.id.iv_pdf_option_3)
        requireChild<ImageView>(view, R.id.iv_pdf_option_4)
        requireChild<ImageView>(view, R.id.iv_pdf_option_5)
        requireChild<ImageView>(view, R.id.iv_pdf_option_6)
        requireChild<ImageView>(view, R.id.iv_pdf_option_7)
        requireChild<ImageView>(view, R.id.iv_pdf_option_8)
        requireChild<ImageView>(view, R.id.iv_pdf_option_9)
        requireChild<ImageView>(view, R.id.iv_pdf_option_10)
        requireChild<ImageView>(view, R.id.iv_pdf_option_11)
        requireChild<ImageView>(view, R.id.iv_pdf_option_12)
        val addPasswordBadge = requireChild<ImageView>(view, R.id.addPasswordBadge)
        val digitalSignatureBadge = requireChild<ImageView>(view, R.id.digitalSignatureBadge)
        val addPasswordItem = requireChild<RelativeLayout>(view, R.id.addPasswordItem)
        val digitalSignatureItem = requireChild<RelativeLayout>(view, R.id.digitalSignatureItem)
        val compressItem = requireChild<RelativeLayout>(view, R.id.compressItem)
        val pdfEditItem = requireChild<RelativeLayout>(view, R.id.pdfEditItem)
        val pdfToImageItem = requireChild<RelativeLayout>(view, R.id.pdfToImageItem)
        val rearrangeItem = requireChild<RelativeLayout>(view, R.id.rearrangeItem)
        val splitItem = requireChild<RelativeLayout>(view, R.id.splitItem)
        requireChild<TextView>(view, R.id.tv_pdf_option_1)
        requireChild<TextView>(view, R.id.text2)
        requireChild<TextView>(view, R.id.tv_pdf_option_3)
        requireChild<TextView>(view, R.id.tv_pdf_option_4)
        requireChild<TextView>(view, R.id.tv_pdf_option_5)
        requireChild<TextView>(view, R.id.tv_pdf_option_6)
        requireChild<TextView>(view, R.id.tv_pdf_option_7)
        requireChild<TextView>(view, R.id.tv_pdf_option_8)
        requireChild<TextView>(view, R.id.pdf_tools_menu_btn)
        // Only the root, the two badges and the seven tool rows go into the binding; the other
        // children are reached by findViewById.
        _binding = PdfOptionsBinding(
            view as LinearLayout, addPasswordBadge, digitalSignatureBadge, addPasswordItem,
            digitalSignatureItem, compressItem, pdfEditItem, pdfToImageItem, rearrangeItem, splitItem
        )
        setContentView(binding.root)

        val cancelButton = binding.root.findViewById<View>(R.id.btn_back)
        val pdfToolsMenuButton = binding.root.findViewById<View>(R.id.pdf_tools_menu_btn)

        // Dialog.cancel() ends in dismiss(), so the override below also runs on this path and
        // removes the observers.
        cancelButton!!.setOnClickListener { 
            cancel() 
        }

        // The sheet stays open while the tools menu activity starts.
        pdfToolsMenuButton!!.setOnClickListener {
            // Open the dedicated PDF tools menu activity
            val intent = android.content.Intent(activity, mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity::class.java)
            activity.startActivity(intent)
        }

        // Each row calls the callback first and dismisses afterwards, so the binding is still set
        // while the callback runs.
        binding.run {
            compressItem.setOnClickListener {
                onOptionSelected(PdfToolType.COMPRESS)
                dismiss()
            }
            pdfToImageItem.setOnClickListener {
                onOptionSelected(PdfToolType.PDF_TO_IMAGE)
                dismiss()
            }
            splitItem.setOnClickListener {
                onOptionSelected(PdfToolType.SPLIT)
                dismiss()
            }
            rearrangeItem.setOnClickListener {
                onOptionSelected(PdfToolType.REARRANGE_PDF)
                dismiss()
            }
            addPasswordItem.setOnClickListener {
                onOptionSelected(PdfToolType.ADD_PASSWORD)
                dismiss()
            }
            digitalSignatureItem.setOnClickListener {
                onOptionSelected(PdfToolType.DIGITAL_SIGNATURE)
                dismiss()
            }
            pdfEditItem.setOnClickListener {
                onOptionSelected(PdfToolType.PDF_EDIT)
                dismiss()
            }
        }

        // Observe limits for digital signature feature
        profileRepository.observeLimitByCode(PdfToolType.DIGITAL_SIGNATURE.pdfToolCode).also { limits += it }.observe(activity) { item ->
            LimitUtils.isResetLimit(item!!)
            // The badge is visible only while the limit reports isPremium and is hidden (GONE)
            // otherwise.
            if (item.isPremium) {
                binding.digitalSignatureBadge.visibility = View.VISIBLE
            } else {
                binding.digitalSignatureBadge.visibility = View.GONE
            }
        }

        // Observe limits for add password feature
        profileRepository.observeLimitByCode(PdfToolType.ADD_PASSWORD.pdfToolCode).also { limits += it }.observe(activity) { item ->
            LimitUtils.isResetLimit(item!!)
            if (item.isPremium) {
                binding.addPasswordBadge.visibility = View.VISIBLE
            } else {
                binding.addPasswordBadge.visibility = View.GONE
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // removeObservers(activity) drops every observer registered with the activity as owner on
        // each of these LiveData values. This happens before _binding is cleared, so no later
        // observer call reaches the null binding.
        limits.forEach { it.removeObservers(activity) }
        _binding = null
    }

    companion object {
        /**
         * Convenience entry point: builds the sheet, initializes it and shows it in one call.
         */
        fun show(
            activity: BaseActivity,
            onOptionSelected: (PdfToolType) -> Unit,
            profileRepository: PlanRepository
        ) = BottomSheetPdfOptions(activity, onOptionSelected, profileRepository).apply { 
            initialize() 
        }.show()
    }
}
