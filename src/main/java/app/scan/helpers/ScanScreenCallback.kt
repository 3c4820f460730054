/*
 * Handles several scan-screen events through one callable, with the constructor's variant choosing
 * the behaviour. Variant 0 picks single- or double-sided ID scanning from a number, 1 replaces the
 * torch tooltip, 2 applies the remaining HD and ID scan trials to the screen, and 3 shows captured
 * pages. Any other variant continues the scan when given true. Variant 1 and the fallback route
 * through the Boolean overload of invoke. Every branch works on the held activity's views, view
 * model and preferences, together with the shared ScanController and PdfManager state.
 */
package app.scan.helpers

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.permissions.ScanMode as PremiumFeature
import app.permissions.TipLevel
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import androidx.preference.PreferenceManager
import app.scan.ScanController
import app.scan.ScanMode
import app.docs.callbacks.SessionState
import app.tips.TipBuilder as Tooltip
import app.docs.callbacks.PdfManager
import app.iap.cache.CloseUtils

class ScanScreenCallback(
    @JvmField val activity: ScanActivity,
    @JvmField val variant: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // Zero selects single-sided ID scanning; any other number, negative ones included,
                // selects double-sided.
                if ((value as Number).toInt() == 0) {
                    ScanController.setScanMode(ScanMode.ID_SCAN_SINGLE)
                } else {
                    ScanController.setScanMode(ScanMode.ID_SCAN_DOUBLE)
                }
                // The buffer is copied into the view model only when the controller has one, so a
                // null buffer keeps the previous document before applyScanMode refreshes the
                // screen.
                val document = ScanController.currentBuffer
                if (document != null) {
                    activity.viewModel.document = document
                }
                activity.applyScanMode()
                return Unit
            }
            1 -> {
                invoke(value as Boolean)
                return Unit
            }
            2 -> {
                val map = value as Map<*, *>
                // Trial counts are keyed by feature. A missing HDSCAN entry skips all HD handling,
                // while the ID handling below still runs.
                val hdTrials = map[PremiumFeature.HDSCAN] as Int?
                if (hdTrials != null) {
                    var shownCount = hdTrials
                    // HdScanStatus records a pending HD request and decides whether HD mode is
                    // switched on or the premium dialog is opened.
                    val hdScanRequested = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application).getBoolean("HdScanStatus", false)
                    val hasUsedHd = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application).getBoolean("HAS_USED_HD", false)
                    activity.sharedPrefs.getBoolean(SessionState.currentKey)
                    var dialogShown = false
                    // -2 hides the HD toggle entirely; -1 hides only the trial counter
                    if (hdTrials == -2) {
                        activity.binding.hdToggle.setVisibility(8)
                    } else {
                        if (hdTrials == -1) {
                            activity.binding.hdCount.setVisibility(8)
                            if (hdScanRequested) {
                                PdfManager.scanMode = PremiumFeature.HDSCAN
                            }
                        } else if (hdTrials != 1 && hdTrials != 0 || !hasUsedHd) {
                            // Zero, and negative counts such as -3, hide the counter here instead
                            // of showing it.
                            if (hdTrials > 0) {
                                activity.binding.hdCount.setVisibility(0)
                                if (!hasUsedHd) {
                                    shownCount = hdTrials + 1
                                }
                                activity.binding.hdCount.setText(shownCount.toString())
                                if (hdScanRequested) {
                                    PdfManager.scanMode = PremiumFeature.HDSCAN
                                }
                            } else {
                                activity.binding.hdCount.setVisibility(8)
                            }
                        } else {
                            // Only 0 or 1 trial with HD already used reaches here. A count of 1
                            // stays on the counter as the last trial, and 0 hides the counter.
                            if (hdTrials == 1) {
                                activity.binding.hdCount.setText(hdTrials.toString())
                            } else {
                                activity.binding.hdCount.setVisibility(8)
                            }
                            if (hdScanRequested) {
                                val lastTrial = hdTrials == 1
                                // The dialog is told whether this is the last trial. Its third
                                // callback redisplays the count and switches HD on through
                                // HdScanCountAction.
                                activity.showPremiumDialog(
                                    PremiumFeature.HDSCAN,
                                    ScanActionLambda(activity, 10),
                                    ScanActionLambda(activity, 11),
                                    HdScanCountAction(activity, hdTrials, 0),
                                    lastTrial
                                )
                                dialogShown = true
                            }
                        }
                        // Runs for every count except -2, so the toggle follows the stored request
                        // even when the counter is hidden.
                        activity.setHdScanToggle(hdScanRequested)
                        // The tip check receives the dialog flag and the displayed count, each
                        // boxed in a Ref holder, and runs in the activity's lifecycle scope.
                        activity.lifecycleScope.launch {
                            ScanTipsCheck(kotlin.jvm.internal.Ref.BooleanRef().also { it.element = dialogShown }, activity, kotlin.jvm.internal.Ref.IntRef().also { it.element = shownCount })
                        }
                        // The click listener captures the raw trial count and the usage flag, not
                        // the adjusted shownCount.
                        activity.binding.hdToggle.setOnClickListener(HdToggleClickListener(activity, hdTrials, hasUsedHd))
                    }
                }
                val idTrials = map[PremiumFeature.IDSCAN] as Int?
                val idScanRequested = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application).getBoolean("IdScanStatus", false)
                if (idTrials != null) {
                    // The ID trial count is stored as the view model's pageCount before the label
                    // is updated. A count of zero or less hides the label, which is looked up by
                    // id.
                    activity.viewModel.pageCount = idTrials
                    if (idTrials > 0) {
                        activity.binding.tvIdScanTrials.setText(idTrials.toString())
                    } else {
                        val tvIdScanTrials = activity.findViewById<TextView>(R.id.tvIdScanTrials)
                        CloseUtils.hide(tvIdScanTrials!!)
                    }
                }
                // A pending ID scan request switches the mode and simulates a tap on the ID scan
                // button. It then writes the flag back to false through the activity's preference
                // wrapper.
                if (idScanRequested) {
                    PdfManager.scanMode = PremiumFeature.IDSCAN
                    activity.binding.btnIdScan.performClick()
                    activity.sharedPrefs.putBoolean("IdScanStatus", false)
                }
                return Unit
            }
            3 -> {
                val list = value as List<*>
                list.size
                // Only document mode shows the page strip. A non-empty list shows thumbnails, a
                // green tick and the batch's page count, which is taken from the view model and
                // not from the list. An empty list restores the white tick and hides both.
                when (ScanController.scanMode) {
                    ScanMode.DOCUMENT -> {
                        activity.imagesAdapter?.submitList(list)
                        if (!list.isEmpty()) {
                            CloseUtils.show(activity.binding.rvImages)
                            CloseUtils.setDrawable(activity.binding.btnProceed, R.drawable.ic_green_tick_rectangle)
                            activity.binding.tvCount.setText(activity.viewModel.getPageBatch().pages.size.toString())
                            CloseUtils.show(activity.binding.tvCount)
                        } else {
                            CloseUtils.hide(activity.binding.rvImages)
                            CloseUtils.setDrawable(activity.binding.btnProceed, R.drawable.ic_white_tick_rectangle)
                            CloseUtils.hide(activity.binding.tvCount)
                        }
                    }
                    // ID modes always hide the strip, and any other mode is rejected with an
                    // exception.
                    ScanMode.ID_SCAN_SINGLE, ScanMode.ID_SCAN_DOUBLE -> {
                        CloseUtils.hide(activity.binding.rvImages)
                    }
                    else -> throw IllegalArgumentException("Unknown scan mode " + ScanController.scanMode)
                }
                return Unit
            }
            else -> {
                // Every variant not matched above, including 4 and higher, goes to the Boolean
                // overload's proceed branch.
                invoke(value as Boolean)
                return Unit
            }
        }
    }

    fun invoke(value: Boolean) {
        // Stays null unless every torch-tip condition passes.
        var tooltip: Tooltip? = null
        when (variant) {
            1 -> {
                // Any tooltip already shown is hidden and dropped first, so a false value or a
                // first launch leaves no tip on screen.
                val current = activity.tipBuilder
                if (current != null) {
                    current.hide()
                }
                activity.tipBuilder = null
                if (value && !activity.isFirstLaunch) {
                    // Suggest the torch only after the first session and at most three times
                    if (PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application).getInt("SESSION_COUNT", 0) >= 1
                        && PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application).getInt("enableTorchTipCount", 0) < 3
                    ) {
                        val anchor: View = activity.findViewById(R.id.flashlight)!!
                        val text = activity.getString(R.string.tip_enable_torch)
                        // The tooltip is also published as Tooltip.current. For example, a session
                        // count of 2 with enableTorchTipCount already at 3 skips it entirely.
                        tooltip = Tooltip(TipLevel.SUGGESTION, anchor, 0, activity, text, 0, null, ScanActionLambda(activity, 18), 100)
                        Tooltip.current = tooltip
                    }
                    activity.tipBuilder = tooltip
                    if (tooltip != null) {
                        tooltip.show()
                    }
                }
            }
            else -> {
                // Only true proceeds, and ScanActionLambda variants 14 and 15 are passed to the
                // controller as its two callbacks.
                if (value) {
                    ScanController.proceed(null, ScanActionLambda(activity, 14), ScanActionLambda(activity, 15))
                }
            }
        }
    }
}
