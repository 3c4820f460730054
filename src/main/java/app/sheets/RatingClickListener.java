/*
 * Click handler for the rating dialog: action 0 closes it and hides the keyboard, 1 checks and
 * saves the rating, and any other value closes it. Saving runs SaveRatingBlock in the
 * FeedbackViewModel's scope, and the check result goes to its emailValidation LiveData, where TRUE
 * means no star was given.
 */
package app.sheets;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import app.databinding.RatingDialogBinding;
import app.events.LoadingEvent;
import mironor.scanner.docs.pdf.ui.home.dialogs.RatingFragment;

public final class RatingClickListener implements View.OnClickListener {
    public final int action;
    public final RatingFragment fragment;

    public RatingClickListener(RatingFragment ratingFragment, int action) {
        this.action = action;
        this.fragment = ratingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        RatingFragment ratingFragment = this.fragment;
        switch (action) {
            case 0:
                ratingFragment.dismiss();
                helpers.Keyboard.hideKeyboard(ratingFragment);
                return;
            case 1: {
                RatingDialogBinding ratingDialogBinding = ratingFragment.getBinding();
                String email = ratingDialogBinding.emailEditText.getText().toString();
                RatingDialogBinding ratingDialogBinding2 = ratingFragment.getBinding();
                // The star value is truncated to an int, so 4.5 stars counts as 4 and half a star
                // counts as 0, which fails the check below.
                int rating = (int) ratingDialogBinding2.ratingBar.getRating();
                FeedbackViewModel feedbackViewModel = ratingFragment.viewModel;
                MutableLiveData emailValidation = feedbackViewModel.emailValidation;
                Boolean accepted;
                if (rating < 1) {
                    emailValidation.setValue(new LoadingEvent(Boolean.TRUE));
                    accepted = Boolean.FALSE;
                } else {
                    emailValidation.setValue(new LoadingEvent(Boolean.FALSE));
                    // The email is passed as typed, even when empty; only the rating is checked
                    // before saving.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(feedbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveRatingBlock(feedbackViewModel, email, rating, null));
                    accepted = Boolean.TRUE;
                }
                // Top ratings are sent on to the store listing.
                if (accepted && rating > 4) {
                    // Only a rating of 5 passes the > 4 test; for example, 4.9 stars truncates to
                    // 4 and is saved without opening the listing. The dialog itself is left open
                    // on this path.
                    ratingFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.docscanner")));
                }
                return;
            }
            default:
                ratingFragment.dismiss();
                return;
        }
    }
}
