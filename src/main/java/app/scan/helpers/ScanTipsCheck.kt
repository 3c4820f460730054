/*
 * After a half-second wait, tries scanning tips in order of priority unless tipShownFlag is
 * already set. An HD scan suggestion comes first, in sessions one and three while HD scan is
 * unused and the tip has been shown fewer than two times. Otherwise a tip chosen by the page count
 * snapshot is tried, then the ID scan tip. The result goes to activity.isFirstLaunch, and a
 * pending single-page saving state is cleared at the end.
 */
package app.scan.helpers

import androidx.preference.PreferenceManager
import app.tips.TipBuilder
import android.view.View
import app.tips.showTipIfAllowed
import app.permissions.TipLevel
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun ScanTipsCheck(
    tipShownFlag: Ref.BooleanRef,
    activity: ScanActivity,
    pageCountSnapshot: Ref.IntRef
)
{

    // The wait comes before every check, including the final saving reset.
    delay(500)

    var shouldShowTips = true

    if (!tipShownFlag.element) {

        val lastPageCount = pageCountSnapshot.element

        var tipSuggested = false

        // Suggest HD scan in the first and third session until HD scan has been used
        if (!PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                .getBoolean("HAS_USED_HD", false)) {

            val sessionCount =
                PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                    .getInt("SESSION_COUNT", 0)

            // Example: SESSION_COUNT 3 with showHdScanTipCount 1 shows the tip, while
            // SESSION_COUNT 2, or a count of 2, falls through to the other tips.
            if ((sessionCount == 1 || sessionCount == 3) &&
                PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                    .getInt("showHdScanTipCount", 0) < 2) {

                val hdScanButton: View =
                    activity.requireViewById(R.id.llHdScanBtn)

                val tipText: String =
                    activity.getString(R.string.tip_use_hdscan)

                val tip =
                    TipBuilder(
                        TipLevel.SUGGESTION,
                        hdScanButton,
                        context = activity,
                        message = tipText,
                        onAction = ScanActionLambda(activity, 23)
                    )

                TipBuilder.current = tip

                tip.show()

                // Marks the HD suggestion as handled so no other tip is tried; shouldShowTips then
                // stays true.
                tipSuggested = true
            }
        }

        if (!tipSuggested) {

            var tipShown = false

            // Only snapshots of 1 or 0 pages have their own tip; any other count goes straight to
            // the ID scan tip.
            when (lastPageCount) {

                1 -> {
                    tipShown =
                        showTipIfAllowed(
                            activity,
                            "oneHdScanTipCount",
                            ScanActionLambda(activity, 25)
                        )
                }

                0 -> {

                    tipShown =
                        showTipIfAllowed(
                            activity,
                            "hdScanOverTipCount",
                            ScanActionLambda(activity, 20)
                        )
                }
            }

            // ID SCAN ONLY IF NOTHING ELSE SHOWN
            if (!tipShown) {

                tipShown =
                    showTipIfAllowed(
                        activity,
                        "idScanTipCount",
                        ScanActionLambda(activity, 22)
                    )
            }

            // isFirstLaunch ends up false only when no tip reported being shown.
            shouldShowTips = tipShown
        }

        activity.isFirstLaunch =
            shouldShowTips
    }

    // Runs even when tipShownFlag is set: a single-page save still marked as saving is ended and
    // its loader hidden.
    if (activity.viewModel.isSaving &&
        !activity.viewModel.isMultiPage) {
        activity.viewModel.isSaving = false
        activity.viewModel.loaderVisible.value = false
    }
}
