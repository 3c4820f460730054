package app.sheets;

import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModel;

import app.config.PrefsStore;
import app.remote.repository.FeedbackRepository;

/**
 * Shared by the rating and feedback screens. emailValidation carries an error flag from both, and
 * submitStatus carries the feedback email check.
 */
public final class FeedbackViewModel extends ViewModel {
    public final PrefsStore sharedPrefs;
    public final FeedbackRepository feedbackRepository;
    public final L_2 emailValidation = new L_2();
    public final L_2 submitStatus = new L_2();
    public final L_2 feedbackStatus = new L_2();

    public FeedbackViewModel(PrefsStore prefsStore, FeedbackRepository feedbackRepository) {
        this.sharedPrefs = prefsStore;
        this.feedbackRepository = feedbackRepository;
    }
}
