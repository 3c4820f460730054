/*
 * Wraps an inflated error layout: inflate builds the tree, and bind casts its root and looks up
 * the four child views once, so callers read fields instead of searching the tree.
 */
package mironor.scanner.docs.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mironor.scanner.docs.purchase.R;

/**
 * View binding of activity_error (ErrorActivity): heading, message, retry and back.
 */
public final class ActivityErrorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView heading;
    public final TextView message;
    public final Button btnRetry;
    public final Button btnBack;

    private ActivityErrorBinding(LinearLayout rootView, TextView heading, TextView message, Button btnRetry, Button btnBack) {
        this.rootView = rootView;
        this.heading = heading;
        this.message = message;
        this.btnRetry = btnRetry;
        this.btnBack = btnBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and attachToRoot false, the caller attaches getRoot() itself.
     */
    public static ActivityErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_error, null, false));
    }

    public static ActivityErrorBinding bind(View view) {
        // The root must be a LinearLayout or the cast throws. findChildViewById searches only
        // below the root and returns null for an absent id, and that null is stored without a
        // check.
        return new ActivityErrorBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.heading),
                ViewBindings.findChildViewById(view, R.id.message),
                ViewBindings.findChildViewById(view, R.id.btnRetry),
                ViewBindings.findChildViewById(view, R.id.btnBack));
    }
}
