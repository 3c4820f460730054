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
 * - 4: PlansDetailsScreenActivity's state, the user's stored plan: a premium plan shows the cancel
 *   card, whose click opens the cancel sheet (SwitchClickListener 8); any other hides it.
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
            4 -> {
                val activity = owner as mironor.scanner.docs.purchase.ui.PlansDetailsScreenActivity
                val plan = value as app.plan2.UserPlanRecord?
                val card = activity.binding.cvCancelSubscription
                card.visibility = if (plan != null && plan.isPremium) View.VISIBLE else View.GONE
                if (plan != null) card.setOnClickListener(sharedlinks.SwitchClickListener(8, activity, plan))
            }
            else -> {}
        }
    }
}
