package app.ui.lambdas

import android.view.View
import android.widget.ImageView
import app.scan.helpers.FileViewHolder
import com.bumptech.glide.Glide
import mironor.scanner.docs.purchase.ui.PremiumTrialScreenActivity

/**
 * The observers' callbacks that three screens build under one class, chosen by [kind]:
 * - 5: PremiumTrialScreenActivity's loading flag shows or hides the screen's loader
 *   (CompactBinding.iconView, the iv_loader progress bar);
 * - 11: a captured page's crop result (CapturedImageAdapter, a page with no stored path yet): the
 *   cropped file's path is shown in the row's preview, scaled to 100x100 like a stored page;
 * - 4: PlansDetailsScreenActivity's state: its StateHolderViewModel is given no state to hold, so
 *   nothing ever arrives; a value that did would have nothing on the screen to go to.
 */
class SwitchLambda(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            5 -> {
                val activity = owner as PremiumTrialScreenActivity
                activity.binding.iconView.visibility = if (value == true) View.VISIBLE else View.GONE
            }
            11 -> {
                val holder = owner as FileViewHolder
                val preview: ImageView = holder.previewImage
                if (value != null) {
                    Glide.with(preview.context).load(value.toString()).override(100, 100).into(preview)
                }
            }
            else -> {}
        }
    }
}
