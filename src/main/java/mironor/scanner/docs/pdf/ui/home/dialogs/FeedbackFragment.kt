/*
 * Shows a feedback dialog: onCreateView looks up its views by id and wraps them in a
 * FeedbackBinding, and onActivityCreated then uses that binding to underline the link text, attach
 * click listeners and observe three FeedbackViewModel live data streams. onActivityCreated runs
 * after onCreateView, so binding is already set when it is read with !!. Clicks go to
 * FeedbackClickListener and state changes go to FeedbackVisibilityHandler; each receives this
 * fragment and an integer that tells its uses apart. The binding is cleared in onDestroy.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FeedbackBinding
import injection.Injector
import mironor.scanner.docs.pdf.R
import app.document.actions.LambdaObserver
import app.sheets.FeedbackClickListener
import app.sheets.FeedbackViewModel
import app.sheets.FeedbackVisibilityHandler
import views.ViewLookup

class FeedbackFragment : DialogFragment() {
    /**
     * Created in onActivityCreated through the app component's factory and scoped to this
     * fragment, so it lives as long as the dialog does.
     */
    lateinit var viewModel: FeedbackViewModel

    /**
     * Non-null only between a successful onCreateView and onDestroy; every !! read in this class
     * depends on falling inside that window.
     */
    @JvmField var binding: FeedbackBinding? = null
    companion object {
        /**
         * Serves both as the span flags for the underline and as the window background colour,
         * where ARGB 0 is fully transparent.
         */
        const val DEFAULT_CODE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val viewModelFactory = Injector.getAppComponent().viewModelFactoryProvider.get() as ViewModelProvider.Factory
        viewModel = ViewModelProvider(this, viewModelFactory)[FeedbackViewModel::class.java]

        val linkText = getString(R.string.check_bugs_release)

        val spannable = SpannableString(linkText)
        // The span runs from 0 to the full length, so the whole link string is underlined, not
        // just part of it.
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, DEFAULT_CODE)
        binding!!.linkView.text = spannable
        // One listener class serves all four clickable views; the second argument, 0 to 3, is what
        // differs between them.
        binding!!.linkView.setOnClickListener(FeedbackClickListener(this, 0))

        binding!!.button.setOnClickListener(FeedbackClickListener(this, 1))
        binding!!.imageButton.setOnClickListener(FeedbackClickListener(this, 2))
        binding!!.layout.setOnClickListener(FeedbackClickListener(this, 3))


        // The fragment itself is the lifecycle owner, so these observers stay active until the
        // fragment is destroyed; the handlers are told apart only by their second argument.
        viewModel.emailValidation.observe(this, LambdaObserver(6, FeedbackVisibilityHandler(this, 0)))
        viewModel.submitStatus.observe(this, LambdaObserver(6, FeedbackVisibilityHandler(this, 1)))
        viewModel.feedbackStatus.observe(this, LambdaObserver(6, FeedbackVisibilityHandler(this, 2)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
       // The transparent colour removes the default dialog window background, so only the inflated
       // layout is drawn.
       dialog?.window?.setBackgroundDrawable(ColorDrawable(DEFAULT_CODE))
       // Inflated without a parent, so the root's layout params are not resolved against any
       // container.
       val view = inflater.inflate(R.layout.feedback, null)
        // Look up the layout's views by id; fails with the id of the first one missing
        var missingId = R.id.button_submit
        run {
            val button = ViewLookup.findChildViewById(R.id.button_submit, view) as Button? ?: return@run
            missingId = R.id.ratingLink
            val linkView = ViewLookup.findChildViewById(R.id.ratingLink, view) as TextView? ?: return@run
            missingId = R.id.ratingHeader
            val headerText = ViewLookup.findChildViewById(R.id.ratingHeader, view) as TextView? ?: return@run
            missingId = R.id.ratingSubtitle
            val subtitleText = ViewLookup.findChildViewById(R.id.ratingSubtitle, view) as TextView? ?: return@run
            missingId = R.id.ibClose
            val imageButton = ViewLookup.findChildViewById(R.id.ibClose, view) as ImageButton? ?: return@run
            missingId = R.id.llWhatsApp
            val layout = ViewLookup.findChildViewById(R.id.llWhatsApp, view) as LinearLayout? ?: return@run
            missingId = R.id.oops_comment_error
            // Presence-only checks: these text views must exist in the layout but are not kept in
            // the binding.
            ViewLookup.findChildViewById(R.id.oops_comment_error, view) as TextView? ?: return@run
            missingId = R.id.tv_check_email
            ViewLookup.findChildViewById(R.id.tv_check_email, view) as TextView? ?: return@run
            missingId = R.id.tv_common_email
            val emailInput = ViewLookup.findChildViewById(R.id.tv_common_email, view) as EditText? ?: return@run
            missingId = R.id.ratingMessage
            val messageInput = ViewLookup.findChildViewById(R.id.ratingMessage, view) as EditText? ?: return@run
            missingId = R.id.ratingHint
            ViewLookup.findChildViewById(R.id.ratingHint, view) as TextView? ?: return@run
            // The layout root must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            val root = view as LinearLayout
            binding = FeedbackBinding(root, button, linkView, headerText, subtitleText, imageButton, layout,
                emailInput, messageInput)
            return root
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
