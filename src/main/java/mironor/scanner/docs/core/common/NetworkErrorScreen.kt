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
import views.ViewFinder

/**
 * Requires an AttributeSet, so it is meant to be created from XML.
 */
class NetworkErrorScreen(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding: CompactBinding

    init {
        // Inflated without a parent and then added with addView, so the file's root layout_*
        // attributes are dropped and this layout's default params apply.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_generic_error_screen, null, false)
        // Fails fast with the resource name of the first required view that is absent.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnRefresh = ViewFinder.findChildViewById(R.id.btn_refresh, view) as LinearLayout?
            ?: missingView(R.id.btn_refresh)
        val errorImage = ViewFinder.findChildViewById(R.id.error_image, view) as ImageView?
            ?: missingView(R.id.error_image)
        val textHeading1 = ViewFinder.findChildViewById(R.id.text_heading_1, view) as TextView?
            ?: missingView(R.id.text_heading_1)
        val textHeading2 = ViewFinder.findChildViewById(R.id.text_heading_2, view) as TextView?
            ?: missingView(R.id.text_heading_2)
        val textHeading3 = ViewFinder.findChildViewById(R.id.text_heading_3, view) as TextView?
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
     * Each call replaces the previous refresh listener, so only the latest errorCallback runs.
     */
    fun showError(
        title: String,
        action: String,
        details: String,
        errorCallback: () -> Unit
    ) {
        binding.textHeading1.setText(title)
        binding.textHeading2.setText(action)
        binding.textHeading3.setText(details)
        binding.btnRefresh.setOnClickListener { errorCallback() }
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
