/*
 * Click handler for ErrorActivity that closes the screen. Kind 0 only finishes it. Any other kind
 * first sets result code 23, so the launching activity receives 23 rather than whatever result was
 * set before.
 */
package app.coupon;

import android.app.Activity;
import android.view.View;

import mironor.scanner.docs.purchase.ui.ErrorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final ErrorActivity activity;

    public ErrorActivityClickListener(ErrorActivity errorActivity, int kind) {
        this.kind = kind;
        this.activity = errorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                int sentinel = ErrorActivity.sentinel;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int sentinel2 = ErrorActivity.sentinel;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // setResult has to come before finish, because the result is delivered when the
                // activity finishes.
                activity.setResult(23);
                activity.finish();
                return;
        }
    }
}
