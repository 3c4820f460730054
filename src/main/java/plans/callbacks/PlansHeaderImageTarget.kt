/*
 * Shows a Glide-loaded drawable in the fragment's footerRow, scales that view to the screen width
 * while keeping the image's aspect ratio, and then sets inputField's top margin from the resulting
 * height.
 */
package plans.callbacks

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantA

class PlansHeaderImageTarget(
    private val fragment: PlansFragmentVariantA
) : CustomTarget<Drawable>() {

    /**
     * The drawable is not taken off footerRow when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
    
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        val drawable = resource
        fragment.run {
            (binding.footerRow as ImageView).setImageDrawable(drawable)
            // scale the header to the screen width, keeping the image's aspect ratio
            val height =
                (resources.displayMetrics.widthPixels * (drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth))
                    .toInt()
            // Example: a 1080 px wide screen and a 600×300 image give 1080 × 0.5 = 540 px.
            binding.footerRow.layoutParams.height = height
            binding.footerRow.requestLayout()

            val params = binding.inputField.layoutParams as ViewGroup.MarginLayoutParams
            // Continuing the example, 540 × 0.44 = 237.6, which truncates to a 237 px margin.
            params.topMargin = (height * 0.44f).toInt()
            binding.inputField.layoutParams = params
        }
    }
}
