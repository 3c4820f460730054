/*
 * Forwards a click to the wrapped TextView through performClick, so that view's own click listener
 * runs. Both action codes behave the same.
 */
package ads.blocker;

import android.view.View;
import android.widget.TextView;

public final class ClickDelegateListener implements View.OnClickListener {
    public final int action;
    public final TextView textView;

    public ClickDelegateListener(TextView textView, int i) {
        this.action = i;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.textView.performClick();
                return;

            default:
                this.textView.performClick();
                return;
        }
    }
}
