/*
 * Configures a bottom sheet when its dialog is shown, with type picking the case. Type 0 only
 * looks up the sheet, type 1 sizes a ChatAssistanceFragment sheet to the display height and places
 * its bottom bar and list around the peek height, and any other type expands a sheet found in
 * source. Type 1 also writes sheetHeight, bottomBarHeight and topOffset into
 * ChatAssistanceFragment's shared static fields.
 */
package bottomsheet

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import mironor.scanner.docs.mironor_ai.ui.ChatAssistanceFragment

internal class BottomSheetShowListener(private val source: Any, private val type: Int) : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            when (this.type) {
                0 -> {
                    // Type 0 does nothing when the dialog is not a BottomSheetDialog or has no
                    // sheet view.
                    val dlg = dialog as? BottomSheetDialog
                    val sheet = dlg?.findViewById<View>(R.id.design_bottom_sheet)
                    if (sheet != null) {
                        BottomSheetBehavior.from(sheet)
                    }
                }
                1 -> {
                    // Type 1 needs source to be a ChatAssistanceFragment and the dialog a
                    // BottomSheetDialog, or a cast throws.
                    val fragment = source as ChatAssistanceFragment
                    val sheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(
                        mironor.scanner.docs.mironor_ai.R.id.design_bottom_sheet
                    )
                    if (sheet != null) {
                        // The bottom layout's current params are kept on the fragment so that its
                        // top margin can be changed below and set back.
                        fragment.bottomLayoutParams =
                            fragment.binding.bottomLayout.layoutParams as ConstraintLayout.LayoutParams
                        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_COLLAPSED
                        val sheetParams = sheet.layoutParams
                        val metrics = DisplayMetrics()
                        (fragment.requireContext() as Activity).windowManager.defaultDisplay.getMetrics(metrics)
                        // Multiplying by 100 and dividing by 100 leaves the full display height,
                        // so 2000 px stays 2000.
                        val height = metrics.heightPixels * 100 / 100
                        sheetParams.height = height
                        ChatAssistanceFragment.sheetHeight = height
                        // The peek height is the sheet height divided by 1.3 and truncated, so
                        // 2000 gives 1538.
                        val peekHeight = (height / 1.3).toInt()
                        sheet.layoutParams = sheetParams
                        BottomSheetBehavior.from(sheet).skipCollapsed = false
                        BottomSheetBehavior.from(sheet).peekHeight = peekHeight
                        BottomSheetBehavior.from(sheet).isHideable = true
                        // Place the bottom layout right below the collapsed sheet height.
                        ChatAssistanceFragment.bottomBarHeight = fragment.binding.bottomLayout.height + 40
                        // For example, a 120 px bottom layout gives bottomBarHeight 160, and with
                        // a peek of 1538 the top offset is 1378. The bar then ends 40 px above the
                        // peek edge.
                        ChatAssistanceFragment.topOffset = peekHeight - ChatAssistanceFragment.bottomBarHeight
                        fragment.bottomLayoutParams!!.topMargin = ChatAssistanceFragment.topOffset
                        fragment.binding.bottomLayout.layoutParams = fragment.bottomLayoutParams
                        val params = fragment.binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
                        val barHeight = ChatAssistanceFragment.bottomBarHeight
                        val barHeightFloat = barHeight.toFloat()
                        // Dividing by the float height and multiplying back leaves barHeight minus
                        // 60, up to float rounding. So a bar height of 160 gives the list a 100 px
                        // bottom margin.
                        params.bottomMargin = ((barHeight - 60) / barHeightFloat * barHeightFloat).toInt()
                        fragment.binding.recyclerView.layoutParams = params
                    }
                }
                else -> {
                    // Other types need source to be a Dialog, or the cast throws.
                    val sheet = (source as Dialog).findViewById<View>(2131362401)
                    if (sheet != null) {
                        val from = BottomSheetBehavior.from(sheet)
                        from.state = BottomSheetBehavior.STATE_EXPANDED
                        from.skipCollapsed = false
                        // The posted runnable sets the expanded state a second time, after work
                        // already queued on the sheet's thread, such as a pending layout pass.
                        sheet.post { from.state = BottomSheetBehavior.STATE_EXPANDED }
                    }
                }
            }
        }
    }
