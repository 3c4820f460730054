package mironor.scanner.docs.creations.ui.calender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.component.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mironor.scanner.docs.creations.data.entities.LikedEventBody
import mironor.scanner.docs.creations.data.network.TemplatesApi
import retrofit2.Retrofit

/**
 * The event calendar screen's state (CreationsComponent injects it): a liked event is logged to
 * the templates API (POST /v4/liked-events), as the creations' other calls are made (the
 * user-profile Retrofit, through PlanRepository.getResult).
 */
class EventCalenderViewModel(private val appComponent: AppComponent) : ViewModel() {

    fun logLikedEvent(body: LikedEventBody) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = (appComponent.userProfileRetrofitProvider.get() as Retrofit).create(TemplatesApi::class.java)
            appComponent.planRepositoryProvider.get().getResult { api.logLikedEvent(body) }
        }
    }
}
