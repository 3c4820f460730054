package mironor.scanner.docs.referral.ui.referralBenefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.referral.benefit.BenefitsFragmentLambda
import app.referral.benefit.BenefitsStateCollector
import app.referral.benefit.PointsFlowCollector
import app.referral.benefit.ResumedStateCollector
import app.referral.benefit.SuccessActivityLauncher
import binding.BindingListAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mironor.scanner.docs.referral.data.BuyWithPointsResponse
import androidx.navigation.fragment.findNavController
import app.config.AnalyticsTracker
import app.referral.actions.ReferralViewModel
import app.referral.binding.FragmentBenefitsListBinding
import mironor.scanner.docs.referral.data.BenefitsItem
import mironor.scanner.docs.referral.di.components.ReferralComponentProvider
import sharedlinks.SwitchClickListener

/**
 * The referral benefits screen: the plans that coins buy. Its view model is the referral screen's
 * (shared with the host activity); a benefit row's button opens the redeem sheet
 * (SwitchClickListener 14), whose redeem buys the plan with points (DispatchLambda 20).
 */
class BenefitsListFragment : Fragment() {

    /** Set in onCreateView and cleared in onDestroyView (read from Java: a field). */
    @JvmField
    var binding: FragmentBenefitsListBinding? = null

    @get:JvmName("referralViewModelValue")
    val referralViewModel: ReferralViewModel by lazy {
        val factory = (requireActivity().application as ReferralComponentProvider).referralComponent()
            .viewModelFactoryProvider.get() as ViewModelProvider.Factory
        ViewModelProvider(requireActivity(), factory).get(ReferralViewModel::class.java)
    }

    /** The same view model under the names the benefits steps use. */
    fun getReferralViewModel(): ReferralViewModel = referralViewModel

    val viewModel: ReferralViewModel
        get() = referralViewModel

    val analyticsUtils: AnalyticsTracker
        get() = referralViewModel.application

    /** The benefits list's adapter (BenefitsListLoader submits the sale items to it). */
    @JvmField
    val benefitsAdapter: Lazy<BindingListAdapter> = lazy { BenefitsFragmentLambda(this, 1).invoke() as BindingListAdapter }

    /** The redeem toast's job: a newer redeem cancels the one still showing. */
    var refreshJob: Job? = null

    /** How long the redeem toast stays on screen. */
    val pollIntervalMs = 3000L

    /** A purchase with coins that shows no toast: the success screen, then back. */
    fun handleBuyResult(response: BuyWithPointsResponse?) {
        @Suppress("UNCHECKED_CAST")
        val step = SuccessActivityLauncher(this, response, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        lifecycleScope.launch(block = step)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBenefitsListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imgBack.setOnClickListener { findNavController().navigateUp() }
        binding!!.ibRetry.setOnClickListener { referralViewModel.refresh() }
        binding!!.rvBenefits.adapter = benefitsAdapter.value
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { ResumedStateCollector() }
        owner.lifecycleScope.launch { BenefitsStateCollector() }
        owner.lifecycleScope.launch { PointsFlowCollector() }
        referralViewModel.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A benefit row's button: the redeem sheet for that benefit. */
    fun onClicker(view: View, item: BenefitsItem) {
        SwitchClickListener(14, this, item).onClick(view)
    }

    companion object {
        /** The benefits fetch that BenefitsContinuation resumes: the wallet (its sale items are the list) loads again. */
        @JvmStatic
        fun fetchBenefits(fragment: BenefitsListFragment, arg: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            fragment.referralViewModel.load()
            return Unit
        }
    }
}
