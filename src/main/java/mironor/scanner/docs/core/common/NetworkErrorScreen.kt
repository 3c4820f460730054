/*
 * A reusable error view built as a ConstraintLayout. Its constructor inflates the generic error
 * layout, checks that all five required children exist, wraps them in a CompactBinding and adds
 * the layout's root as a child. Callers then use showError to fill in three texts and set the
 * action to run when the error view is clicked.
 */
package mironor.scanner.docs.core.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mironor.scanner.docs.core.R
import app.ui.binding.CompactBinding
import androidx.viewbinding.ViewBindings

/**
 * The constructor needs a non-null AttributeSet, so the view is made from XML or with explicit
 * attributes.
 */
class NetworkErrorScreen(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding: CompactBinding

    init {
        // Inflated without a parent, so the root's layout_* attributes are not applied when
        // addView attaches it below.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_generic_error_screen, null, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnRefresh = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btn_refresh)
            ?: missingView(R.id.btn_refresh)
        val errorImage = ViewBindings.findChildViewById<ImageView>(view, R.id.error_image)
            ?: missingView(R.id.error_image)
        val textHeading1 = ViewBindings.findChildViewById<TextView>(view, R.id.text_heading_1)
            ?: missingView(R.id.text_heading_1)
        val textHeading2 = ViewBindings.findChildViewById<TextView>(view, R.id.text_heading_2)
            ?: missingView(R.id.text_heading_2)
        val textHeading3 = ViewBindings.findChildViewById<TextView>(view, R.id.text_heading_3)
            ?: missingView(R.id.text_heading_3)
        binding =
            CompactBinding(
                view as ConstraintLayout,
                btnRefresh,
                errorImage,
                textHeading1,
                textHeading2,
                textHeading3,
                0
            )
        addView(binding.root)
    }

    /**
     * Each cast throws unless that binding view is a TextView.
     */
    fun showError(
        title: String,
        action: String,
        details: String,
        errorCallback: () -> Unit
    ) {
        (binding.iconView as TextView).setText(title)
        (binding.actionView as TextView).setText(action)
        (binding.footerView as TextView).setText(details)
        // Replaces any earlier listener, so only the callback from the latest showError call runs.
        binding.headerView.setOnClickListener { errorCallback() }
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
