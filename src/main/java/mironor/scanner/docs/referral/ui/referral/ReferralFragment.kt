package mironor.scanner.docs.referral.ui.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config.AnalyticsTracker
import app.referral.actions.ReferralViewModel
import app.referral.binding.ReferralFragmentBinding
import app.referral2.ReferralClickListener
import app.referral2.ReferralFragmentArgs
import app.referral2.ReferralProgressCollector
import app.referral2.ReferralResponseCollector
import app.referral2.ReferralRetryCollector
import app.referral2.ReferralToastCollector
import binding.BindingListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mironor.scanner.docs.referral.R
import mironor.scanner.docs.referral.di.components.ReferralComponentProvider

/**
 * The referral screen: the user's referral link and coins, their reward history, and the share
 * buttons (ReferralClickListener). Its view model is the referral screens' one, shared with the
 * activity; the Java collectors of app.referral2 show its loading, response, retry and toasts.
 */
class ReferralFragment : Fragment() {

    /** Set in onCreateView and cleared in onDestroyView (read from Java: a field). */
    @JvmField
    var binding: ReferralFragmentBinding? = null

    /** The user's referral link, as the last response gave it (ReferralResponseCollector). */
    @JvmField
    var referralLink: String = ""

    fun getReferralLink(): String = referralLink

    /** The link that the share buttons send. */
    fun shareLink(): String = referralLink

    /**
     * The months of premium that a referral earns, for the share message's "for N months" clause
     * (shown above one month). The referral response of this version carries no such figure.
     */
    var rewardMonths: Int = 0

    val referralViewModel: ReferralViewModel by lazy {
        val factory = (requireActivity().application as ReferralComponentProvider).referralComponent()
            .viewModelFactoryProvider.get() as ViewModelProvider.Factory
        ViewModelProvider(requireActivity(), factory).get(ReferralViewModel::class.java)
    }

    val analyticsUtils: AnalyticsTracker
        get() = referralViewModel.application

    /** The navigation arguments (is_root: the screen was opened on its own, back closes the activity). */
    val args: ReferralFragmentArgs
        get() = ReferralFragmentArgs.fromBundle(requireArguments())

    /** The reward history list (History rows in item_rv_referral_history, filled by HistoryBinder). */
    @JvmField
    val rewardHistoryAdapter: Lazy<BindingListAdapter> = lazy {
        BindingListAdapter({ _: Any? -> R.layout.item_rv_referral_history }, { a: Any?, b: Any? -> a == b }, { a: Any?, b: Any? -> a == b }, app.referral2.HistoryBinder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReferralFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.rvRewardHistory.adapter = rewardHistoryAdapter.value
        b.ibRetry.setOnClickListener(ReferralClickListener(this, 0))
        b.imgBack.setOnClickListener(ReferralClickListener(this, 1))
        b.btnReferNow.setOnClickListener(ReferralClickListener(this, 2))
        b.btnShare.setOnClickListener(ReferralClickListener(this, 3))
        b.btnWhatsapp.setOnClickListener(ReferralClickListener(this, 4))
        b.tvReferralLink.setOnClickListener(ReferralClickListener(this, 5))
        b.tvTermsConditions.setOnClickListener(ReferralClickListener(this, 6))
        val vm = referralViewModel
        collect(vm.loadingFlow, ReferralProgressCollector(this, null))
        collect(vm.referral, ReferralResponseCollector(this, null))
        collect(vm.retryVisibleFlow, ReferralRetryCollector(this, null))
        collect(vm.toastFlow, ReferralToastCollector(this, null))
        ReferralClickListener(this, 0).onClick(view)
    }

    /** Runs the Java collector step [step] on each value of [flow] while the view lives. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> collect(flow: Flow<T>, step: Function2<*, *, *>) {
        viewLifecycleOwner.lifecycleScope.launch { flow.collectLatest(step as suspend (T) -> Unit) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
