package mironor.scanner.docs.referral.ui.referralBenefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.referral.actions.ReferralViewModel
import app.referral.benefit.ReferralBenefitClickListener
import app.referral.benefit.ReferralBenefitFragmentArgs
import app.referral.benefit.ReferralFlowCollector
import app.referral.benefit.ReferralPlanLauncher
import app.referral.benefit.ReferralSecondaryCollector
import app.referral.benefit.ReferralStateCollector
import app.referral.benefit.ReferralTertiaryCollector
import app.referral.binding.FragmentReferralBenefitBinding
import kotlinx.coroutines.launch
import mironor.scanner.docs.referral.di.components.ReferralComponentProvider

/**
 * The referral benefit screen: a referral code (its navigation argument) is applied for the user
 * (ReferralPlanLauncher: a user on the free plan goes to the plans screen first), and the answer
 * shows as the congratulation or the "already referred" layout (ReferralResultBinder). Its view
 * model is the referral screens' one, shared with the activity.
 */
class ReferralBenefitFragment : Fragment() {

    /** Set in onCreateView and cleared in onDestroyView (read from Java: a field). */
    @JvmField
    var binding: FragmentReferralBenefitBinding? = null

    /** The code this screen applies, from its navigation arguments. */
    @JvmField
    var referralCode: String? = null

    private val referralVm: ReferralViewModel by lazy {
        val factory = (requireActivity().application as ReferralComponentProvider).referralComponent()
            .viewModelFactoryProvider.get() as ViewModelProvider.Factory
        ViewModelProvider(requireActivity(), factory).get(ReferralViewModel::class.java)
    }

    fun getReferralViewModel(): ReferralViewModel = referralVm

    /** The activity's view model: the same one (the referral screens share it). */
    fun getSharedViewModel(): ReferralViewModel = referralVm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referralCode = arguments?.let { ReferralBenefitFragmentArgs.fromBundle(it).referralCode }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReferralBenefitBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // 0/3: to the referral screen (earn coins); 1/2: close; any other: fetch again.
        b.btnEarnCoin.setOnClickListener(ReferralBenefitClickListener(this, 0))
        b.imgBack.setOnClickListener(ReferralBenefitClickListener(this, 1))
        b.btnContinue.setOnClickListener(ReferralBenefitClickListener(this, 2))
        b.tvEarnCoin.setOnClickListener(ReferralBenefitClickListener(this, 3))
        b.ibRetry.setOnClickListener(ReferralBenefitClickListener(this, 4))
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { ReferralStateCollector() }
        owner.lifecycleScope.launch { ReferralTertiaryCollector() }
        owner.lifecycleScope.launch { ReferralSecondaryCollector() }
        owner.lifecycleScope.launch { ReferralFlowCollector() }
        owner.lifecycleScope.launch { ReferralPlanLauncher() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The flags that each click of ReferralBenefitClickListener reads. */
        const val stableFlags = 0
    }
}
