package mironor.scanner.docs.creations.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.dpToPx
import app.home3.BusinessCategoryCallbacks
import app.home3.BusinessOptionAdapter
import kotlinx.coroutines.launch
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.BusinessOption
import mironor.scanner.docs.creations.data.network.OnboardingApi
import mironor.scanner.docs.pdf.MironorApp
import retrofit2.Retrofit

/**
 * The posters screen's business picker (shown in fcv_choose_business before a business template,
 * while SHOW_ONBOARDING_BUSINESS_LIST is on; argument "source": where it was opened from). Every
 * business of the onboarding API is listed, the popular ones first as cards; picking one marks it
 * and turns the picker off for the next business template, as SubCategoryBusinessFragment marks its
 * choice.
 */
class ChooseBusinessCategoryFragment : Fragment(), BusinessCategoryCallbacks {
    private val businessOptions = ArrayList<BusinessOption>()
    private lateinit var businessOptionsAdapter: BusinessOptionAdapter
    private lateinit var loadingView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_choose_business_category, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.requireViewById(R.id.pbChooseBusiness)
        val list: RecyclerView = view.requireViewById(R.id.rvChooseBusiness)
        list.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val appComponent = MironorApp.appComponent
            val api = (appComponent.userProfileRetrofitProvider.get() as Retrofit).create(OnboardingApi::class.java)
            val result = appComponent.planRepositoryProvider.get().getResult { api.getAllBusinesses() }
            loadingView.visibility = View.GONE
            if (result.status != Result.Status.SUCCESS) return@launch
            businessOptions.clear()
            businessOptions.addAll(result.data?.listOfBusiness.orEmpty().sortedWith(compareBy({ !it.isPopular }, { it.rank })))
            // Cards of the popular ones: a little over three across, as in SubCategoryBusinessFragment.
            val itemWidth = ((resources.displayMetrics.widthPixels - dpToPx(requireContext(), 16f)) / 3.4).toInt()
            businessOptionsAdapter = BusinessOptionAdapter(
                requireContext(),
                businessOptions,
                this@ChooseBusinessCategoryFragment,
                false,
                businessOptions.count { it.isPopular },
                itemWidth
            )
            businessOptionsAdapter.allBusinessLabel = requireContext().getString(R.string.text_select_business_below)
            list.adapter = businessOptionsAdapter
        }
    }

    override fun onBusinessOptionSelected(isSubCategory: Boolean, businessOption: BusinessOption, isOthers: Boolean) {
        for (option in businessOptions) {
            option.isSelected = option.businessName == businessOption.businessName
        }
        businessOptionsAdapter.notifyDataSetChanged()
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
            .putBoolean("SHOW_ONBOARDING_BUSINESS_LIST", false).apply()
    }

    override fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    /** New-poster requests are made on the sub-category screen (SubCategoryBusinessFragment), not here. */
    override fun showRequestNewPoster() {
    }
}
