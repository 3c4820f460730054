package dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.scanner.R;
import views.ViewLookup;

/** The progress card of the filter screen (cvProgressdialog): its root and its message. */
public final class ProgressBinding implements ViewBinding {
    public final View root;
    public final TextView tvMessage;

    public ProgressBinding(View root, TextView tvMessage) {
        this.root = root;
        this.tvMessage = tvMessage;
    }

    /** Binds the card [root]; fails, like the activity's own bind code, when its message is missing. */
    public static ProgressBinding bind(View root) {
        TextView tvMessage = (TextView) ViewLookup.findChild(R.id.tvMessage, root);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvMessage));
        }
        return new ProgressBinding(root, tvMessage);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
