/*
 * Decides whether a PDF tool may run by checking its own limit record and the overall PDF-tools
 * record, saving both after a reset check, and requiring a stored sign-in token. When either count
 * is used up, it shows an upgrade dialog or the plans screen and denies the tool.
 */
package app.pdftools

import android.content.Intent
import plan.LimitUtils
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType
import androidx.preference.PreferenceManager
// upgradeDialogCoroutine is in UpgradeDialogCoroutine.kt.

suspend fun pdfToolLimitCheck(host: ScanCodeTracker, tool: PdfToolType): Boolean {
    val toolUsage = host.profileRepository.getLimitByCode(tool.pdfToolCode)!!
    // A negative maximum lets the tool through at once, before any reset, save or sign-in check.
    if (toolUsage.maxLimit < 0) {
        return true
    }
    val subscription = host.profileRepository.getPlan()!!
    val overallUsage = host.profileRepository.getLimitByCode(PdfToolType.PDF_TOOLS_OVERALL_LIMIT.pdfToolCode)!!
    LimitUtils.isResetLimit(overallUsage)
    host.profileRepository.recordUsage(overallUsage, 0)
    LimitUtils.isResetLimit(toolUsage)
    host.profileRepository.recordUsage(toolUsage, 0)
    // Without a "permaTokenAuth" key, sign-in opens and the tool is denied whatever the counts
    // are.
    if (!PreferenceManager.getDefaultSharedPreferences(host.sharedPreferences.application).contains("permaTokenAuth")) {
        host.activity.startActivity(Intent(host.activity, SignInActivity::class.java))
        return false
    }
    // The comparison is strict: with a maximum of 5, usage 4 passes and usage 5 is refused; both
    // records must pass.
    if (toolUsage.maxLimit > toolUsage.usage && overallUsage.maxLimit > overallUsage.usage) {
        return true
    }
    if (host.countryCodeProvider.detectCountry() == "in") {
        withContext(Dispatchers.Main) {
            // The dialog is built and shown on the main thread, since callers run this check on
            // IO.
            upgradeDialogCoroutine(host, subscription)
        }
        host.analyticsUtils.trackEvent(
            "select_item",
            "Pdf_tool_limit_exhausted",
            tool.pdfToolCode,
        )
    } else {
        val intent = Intent(host.activity, PlansActivity::class.java)
        intent.putExtra("SOURCE", "buy_pdf_tools_limit")
        host.analyticsUtils.trackEvent("select_item", "buy_pdf_tools_popup", "buy")
        host.activity.startActivity(intent)
    }
    return false
}
