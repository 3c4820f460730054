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

class ReferralTransactionHistoryFragment : Fragment() {

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private var binding: TransactionHistoryBinding? = null
    private lateinit var viewModelFactory: ReferralViewModelFactory
    private var viewModel: ReferralViewModel? = null

    /**
     * Built on first access in onViewCreated, after attach; one instance serves every view this
     * fragment creates.
     */
    private val adapter by lazy { BindingListAdapter(this, 4) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TransactionHistoryBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val application = requireActivity().application

        // Requires the Application to implement ReferralComponentProvider, otherwise the cast
        // throws.
        viewModelFactory = (application as ReferralComponentProvider).referralComponent().viewModelFactoryProvider.get()


        // The view model is shared with the host activity
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ReferralViewModel::class.java)

        // Runs apart from the collector so neither waits on the other.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.fetchReferralTransactions()
        }

        binding!!.rvTrn.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }


        // Collection is scoped to the view, so it is cancelled when the view is destroyed and
        // submitList does not run after the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.referralTransactions?.collect { adapter.submitList(it) }
        }
    }

    companion object {
        const val my_state: Int = 0x00_00_00_00
    }
}
