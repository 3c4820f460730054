package app.sheets

import androidx.preference.PreferenceManager
import app.events.LoadingEvent
import app.remote.repository.RatingSubmitter
import mironor.scanner.docs.core.data.entities.Result
import retrofit2.Call

object SaveRating {
    /**
     * Sends the rating (RatingSubmitter: the stored sign-in token and device uuid, the email, the
     * stars): submitStatus is true while it is sent, and feedbackStatus then says whether it went
     * through (the dialog closes on either).
     */
    @JvmStatic
    suspend fun saveRating(viewModel: FeedbackViewModel, email: String, rating: Int) {
        viewModel.submitStatus.postValue(LoadingEvent(true))
        val prefs = PreferenceManager.getDefaultSharedPreferences(viewModel.sharedPrefs.application)
        val token = prefs.getString("permaTokenAuth", "") ?: ""
        val uuid = prefs.getString("uuid", "") ?: ""
        val repository = viewModel.feedbackRepository
        val result = repository.getResult(false, RatingSubmitter(repository, token, uuid, email, rating, null) as suspend () -> Call<Boolean>)
        viewModel.submitStatus.postValue(LoadingEvent(false))
        viewModel.feedbackStatus.postValue(LoadingEvent(result.status == Result.Status.SUCCESS))
    }
}
