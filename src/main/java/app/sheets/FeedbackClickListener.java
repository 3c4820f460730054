/*
 * Click handler for the feedback dialog's controls, with one instance per control and the action
 * number choosing the effect: 0 closes the dialog and hides the keyboard, 1 validates and submits,
 * 2 closes the dialog, and any other value opens a fixed chat link. Check results go out as
 * LoadingEvent values on the FeedbackViewModel's LiveData, where TRUE marks a failed check. A
 * valid submission runs SendFeedbackBlock in the view model's scope.
 */
package app.sheets;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.config.FileUtilsKt;
import kotlinx.coroutines.BuildersKt;
import app.databinding.FeedbackBinding;
import app.events.LoadingEvent;
import kotlin.text.Regex;
import helpers.Keyboard;
import mironor.scanner.docs.pdf.ui.home.dialogs.FeedbackFragment;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackFragment fragment;

    public FeedbackClickListener(FeedbackFragment feedbackFragment, int action) {
        this.action = action;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FeedbackFragment feedbackFragment = this.fragment;
        switch (action) {
            case 0:
                feedbackFragment.dismiss();
                Keyboard.hideKeyboard(feedbackFragment);
                return;
            case 1: {
                FeedbackBinding feedbackBinding = feedbackFragment.binding;
                String email = feedbackBinding.emailInput.getText().toString();
                FeedbackBinding feedbackBinding2 = feedbackFragment.binding;
                String comment = feedbackBinding2.commentInput.getText().toString();
                FeedbackViewModel feedbackViewModel = feedbackFragment.viewModel;
                int commentLength = comment.length();
                MutableLiveData emailValidation = feedbackViewModel.emailValidation;
                // A comment needs at least three characters.
                if (commentLength == 0 || comment.length() < 3) {
                    // A short comment sets emailValidation to TRUE and stops, so the email is
                    // never checked; for example "ok" (2 characters) fails and "bad" (3) passes.
                    emailValidation.setValue(new LoadingEvent(Boolean.TRUE));
                } else {
                    Boolean hasError = Boolean.FALSE;
                    emailValidation.setValue(new LoadingEvent(hasError));
                    int emailLength = email.length();
                    MutableLiveData submitStatus = feedbackViewModel.submitStatus;
                    // An empty email, or one that EMAIL_PATTERN rejects, falls through to
                    // submitStatus TRUE and nothing is sent.
                    if (emailLength != 0) {
                        Regex emailPattern = FileUtilsKt.EMAIL_PATTERN;
                        if (email.length() > 0 && emailPattern.matches(email)) {
                            submitStatus.setValue(new LoadingEvent(hasError));
                            // Runs in the view model's scope, so the send outlives this click and
                            // the dialog and is cancelled only when the view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(feedbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendFeedbackBlock(feedbackViewModel, email, comment, null));
                            return;
                        }
                    }
                    submitStatus.setValue(new LoadingEvent(Boolean.TRUE));
                }
                return;
            }
            case 2:
                feedbackFragment.dismiss();
                return;
            default:
                feedbackFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://wa.me/910000000000")));
                return;
        }
    }
}
