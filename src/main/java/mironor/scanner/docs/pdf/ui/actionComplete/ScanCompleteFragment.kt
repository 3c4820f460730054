/*
 * Shows the screen that follows a finished scan. The fragment gets its dependencies from
 * AppComponentProvider in onCreate. onCreateView then inflates the layout, checks that every
 * expected view is present and builds a ScanCompleteBinding from them. It also moves the ad view
 * preloaded by BlockerAdManager into the ad slot, or shows a fallback image when there is none.
 * onViewCreated shows one of the statements at random, gives each clickable view a
 * CompletionActionListener tagged with its own number, and observes the shared DocumentViewModel
 * through ScanCompleteLambda. Android runs onCreate before onCreateView, so the lateinit fields
 * are set before onCreateView reads blockerAdManager.
 */
package mironor.scanner.docs.pdf.ui.actionComplete

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import adapters2.AppComponentProvider
import app.config.AnalyticsTracker
import app.config.CountryDetector
import app.config.PrefsStore
import app.completion.CompletionActionListener
import app.completion.ScanCompleteLambda
import app.completion.ScanCompleteListener
import app.databinding.ScanCompleteBinding
import app.databinding.SingleTextCardBinding
import app.di.PlanRepository
import app.document.actions.DocumentViewModel
import ads.BlockerAdManager
import app.pdftools.ScanCodeTracker
import mironor.scanner.docs.core.ui.uniqueComponents.GradientTextView
import kotlin.random.Random
import mironor.scanner.docs.pdf.R

/**
 * Passes itself to every CompletionActionListener and ScanCompleteLambda it creates. The public
 * binding, listener, pdfToolsLimitUtil and profileRepository, along with the getters, are what
 * other classes can read from it.
 */
class ScanCompleteFragment : Fragment() {
    /**
     * Scoped to the host activity, so other fragments of the same activity that ask for
     * DocumentViewModel get this same instance and its data.
     */
    private val viewModelHolder by activityViewModels<DocumentViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroy. The non-null assertions in onCreateView and
     * onViewCreated rely on it being set before they run.
     */
    var binding: ScanCompleteBinding? = null
    @JvmField var listener: ScanCompleteListener? = null
    /**
     * Built in onCreate. Reading it, or pdfToolsLimitUtil, before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scanCompleteController: ScanCodeTracker

    // The tool-limit checker under the name the completion actions use
    val pdfToolsLimitUtil: ScanCodeTracker
        get() = scanCompleteController

    /**
     * These lateinit dependencies are all filled in onCreate from the application component.
     * profileRepository is public, so other classes can read it.
     */
    private lateinit var sharedPrefs: PrefsStore
    private lateinit var analyticsUtils: AnalyticsTracker
    lateinit var profileRepository: PlanRepository
    private lateinit var blockerAdManager: BlockerAdManager
    private lateinit var countryCodeProvider: CountryDetector


    private lateinit var statements: List<String>

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Plain getter used when building ScanCodeTracker. It throws if called before onCreate assigns
     * analyticsUtils.
     */
    fun getAnalyticsUtils(): AnalyticsTracker {
        return this.analyticsUtils
    }

    /**
     * View model shared with the host activity.
     */
    fun getViewModel() = viewModelHolder

    /**
     * Keeps the host as listener only if it implements ScanCompleteListener; a host that does not
     * leaves listener null without error. This runs before onCreate, so listener is settled by the
     * time any later callback runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ScanCompleteListener) listener = context

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statements = listOf(
            "Well done! Thanks for choosing Papyra, a proud Indian app.",
            "Awesome! You’re helping build a smarter India with every scan.",
            "Scan Completed! Digital banega India, aage badhega India.",
            "That was fast! Thanks for trusting Papyra.",
            "Great scan! Thanks for choosing Papyra.",
            "Scan complete! Your document is safe with Papyra.",
            "Scan completed! Thanks for choosing Papyra."
        )

        val appAdapter = AppComponentProvider.getComponent()

        // The provider's value is cast with as, so a value of another type throws
        // ClassCastException here and onCreate fails. The two casts below work the same way.
        sharedPrefs = appAdapter.prefsProvider.get() as PrefsStore

        analyticsUtils = appAdapter.createAnalyticsTracker()
        profileRepository  = appAdapter.profileRepositoryProvider.get() as PlanRepository
        blockerAdManager  = appAdapter.blockerAdManagerProvider.get() as BlockerAdManager

        countryCodeProvider = appAdapter.createAppInfo()

        // Built after the dependencies above because it takes them as arguments. requireActivity
        // does not throw here, since onCreate runs after onAttach. lifecycleScope is cancelled
        // when this fragment is destroyed.
        scanCompleteController = ScanCodeTracker(
            requireActivity(), lifecycleScope, profileRepository,
            getAnalyticsUtils(), sharedPrefs, countryCodeProvider
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with no parent and attachToParent false, ignoring container, so the root's
        // layout_ attributes from the XML are not applied; the fragment manager attaches the
        // returned root itself. It uses the fragment's layoutInflater rather than the inflater
        // argument.
        val lay = layoutInflater.inflate(R.layout.fragment_scan_complete, null, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = 0
        // Runs exactly once. Each lookup that returns null breaks out of the labelled block to the
        // throw below, with missingId naming the view that failed, while full success returns from
        // inside the block.
        bind@ do {
            missingId = R.id.adView
            val adContainer = lay.findViewById<RelativeLayout>(missingId) ?: break@bind
            missingId = R.id.btnDownload
            val actionText = lay.findViewById<TextView>(missingId) ?: break@bind
            missingId = R.id.tv_scan_share
            // Lookups whose results are dropped, like this one, only check that the view exists.
            // Removing such a view from the layout makes onCreateView throw.
            lay.findViewById<TextView>(missingId) ?: break@bind
            missingId = R.id.btnShare
            val firstActionCard = lay.findViewById<ConstraintLayout>(missingId) ?: break@bind
            missingId = R.id.cl_check_pdf
            val secondActionCard = lay.findViewById<ConstraintLayout>(missingId) ?: break@bind
            missingId = R.id.cl_ad_section
            lay.findViewById<ConstraintLayout>(missingId) ?: break@bind
            missingId = R.id.cvLoader
            val includedCard = lay.findViewById<View>(missingId) ?: break@bind
            SingleTextCardBinding.bind(includedCard)
            missingId = R.id.rl_document_card
            lay.findViewById<RelativeLayout>(missingId) ?: break@bind
            missingId = R.id.docs_item_image_internal
            val actionImage = lay.findViewById<ImageView>(missingId) ?: break@bind
            missingId = R.id.docs_item_text
            val secondActionText = lay.findViewById<TextView>(missingId) ?: break@bind
            missingId = R.id.btn_rename_document
            val actionButton = lay.findViewById<ImageButton>(missingId) ?: break@bind
            missingId = R.id.tv_scan_statement
            val statementText = lay.findViewById<GradientTextView>(missingId) ?: break@bind
            missingId = R.id.imgGreenTick
            lay.findViewById<LottieAnimationView>(missingId) ?: break@bind
            missingId = R.id.iv_share_icon
            lay.findViewById<ImageView>(missingId) ?: break@bind
            missingId = R.id.iv_check_pdf_icon
            lay.findViewById<ImageView>(missingId) ?: break@bind
            missingId = R.id.iv_ad_mark
            lay.findViewById<ImageView>(missingId) ?: break@bind
            missingId = R.id.ivFallback
            val defaultAdImage = lay.findViewById<ImageView>(missingId) ?: break@bind
            missingId = R.id.iv_quick_add_page
            lay.findViewById<ImageView>(missingId) ?: break@bind
            missingId = R.id.iv_quick_edit_pdf
            lay.findViewById<ImageView>(missingId) ?: break@bind
            missingId = R.id.iv_quick_compress
            lay.findViewById<ImageView>(missingId) ?: break@bind
            missingId = R.id.iv_quick_view_pdf
            lay.findViewById<ImageView>(missingId) ?: break@bind
            missingId = R.id.cl_scan_header
            lay.findViewById<ConstraintLayout>(missingId) ?: break@bind
            missingId = R.id.ll_scan_complete
            lay.findViewById<LinearLayout>(missingId) ?: break@bind
            missingId = R.id.ll_quick_actions
            lay.findViewById<LinearLayout>(missingId) ?: break@bind
            missingId = R.id.ll_quick_add_page
            val quickAction1 = lay.findViewById<LinearLayout>(missingId) ?: break@bind
            missingId = R.id.ll_quick_edit_pdf
            val quickAction2 = lay.findViewById<LinearLayout>(missingId) ?: break@bind
            missingId = R.id.ll_quick_compress
            val quickAction3 = lay.findViewById<LinearLayout>(missingId) ?: break@bind
            missingId = R.id.ll_quick_view_pdf
            val quickAction4 = lay.findViewById<LinearLayout>(missingId) ?: break@bind
            missingId = R.id.ll_quick_actions_row
            lay.findViewById<LinearLayout>(missingId) ?: break@bind
            missingId = R.id.pbLoading
            lay.findViewById<RelativeLayout>(missingId) ?: break@bind
            missingId = R.id.rl_main
            lay.findViewById<RelativeLayout>(missingId) ?: break@bind
            missingId = R.id.rootView
            lay.findViewById<ConstraintLayout>(missingId) ?: break@bind
            missingId = R.id.tv_quick_actions_info
            val infoText = lay.findViewById<TextView>(missingId) ?: break@bind
            missingId = R.id.tv_quick_add_page
            lay.findViewById<TextView>(missingId) ?: break@bind
            missingId = R.id.tv_quick_edit_pdf
            lay.findViewById<TextView>(missingId) ?: break@bind
            missingId = R.id.tv_quick_compress
            lay.findViewById<TextView>(missingId) ?: break@bind
            missingId = R.id.tv_quick_view_pdf
            lay.findViewById<TextView>(missingId) ?: break@bind
            missingId = R.id.tv_check_pdf
            lay.findViewById<TextView>(missingId) ?: break@bind
            missingId = R.id.tv_ad_caption
            val captionText = lay.findViewById<TextView>(missingId) ?: break@bind
            // The layout root must be a FrameLayout or this cast throws ClassCastException. The
            // arguments are positional, so their order must match the ScanCompleteBinding
            // constructor.
            binding = ScanCompleteBinding(
                lay as FrameLayout,
                adContainer,
                actionText,
                firstActionCard,
                secondActionCard,
                actionImage,
                secondActionText,
                actionButton,
                statementText,
                defaultAdImage,
                quickAction1,
                quickAction2,
                quickAction3,
                quickAction4,
                infoText,
                captionText
            )

            // Inside with, view and its assignment refer to the manager's view property, not
            // Fragment.view. The innermost receiver wins, and Fragment.view cannot be assigned.
            with(blockerAdManager) {
                // Remove existing parent if attached
                val nulable = view?.parent as ViewGroup?
                if (nulable !=null) {
                    // A view may have only one parent; adding one that is still attached elsewhere
                    // would make addView throw IllegalStateException.
                    nulable.removeView(view)
                }

                // Take the preloaded ad view, leaving the manager without it
                val localView = view
                view = null

                if (localView != null) {
                    binding!!.adContainer.addView(localView)
                } else {
                    // No preloaded ad: show the default banner image instead
                    binding!!.defaultAdImage.visibility = View.VISIBLE
                    // Glide.with(activity) ties the request to the activity's lifecycle, so the
                    // load stops when the activity is destroyed. centerCrop scales the image to
                    // fill the ImageView and crops the overflow.
                    val requestBuilder = Glide.with(requireActivity())
                        .load("https://gallery.papyra.example/Pop%20Up%20Ads%20-%20Marketing/DefaultAd-Admob-20Jun.jpg")
                    requestBuilder.centerCrop().into(binding!!.defaultAdImage)
                }
            }



            // Returning here leaves both the loop and the function, so the throw is reached only
            // through a break.
            return binding!!.root
        } while (false)
        // getResourceName gives the full package:type/name form, so the message names the missing
        // view even though only its integer id was kept.
        throw NullPointerException("Missing required view with ID: " + lay.resources.getResourceName(missingId))
    }

    /**
     * Clears binding only when the fragment itself is destroyed, so between onDestroyView and
     * onDestroy it still holds the old views. A later onCreateView replaces it.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // nextInt(size) returns 0 up to size minus one, so with the seven lines from onCreate the
        // index is 0 to 6. An empty list would make nextInt throw IllegalArgumentException.
        val random = statements[Random.nextInt(statements.size)]
        binding!!.statementText.text = random


        // Made visible in both cases handled in onCreateView: when a preloaded ad was added and
        // when the fallback image is shown.
        binding!!.adContainer.visibility = View.VISIBLE

        // The number is all that tells these listeners apart, and each of 0 to 10 is used once.
        // The codes are: 0 ad area, 2 first card, 3 action button, 4 action text, 5 second card, 6
        // to 9 the four quick actions, 10 the image, and 1, set last, the second text. Keep each
        // view's number when editing this list.
        binding!!.adContainer.setOnClickListener(CompletionActionListener(this, 0))
        binding!!.firstActionCard.setOnClickListener(CompletionActionListener(this, 2))
        binding!!.actionButton.setOnClickListener(CompletionActionListener(this, 3))
        binding!!.actionText.setOnClickListener(CompletionActionListener(this, 4))
        binding!!.secondActionCard.setOnClickListener(CompletionActionListener(this, 5))
        binding!!.quickAction1.setOnClickListener(CompletionActionListener(this, 6))
        binding!!.quickAction2.setOnClickListener(CompletionActionListener(this, 7))
        binding!!.quickAction3.setOnClickListener(CompletionActionListener(this, 8))
        binding!!.quickAction4.setOnClickListener(CompletionActionListener(this, 9))
        binding!!.actionImage.setOnClickListener(CompletionActionListener(this, 10))
        binding!!.secondActionText.setOnClickListener(CompletionActionListener(this, 1))

        // With the view lifecycle as owner, this observer is removed when this view is destroyed.
        getViewModel().currentDocument.observe(viewLifecycleOwner, Observer(ScanCompleteLambda(this, 0)))


        // Both observers use viewLifecycleOwner. The number passed to ScanCompleteLambda is what
        // separates them: 0 for currentDocument and 1 for isSaving.
        getViewModel().isSaving.observe(viewLifecycleOwner, Observer(ScanCompleteLambda(this, 1)))
    }

}
