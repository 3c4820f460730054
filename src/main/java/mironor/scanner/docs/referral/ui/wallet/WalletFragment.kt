/*
 * Builds the wallet screen once its view exists. It gets the dependency graph from the
 * application, gets a ReferralViewModel scoped to the activity and calls load. If the launching
 * intent's "Screen" extra is exactly "Referral" it navigates away at once. Otherwise it wires two
 * lists and three clicks, and starts collectors in the view's lifecycle scope. Collectors and
 * click listeners all receive this fragment and read its public fields, such as binding, the view
 * model and the adapters.
 */
package mironor.scanner.docs.referral.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mironor.scanner.docs.pdf.MironorApp

import app.config.AnalyticsTracker
import app.referral.actions.FetchActionItems
import app.referral.actions.ReferralViewModel
import app.referral.binding.WalletFragmentBinding
import binding.BindingListAdapter
import app.wallet.flow.ActionWalletToReferralArgs
import app.wallet.flow.WalletClickListener
import wallet.WalletPlansCollector
import wallet.WalletCoinsCollector
import wallet.WalletActionsCollector
import wallet.WalletEventsCollector
import app.wallet.flow.WalletListConfigFactory
import app.wallet.flow.WalletPaymentsCollector
import app.wallet.flow.WalletStateCollector

import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory

class WalletFragment : Fragment() {
    /**
     * Taken from the activity's ViewModelProvider, so it outlives this view and is the same
     * instance anything else using the activity's provider gets.
     */
    lateinit var referralViewModel: ReferralViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * the !! reads in onViewCreated fall inside that window.
     */
    @JvmField var binding: WalletFragmentBinding? = null
    /**
     * Holds an AnalyticsTracker despite its name; onViewCreated puts the same instance into
     * analyticsUtils.
     */
    lateinit var walletRepository: AnalyticsTracker
    /** The tracker under the name the action rows (ActionItemClickListener) read. */
    lateinit var analyticsUtils: AnalyticsTracker
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * A plain JVM field starting at 0; nothing in this class changes it.
     */
    @JvmField var currentIndex = 0

    /** The two lists' adapters, as the wallet's Java collectors read them. */
    val planListAdapter: BindingListAdapter
        get() = planAdapter
    val actionsAdapter: BindingListAdapter
        get() = actionListAdapter

    /** The rows of the action list (WalletItemBinder rounds the first and the last). */
    val actionItemCount: Int
        get() = actionListAdapter.itemCount

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = WalletFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the destroyed view hierarchy be collected while the fragment instance lives on, for
        // example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appComponent = (requireActivity().application as MironorApp).buildDependencyGraph()
        // An unchecked cast: if the provider returns anything other than a
        // ViewModelProvider.Factory, this throws ClassCastException.
        viewModelFactory =
            appComponent.dependencyProvider.get() as ViewModelFactory
        walletRepository = appComponent.appComponent.createAnalyticsTracker()
        analyticsUtils = walletRepository
        referralViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(ReferralViewModel::class.java)
        // Runs before the "Screen" check, so the load starts even when the screen navigates
        // straight to the referral destination.
        referralViewModel.load()
        // INVISIBLE keeps the coin value's layout space, unlike GONE.
        binding!!.tvCoinValue.visibility = View.INVISIBLE
        activity?.intent?.getStringExtra("Screen")?.let {
            // With ignoreCase = false the match is exact, so "referral" would not navigate.
            if (it.equals("Referral", ignoreCase = false)) {
                findNavController().navigate(ActionWalletToReferralArgs())
                // This view goes before its lifecycle starts, so nothing would stop collectors
                // started for it below.
                return
            }
        }

        binding!!.rvPlan.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = planAdapter
        }

        binding!!.rvActionList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = actionListAdapter
        }

        // The number picks the listener's behaviour; 0 is attached to the retry button, 1 to back
        // and 2 to redeem.
        binding!!.tvRetryBtn.setOnClickListener(
            WalletClickListener(
                this,
                0
            )
        )
        // Each collector gets its own coroutine, so one that suspends for good doesn't hold up the
        // others, and all are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            WalletPaymentsCollector(this@WalletFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            WalletCoinsCollector(this@WalletFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            WalletPlansCollector(this@WalletFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            WalletActionsCollector(this@WalletFragment)
        }
        // Uses the view model's scope on the IO dispatcher, so the fetch keeps running after this
        // view is destroyed and stops only when the view model is cleared.
        referralViewModel.viewModelScope.launch(Dispatchers.IO) {
            FetchActionItems(referralViewModel).execute()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            WalletEventsCollector(this@WalletFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            WalletStateCollector(this@WalletFragment)
        }
        binding!!.imgBack.setOnClickListener(
            WalletClickListener(
                this,
                1
            )
        )
        binding!!.llRedeemBtn.setOnClickListener(
            WalletClickListener(
                this,
                2
            )
        )
    }

    companion object {
        // The screen's default state, read by SurveyDialogActionListener's kind 17.
        const val DEFAULT_STATE = 0

        // Sets the alpha of every descendant view: 0.8 when dimmed, 1.0 otherwise
        @JvmStatic
        fun setAlphaRecursive(viewGroup: ViewGroup, enabled: Boolean) {
            val alpha = if (enabled) 0.8f else 1f

            // Only the children are changed, not viewGroup itself; nested groups get the same
            // value. For example, enabled = true gives 0.8 on every descendant.
            for (i in 0 until viewGroup.childCount) {
                viewGroup.getChildAt(i).alpha = alpha
                if (viewGroup.getChildAt(i) is ViewGroup) {
                    setAlphaRecursive(viewGroup.getChildAt(i) as ViewGroup, enabled)
                }
            }
        }
    }
    /**
     * Built on first access, which is the adapter assignment in onViewCreated; the fragment
     * instance keeps it, so a recreated view reuses the same adapter.
     */
    private val planAdapter by lazy { WalletListConfigFactory(this,0).buildConfig() }
    private val actionListAdapter by lazy { WalletListConfigFactory(this,1).buildConfig() }
}
