/*
 * Shows a rating dialog in the same way as the feedback dialog: onCreateView finds the layout's
 * views by id and builds a RatingDialogBinding, and onActivityCreated underlines the link, wires
 * three click listeners and observes the same three FeedbackViewModel streams. The view model
 * comes from MironorApp.appComponent's factory and is scoped to this fragment. Clicks are routed
 * to RatingClickListener and state changes to RatingStateHandler, each keyed by an integer.
 * onActivityCreated relies on onCreateView having already set binding.
 */
package mironor.scanner.docs.pdf.ui.home.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.RatingDialogBinding
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import app.document.actions.LambdaObserver
import app.sheets.FeedbackViewModel
import app.sheets.RatingClickListener
import app.sheets.RatingStateHandler
import views.ViewLookup

class RatingFragment : DialogFragment() {
    lateinit var viewModel: FeedbackViewModel

    /**
     * Set only after every required view is found, and cleared in onDestroy; the !! reads in
     * onActivityCreated assume this order.
     */
    var binding: RatingDialogBinding? = null

    companion object {
        /**
         * Used as the span flags and as the transparent ARGB 0 background colour of the dialog
         * window.
         */
        const val DEFAULT_CODE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val viewModelFactory = MironorApp.appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        viewModel = ViewModelProvider(this, viewModelFactory)[FeedbackViewModel::class.java]


        val linkText = getString(R.string.check_bugs_release)

        val spannable = SpannableString(linkText)
        // The underline covers the whole string, from index 0 to its length.
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, DEFAULT_CODE)
        binding!!.linkView.text = spannable



        // Three views share RatingClickListener; the integer 0, 1 or 2 is the only difference
        // between the instances.
        binding!!.linkView.setOnClickListener(RatingClickListener(this, 0))
        binding!!.button.setOnClickListener(RatingClickListener(this, 1))
        binding!!.imageButton.setOnClickListener(RatingClickListener(this, 2))




        // Observers are tied to the fragment's own lifecycle rather than to its view's, and
        // forward each value to a RatingStateHandler selected by its second argument.
        viewModel.emailValidation.observe(this, LambdaObserver(7, RatingStateHandler(this, 0)))
        viewModel.submitStatus.observe(this, LambdaObserver(7, RatingStateHandler(this, 1)))
        viewModel.feedbackStatus.observe(this, LambdaObserver(7, RatingStateHandler(this, 2)))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(DEFAULT_CODE))
        // No parent is passed, so the root is inflated without container layout params.
        val view = inflater.inflate(R.layout.rating_dialog, null)
        // Look up the layout's views by id; fails with the id of the first one missing
        var missingId = R.id.ratingLink
        run {
            val linkView = ViewLookup.findChildViewById(R.id.ratingLink, view) as TextView? ?: return@run
            missingId = R.id.ratingHeader
            val headerText = ViewLookup.findChildViewById(R.id.ratingHeader, view) as TextView? ?: return@run
            missingId = R.id.ratingSubtitle
            val subtitleText = ViewLookup.findChildViewById(R.id.ratingSubtitle, view) as TextView? ?: return@run
            missingId = R.id.ibClose
            val imageButton = ViewLookup.findChildViewById(R.id.ibClose, view) as ImageButton? ?: return@run
            missingId = R.id.ratingBarStars
            val ratingBar = ViewLookup.findChildViewById(R.id.ratingBarStars, view) as RatingBar? ?: return@run
            missingId = R.id.ratingMessage
            val messageInput = ViewLookup.findChildViewById(R.id.ratingMessage, view) as EditText? ?: return@run
            missingId = R.id.ratingMessageCount
            // These two text views are only required to exist; neither is stored in the binding.
            ViewLookup.findChildViewById(R.id.ratingMessageCount, view) as TextView? ?: return@run
            missingId = R.id.ratingHint
            ViewLookup.findChildViewById(R.id.ratingHint, view) as TextView? ?: return@run
            missingId = R.id.ratingSubmit
            val button = ViewLookup.findChildViewById(R.id.ratingSubmit, view) as Button? ?: return@run
            // A root of any other type than LinearLayout makes this cast throw ClassCastException.
            val root = view as LinearLayout
            binding = RatingDialogBinding(root, linkView, headerText, subtitleText, imageButton, ratingBar,
                messageInput, button)
            return root
        }
        // Only reached when a lookup failed; the numeric id is turned into its resource name for
        // the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references when the fragment itself is destroyed, after which
        // onActivityCreated's !! reads would fail.
        binding = null
    }
}
