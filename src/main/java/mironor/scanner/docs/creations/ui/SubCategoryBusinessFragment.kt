/*
 * Shows a vertical list of business options during onboarding and lets the user pick one. Once the
 * view exists, the view model is asked to load businesses. A selection clears every other option's
 * flag and then either opens a bottom sheet for typing a custom name or reveals the save bar. A
 * typed name returns through submitName to the view model's saveBusiness. Back presses are
 * swallowed while the fragment is active.
 */
package mironor.scanner.docs.creations.ui

import app.business.NameSubmitListener
import app.business.OtherBusinessBottomSheet

import app.home3.BusinessCategoryCallbacks
import app.home3.BusinessOptionAdapter

import utils.DisplayUtils.dpToPx

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import javax.inject.Inject

import app.config.PrefsStore as SharedPrefs
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.BusinessOption
import mironor.scanner.docs.creations.databinding.FragmentSubcategoryBusinessBinding
import mironor.scanner.docs.creations.di.CreationsComponentProvider
import mironor.scanner.docs.creations.di.inject

class SubCategoryBusinessFragment : Fragment(), BusinessCategoryCallbacks,
    NameSubmitListener {
    /**
     * The list handed to the adapter; selection state lives in its elements' selected flags.
     */
    private val businessOptions = ArrayList<BusinessOption>()

    private val headerText = ""
    private lateinit var otherBusinessBottomSheet: OtherBusinessBottomSheet
    private lateinit var businessOptionsAdapter: BusinessOptionAdapter
    private lateinit var binding: FragmentSubcategoryBusinessBinding

    @Inject
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, this enabled callback with an empty
        // handler consumes back presses while the fragment is started and is removed when the
        // fragment is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application must implement CreationsComponentProvider, or the cast throws; injecting
        // here sets viewModel and sharedPrefs before onViewCreated uses them.
        val context = requireActivity().applicationContext
        (context as CreationsComponentProvider).provideCreationsComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSubcategoryBusinessBinding.inflate(inflater, null, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: on a 1080 px wide screen, if 16 dp gives 42 px, (1080 − 42) / 3.4 = 305.3,
        // which is truncated to 305 px per item.
        val screenWidthPx: Float = resources.displayMetrics.widthPixels.toFloat()
        // roughly 3.4 items fit across the screen after the side margin
        val itemWidth: Int = ((screenWidthPx - dpToPx(requireContext(), 16f)) / 3.4).toInt()
        businessOptionsAdapter = BusinessOptionAdapter(
            requireContext(),
            businessOptions,
            this@SubCategoryBusinessFragment,
            true,
            -1,
            itemWidth
        )
        businessOptionsAdapter.allBusinessLabel = requireContext().getString(R.string.text_select_business_below)
        binding.rvSubCatBusiness.adapter = businessOptionsAdapter
        binding.rvSubCatBusiness.layoutManager = LinearLayoutManager(requireContext())

        binding.btnSaveBiz.setOnClickListener {

        }
        binding.ivBack.setOnClickListener{
        }
        binding.textHeader.text = headerText
        viewModel.getAllBusinesses()
    }

    //when business is selected
    override fun onBusinessOptionSelected(
        isSubCategory: Boolean,
        businessOption: BusinessOption,
        isOthers: Boolean
    ) {
        //unselect others as this doesn't support multi selection
        for (i in 0 until businessOptions.size) {
            // Matching is by name, so any option sharing the selected name keeps its current flag,
            // and this loop never sets the chosen option's flag.
            if (businessOptions[i].businessName != businessOption.businessName) {
                businessOptions[i].selected = false
            }
        }
        // Every row is redrawn because any number of flags may have changed.
        businessOptionsAdapter.notifyDataSetChanged()

        // The Others choice returns before the save bar appears; its name arrives later through
        // submitName.
        if (isOthers) {
            otherBusinessBottomSheet = OtherBusinessBottomSheet(
                requireContext(),
                this@SubCategoryBusinessFragment,
                headerText,
            )
            otherBusinessBottomSheet.bindViews()
            otherBusinessBottomSheet.show()
            return
        }
        binding.llBtnSave.visibility = View.VISIBLE
    }

    /**
     * Hides the save bar that a selection revealed.
     */
    override fun hideLoading() {
        binding.llBtnSave.visibility = View.GONE
    }

    override fun submitName(businessName: String) {
        viewModel.saveBusiness(businessName)
    }

    override fun showRequestNewPoster() {
        val requestText = requireContext().getString(R.string.text_request_new_poster)
        sharedPrefs.saveRequestMessage(requestText)
    }
}
