package app.sheets

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.pdftools.ToolSectionAdapter
import app.pdftools.requestPdfToolCoroutine
import kotlinx.coroutines.launch
import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.pdf.ui.pdfToolsMiddleLayer.CompressMiddleLayerActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity

/**
 * One click listener for many views of the app: [kind] tells which view it was made for, and
 * [owner] is the screen (or adapter, sheet, binding) that the click acts on. Each kind is the
 * click of one caller:
 * - 3: the action text of the PDF tool intro screen (CompressMiddleLayerActivity), which shows
 *   the tool's trials left, opens the plans screen;
 * - 4: the WhatsApp row at the end of the PDF tools list asks support for a new PDF tool
 *   (requestPdfToolCoroutine: the support chat with the user's plan);
 * - 12: the upgrade button of the plan details screen (PlansDetailsScreenActivity) opens the plans
 *   screen;
 * - 5: opening the search of the PDF picker (SelectPDFActivity) clears its title, which its
 *   SearchCloseListener puts back.
 */
class ClickHandler(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val activity = owner as CompressMiddleLayerActivity
                activity.startActivity(Intent(activity, PlansActivity::class.java).putExtra("SOURCE", "pdf_tool_intro"))
            }
            4 -> {
                val activity = (owner as ToolSectionAdapter).itemListener.activity
                activity.lifecycleScope.launch { requestPdfToolCoroutine(activity) }
            }
            5 -> (owner as SelectPDFActivity).setActionbarTitle("")
            12 -> {
                val activity = owner as mironor.scanner.docs.purchase.ui.PlansDetailsScreenActivity
                activity.startActivity(Intent(activity, PlansActivity::class.java).putExtra("SOURCE", "plan_details"))
            }
            // 15: the close button of the benefits list's redeem toast (owner: its binding) hides it.
            15 -> (owner as app.referral.binding.FragmentBenefitsListBinding).llToast.visibility = View.GONE
            // 10: the profile form's save (owner: its sheet): the typed texts into the group's elements, the
            // profile saved (ProfileSaveCoroutine, which shows it again), the sheet closed.
            10 -> {
                val sheet = owner as app.sheets2.MultiModeBottomSheet
                for (field in sheet.binding as List<*>) ((field as android.widget.EditText).tag as mironor.scanner.docs.auth.data.entities.ElementX).text = field.text.toString()
                val activity = sheet.data as mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
                activity.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { app.profile2.ProfileSaveCoroutine(activity.viewModel).run() }
                sheet.dismiss()
            }
        }
    }
}
