/*
 * Shows the premium transaction list the same way the other history tabs do. It takes the
 * ReferralViewModel scoped to the host activity, so every tab in that activity shares one instance
 * and its fetched data. It calls fetchPremiumTransactions and pushes each premiumTransactions
 * emission into the adapter on rvTrn. The work is tied to viewLifecycleOwner, so it is cancelled
 * in onDestroyView and started again, fetch included, on the next onViewCreated.
 */
package mironor.scanner.docs.referral.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import binding.BindingListAdapter
import app.referral.binding.TransactionHistoryBinding
import androidx.lifecycle.ViewModelProvider.Factory as ReferralViewModelFactory
import mironor.scanner.docs.referral.di.components.ReferralComponentProvider
import kotlinx.coroutines.launch
import app.referral.actions.ReferralViewModel

class PremiumTransactionHistoryFragment : Fragment() {

    private var binding: TransactionHistoryBinding? = null

    private lateinit var viewModelFactory: ReferralViewModelFactory

    private var viewModel: ReferralViewModel? = null

    /**
     * Lazy, built on first use in onViewCreated; the one adapter is kept across view
     * recreation.
     */
    private val adapter by lazy { BindingListAdapter(this, 3) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TransactionHistoryBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view tree is released here; the binding!! calls are valid only from onCreateView
        // until this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val application = requireActivity().application
        // This cast throws if the application class does not implement ReferralComponentProvider.
        val componentProvider: ReferralComponentProvider =
            application as ReferralComponentProvider
        val factory = componentProvider.referralComponent().viewModelFactoryProvider.get()
        viewModelFactory = factory

        // The view model is shared with the host activity
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ReferralViewModel::class.java)

        // This coroutine is kept separate from the collector below, so the fetch is not held up by
        // a collect that suspends while the flow is open.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.fetchPremiumTransactions()
        }


        binding!!.rvTrn.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }


        // submitList receives each emitted list in turn, so the screen always shows the most
        // recent premium list for as long as the view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.premiumTransactions?.collect { adapter.submitList(it) }
        }
    }

    companion object {
        const val my_state: Int = 0x00_00_00_00
    }
}
