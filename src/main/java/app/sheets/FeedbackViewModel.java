/*
 * Holds the prefs store, the feedback repository and three LiveData streams of LoadingEvent. The
 * feedback and rating dialogs' click listeners write to these streams and launch their save
 * coroutines in this view model's scope.
 */
package app.sheets;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.config.PrefsStore;
import app.remote.repository.FeedbackRepository;

public final class FeedbackViewModel extends ViewModel {
    public final PrefsStore sharedPrefs;
    public final FeedbackRepository feedbackRepository;
    /**
     * Set to TRUE when the comment-length or rating check fails, and to FALSE when it passes.
     */
    public final MutableLiveData emailValidation = new MutableLiveData();
    public final MutableLiveData submitStatus = new MutableLiveData();
    public final MutableLiveData feedbackStatus = new MutableLiveData();

    public FeedbackViewModel(PrefsStore prefsStore, FeedbackRepository feedbackRepository) {
        this.sharedPrefs = prefsStore;
        this.feedbackRepository = feedbackRepository;
    }
}
