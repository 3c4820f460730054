/*
 * Shows the full transaction list. When the view is created it gets the ReferralViewModel shared
 * with the activity, built by the factory from the application's referral component. It then
 * starts fetchAllTransactions and, in a second coroutine, feeds each list that allTransactions
 * emits into the adapter on rvTrn. Both coroutines belong to the view lifecycle, so they stop with
 * the view and run again, fetching again, for each new view.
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

class AllTransactionHistoryFragment : Fragment() {

    private var binding: TransactionHistoryBinding? = null
    private lateinit var viewModelFactory: ReferralViewModelFactory

    private var viewModel: ReferralViewModel? = null

    /**
     * Built once per fragment instance, so each recreated RecyclerView is given this same adapter
     * object.
     */
    private val adapter by lazy { BindingListAdapter(this, 2) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TransactionHistoryBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, keeps no reference to the destroyed
        // view tree; the binding!! calls rely on running only while a view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = requireActivity().application

        // The cast throws ClassCastException if the application does not implement
        // ReferralComponentProvider.
        val rfactory: ReferralViewModelFactory = (application as ReferralComponentProvider).referralComponent()
            .viewModelFactoryProvider.get()
        viewModelFactory = rfactory

        // The view model is shared with the host activity
        val rfrlViewModel: ReferralViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(ReferralViewModel::class.java)
        viewModel = rfrlViewModel

        // The fetch and the collect run in separate coroutines because collect does not return
        // until the flow completes, so a fetch placed after it in the same coroutine would wait on
        // it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.fetchAllTransactions()
        }

        binding!!.rvTrn.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.allTransactions?.collect { adapter.submitList(it) }
        }
    }

    companion object {
        const val my_state: Int = 0x00_00_00_00
    }
}
