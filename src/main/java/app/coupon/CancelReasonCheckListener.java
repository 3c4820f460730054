/*
 * Keeps the cancel-reason state in step with the radio group: picking the others button shows the
 * free-text input and its layout, while any other button hides both and copies that button's label
 * into the activity's reason.
 */
package app.coupon;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.ui.PremiumCancelReasonActivity;

public final class CancelReasonCheckListener implements RadioGroup.OnCheckedChangeListener {
    public CancelReasonCheckListener(PremiumCancelReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int othersId = R.id.rb_others;
        this.activity.binding.othersInput.setVisibility(checkedId == othersId ? View.VISIBLE : View.GONE);
        // For others, the reason is left as it was; the typed text is read when the reason is
        // submitted.
        if (checkedId != othersId) {
          this.activity.reason = ((RadioButton) this.activity.findViewById(checkedId)).getText().toString();
        }
        this.activity.binding.othersLayout.setVisibility(checkedId == othersId ? View.VISIBLE : View.GONE);
    }

    public final PremiumCancelReasonActivity activity;
}
