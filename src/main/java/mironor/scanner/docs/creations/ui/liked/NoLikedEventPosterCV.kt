/*
 * Compound view for the empty state of liked items. Building it from XML inflates a separate
 * layout holding an image, a heading and a subheading. It checks that those three exist and adds
 * the inflated root as a child.
 */
package mironor.scanner.docs.creations.ui.liked

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.MultiRootBinding
import mironor.scanner.docs.creations.R
import views.ViewLookup

class NoLikedEventPosterCV(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context,attributeSet) {
    init {
        run {
            // Inflated with a null parent, so the root's XML layout params are dropped, and
            // addView later gives it this layout's default params.
            val view = LayoutInflater.from(this.context)
                .inflate(R.layout.layout_no_liked_event_poster_custom_view, null, false)
            // Holds the id of the view being looked up, reported if it is missing
            var missingId = R.id.iv_main_image
            val mainImage = ViewLookup.findChildViewById(missingId, view) as ImageView?
            if (mainImage != null) {
                missingId = R.id.tv_heading
                val heading = ViewLookup.findChildViewById(missingId, view) as TextView?
                if (heading != null) {
                    missingId = R.id.tv_sub_heading
                    val subHeading = ViewLookup.findChildViewById(missingId, view) as TextView?
                    if (subHeading != null) {
                        addView(MultiRootBinding(view as ConstraintLayout, mainImage, heading, subHeading, 4).constraintLayout)
                        // Leaves the run block, so the throw below runs only when a lookup failed.
                        return@run
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            // Throwing in init aborts construction, so inflating any layout that contains this
            // view fails.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
