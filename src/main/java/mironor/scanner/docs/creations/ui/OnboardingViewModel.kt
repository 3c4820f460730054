package mironor.scanner.docs.creations.ui

import androidx.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.component.AppComponent
import kotlinx.coroutines.launch
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.creations.data.entities.BusinessOption
import mironor.scanner.docs.creations.data.network.OnboardingApi
import retrofit2.Retrofit

/**
 * The business sub-category screen's state (CreationsComponent injects it). The businesses come
 * from the onboarding API, as the posters screen's business picker (ChooseBusinessCategoryFragment)
 * loads them: popular ones first, then by rank.
 */
class OnboardingViewModel(private val appComponent: AppComponent) : ViewModel() {

    /** The businesses of the last successful load. */
    val businesses = MutableLiveData<List<BusinessOption>>()

    fun getAllBusinesses() {
        viewModelScope.launch {
            val api = (appComponent.userProfileRetrofitProvider.get() as Retrofit).create(OnboardingApi::class.java)
            val result = appComponent.planRepositoryProvider.get().getResult { api.getAllBusinesses() }
            if (result.status != Result.Status.SUCCESS) return@launch
            businesses.value = result.data?.listOfBusiness.orEmpty().sortedWith(compareBy({ !it.isPopular }, { it.rank }))
        }
    }

    /**
     * A business typed in ("Others") is the user's pick: as a pick in the business picker, the
     * picker is not offered again.
     */
    fun saveBusiness(businessName: String) {
        PreferenceManager.getDefaultSharedPreferences(appComponent.prefsStoreProvider.get().application).edit()
            .putBoolean("SHOW_ONBOARDING_BUSINESS_LIST", false).apply()
    }
}
