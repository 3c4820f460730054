/*
 * Inflates activity_recognitions and exposes its root and three share buttons. Each button is
 * found by id in inflate and passed to the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of activity_recognitions: the screen of the app's recognitions, each with its own
 * share button.
 */
public final class RecognitionsBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button firstShareButton;
    public final Button secondShareButton;
    public final Button thirdShareButton;

    /**
     * Only inflate calls this, so every instance comes from a freshly inflated layout.
     */
    private RecognitionsBinding(LinearLayout root, Button firstShareButton, Button secondShareButton, Button thirdShareButton) {
        this.root = root;
        this.firstShareButton = firstShareButton;
        this.secondShareButton = secondShareButton;
        this.thirdShareButton = thirdShareButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RecognitionsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no parent layout params and stays unattached
        // until the caller places it. There is no bind overload for an existing view.
        View view = inflater.inflate(R.layout.activity_recognitions, null, false);
        return new RecognitionsBinding((LinearLayout) view,
                (Button) view.findViewById(R.id.firstShareButton),
                (Button) view.findViewById(R.id.secondShareButton),
                (Button) view.findViewById(R.id.thirdShareButton));
    }
}
