package app.scan.helpers

import H1.PrefsProvider
import P3.TipBuilder
import android.view.View
import androidx.camera.extensions.internal.sessionprocessor.e_2
import app.permissions.TipLevel
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then picks at most one tip. It acts only while tipShownFlag is false and stores
 * the outcome in activity.isFirstLaunch.
 */
suspend fun ScanTipsCheck(
    tipShownFlag: Ref.BooleanRef,
    activity: ScanActivity,
    pageCountSnapshot: Ref.IntRef
)
{

    delay(500)

    var shouldShowTips = true

    if (!tipShownFlag.element) {

        val lastPageCount = pageCountSnapshot.element

        var tipSuggested = false

        // Suggest HD scan in the first and third session until HD scan has been used
        if (!PrefsProvider.getPreferences(activity.preferenceStore.context)
                .getBoolean("HAS_USED_HD", false)) {

            val sessionCount =
                PrefsProvider.getPreferences(activity.preferenceStore.context)
                    .getInt("SESSION_COUNT", 0)

            // Showing is allowed only in session 1 or 3, and only while showHdScanTipCount is 0 or
            // 1.
            if ((sessionCount == 1 || sessionCount == 3) &&
                PrefsProvider.getPreferences(activity.preferenceStore.context)
                    .getInt("showHdScanTipCount", 0) < 2) {

                val hdScanButton: View =
                    activity.findViewById(R.id.llHdScanBtn)

                val tipText: String =
                    activity.getString(R.string.tip_use_hdscan)

                val tip =
                    TipBuilder(
                        TipLevel.SUGGESTION,
                        hdScanButton,
                        context = activity,
                        message = tipText,
                        onAction = ActionLambda(activity, 23)
                    )

                e_2.b = tip

                tip.show()

                tipSuggested = true
            }
        }

        // A shown HD tip leaves shouldShowTips true and skips every tip below.
        if (!tipSuggested) {

            var tipShown = false

            // A page count other than 0 or 1 picks no tip here, so only the ID scan tip is tried.
            when (lastPageCount) {

                1 -> {
                    tipShown =
                        e_2.j(
                            activity,
                            "oneHdScanTipCount",
                            ActionLambda(activity, 25)
                        )
                }

                0 -> {

                    tipShown =
                        e_2.j(
                            activity,
                            "hdScanOverTipCount",
                            ActionLambda(activity, 20)
                        )
                }
            }

            // ID SCAN ONLY IF NOTHING ELSE SHOWN
            if (!tipShown) {

                tipShown =
                    e_2.j(
                        activity,
                        "idScanTipCount",
                        ActionLambda(activity, 22)
                    )
            }

            // False only when no tip at all was shown.
            shouldShowTips = tipShown
        }

        activity.isFirstLaunch =
            shouldShowTips
    }

    // Runs even when tips were already shown, and clears the loader only for single-page saves.
    if (activity.viewModel.isSaving &&
        !activity.viewModel.isMultiPage) {
        activity.viewModel.isSaving = false
        activity.viewModel.loaderVisible.value = false
    }
}
