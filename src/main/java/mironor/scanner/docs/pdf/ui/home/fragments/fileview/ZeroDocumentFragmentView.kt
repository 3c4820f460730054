/*
 * Shows the empty-state screen of the home view. onCreateView fetches its dependencies from the
 * app component, takes the activity-scoped HomeViewModel, inflates the zero_document layout and
 * checks each required view by id. It then builds a ZeroDocumentBinding, attaches click listeners
 * to the scan image and the PDF layout, and colours chosen words of the welcome subtitle. All of
 * this happens before the view is returned, so binding is set whenever the fragment has a view,
 * and it is cleared only in onDestroy.
 */
package mironor.scanner.docs.pdf.ui.home.fragments.fileview

import fileview.actions.ZeroDocumentClickListener
import ads.BlockerAdManager
import app.config.AnalyticsTracker
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import app.databinding.ZeroDocumentBinding
import app.home2.HomeViewModel
import injection.Injector
import mironor.scanner.docs.pdf.R
import views.ViewLookup

class ZeroDocumentFragmentView : Fragment() {

    /**
     * Assigned inside onCreateView once all lookups succeed, and set back to null in onDestroy.
     */
    var binding: ZeroDocumentBinding? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferences: AnalyticsTracker
    lateinit var homeDataStore: BlockerAdManager

    lateinit var viewModel: HomeViewModel

    companion object {
        const val DEFAULT_CODE = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Dependencies are pulled from the app component here rather than injected, so they are
        // available only after onCreateView has run.
        val appComponent = Injector.getAppComponent()
        viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        preferences = appComponent.analyticsTracker()
        homeDataStore = appComponent.blockerAdManagerProvider.get() as BlockerAdManager

        // Scoped to the activity, so this fragment shares one HomeViewModel instance with anything
        // else that requests it from the same activity.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[HomeViewModel::class.java]

        // Inflated through the fragment's own layoutInflater, with no parent, so no container
        // layout params apply.
        val root = layoutInflater.inflate(R.layout.zero_document, null)

        // Look up the layout's views by id; fails with the id of the first one missing
        var missingId = R.id.ivZeroDocTop
        // Before each lookup missingId is set to that view's id; a null lookup jumps out via
        // return@run, and the throw below reports the id last recorded. For example, a missing
        // scanPdfView yields a message naming R.id.scanPdfView.
        run {
            ViewLookup.findChildViewById(R.id.ivZeroDocTop, root) as ImageView? ?: return@run
            // The root must be a FrameLayout, otherwise this cast throws ClassCastException; it
            // runs only after the first lookup has succeeded.
            val frameLayout = root as FrameLayout
            missingId = R.id.iv_logo
            ViewLookup.findChildViewById(R.id.iv_logo, root) as ImageView? ?: return@run
            missingId = R.id.rlZeroDoc
            ViewLookup.findChildViewById(R.id.rlZeroDoc, root) as RelativeLayout? ?: return@run
            missingId = R.id.rootView
            ViewLookup.findChildViewById(R.id.rootView, root) as ConstraintLayout? ?: return@run
            missingId = R.id.scanPdfView
            val scanPdfView = ViewLookup.findChildViewById(R.id.scanPdfView, root) as ImageView? ?: return@run
            missingId = R.id.tvZeroDocTitle
            ViewLookup.findChildViewById(R.id.tvZeroDocTitle, root) as TextView? ?: return@run
            missingId = R.id.tvMironorDescription
            val description = ViewLookup.findChildViewById(R.id.tvMironorDescription, root) as TextView? ?: return@run
            missingId = R.id.tvZeroDocHint
            ViewLookup.findChildViewById(R.id.tvZeroDocHint, root) as TextView? ?: return@run
            missingId = R.id.backgroundView
            // Looked up without a cast, so any view type is accepted for the background view.
            val backgroundView = ViewLookup.findChildViewById(R.id.backgroundView, root) ?: return@run
            missingId = R.id.pdfLayout
            val pdfLayout = ViewLookup.findChildViewById(R.id.pdfLayout, root) as ConstraintLayout? ?: return@run
            missingId = R.id.clZeroDocPdf
            ViewLookup.findChildViewById(R.id.clZeroDocPdf, root) as ConstraintLayout? ?: return@run

            // frameLayout fills both of the first two parameters, and only views that the code
            // uses afterwards are kept in the binding.
            binding = ZeroDocumentBinding(frameLayout, frameLayout, scanPdfView, description, backgroundView, pdfLayout)

            // The same listener class serves both views; 0 and 1 are the only difference between
            // the two instances.
            binding?.scanPdfView!!.setOnClickListener(ZeroDocumentClickListener(this, 0))
            binding?.pdfLayout!!.setOnClickListener(ZeroDocumentClickListener(this, 1))

            val desc = requireContext().getString(R.string.label_welcome_subtitle)

            // These words are coloured, not set in bold, by the loop below.
            val boldWords = arrayListOf("faster", "easier", "Mironor")

            val ds = SpannableString(desc)
            for (word in boldWords) {
                // Only the first occurrence of each word is coloured. If a word is missing from
                // the localized string, indexOf returns -1 and setSpan throws on the negative
                // start. With "faster" found at index 10, the span covers 10 to 16.
                val start = desc.indexOf(word)
                val end = start + word.length
                ds.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(),
                            R.color.dark_blue)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Setting the SpannableString keeps the colour spans, which a plain String would lose.
            binding?.tvMironorDescription!!.text = ds

            return binding?.root!!
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view references when the fragment is destroyed.
        binding = null
    }
}
