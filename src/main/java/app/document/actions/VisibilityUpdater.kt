/*
 * Acts as a callback that takes a PdfLimitRecord and shows or hides one view in the
 * ToolSheetDialog binding, depending on isPremium.
 */
package app.document.actions

import plan.LimitUtils
import android.view.View
import app.plan2.PdfLimitRecord

class VisibilityUpdater (private val owner: ToolSheetDialog, private val kind: Int) :
    (PdfLimitRecord) -> Unit {
    override fun invoke(item: PdfLimitRecord) {
        // Called before isPremium is read; its return value is ignored.
        LimitUtils.isResetLimit(item)
        // A kind of 0 targets badge; any other value targets label.
        if (kind == 0) {
            if (item.isPremium) {
                owner.binding.badge.visibility = View.VISIBLE
            } else {
                owner.binding.badge.visibility = View.GONE
            }
        } else {
            if (item.isPremium) {
                owner.binding.label.visibility = View.VISIBLE
            } else {
                owner.binding.label.visibility = View.GONE
            }
        }
    }
}
