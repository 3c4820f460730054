package app.sheets

import androidx.preference.PreferenceManager
import app.events.LoadingEvent
import app.remote.repository.FeedbackSubmitter
import mironor.scanner.docs.core.data.entities.Result
import retrofit2.Call

object SendFeedback {
    /**
     * Sends the feedback (FeedbackSubmitter: the stored sign-in token and device uuid, the email,
     * the comment; the device's make and model are added when it runs); feedbackStatus then says
     * whether it went through (the dialog closes on either).
     */
    @JvmStatic
    suspend fun sendFeedback(viewModel: FeedbackViewModel, email: String, comment: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(viewModel.sharedPrefs.application)
        val token = prefs.getString("permaTokenAuth", "") ?: ""
        val uuid = prefs.getString("uuid", "") ?: ""
        val repository = viewModel.feedbackRepository
        val result = repository.getResult(false, FeedbackSubmitter(repository, token, uuid, email, comment, null) as suspend () -> Call<Boolean>)
        viewModel.feedbackStatus.postValue(LoadingEvent(result.status == Result.Status.SUCCESS))
    }
}
