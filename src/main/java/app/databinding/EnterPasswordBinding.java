/*
 * Builds the unlock screen's binding. inflate loads activity_enter_password without attaching it,
 * adds the root to the parent only when asked, and passes the root to bind. bind finds the
 * password field and then the button. It throws NullPointerException naming the first view it
 * cannot find, so a returned binding holds both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mironor.scanner.docs.pdf.R;

/** Binding of activity_enter_password: the password field and the unlock button. */
public final class EnterPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final Button button;

    private EnterPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText passwordInput,
            @NonNull Button button) {
        this.rootView = rootView;
        this.passwordInput = passwordInput;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_enter_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterPasswordBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so if passwordInput exists but button does not, the
        // message names button.
        int id = R.id.passwordInput;
        EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
        if (passwordInput != null) {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                // The cast requires the layout's root to be a LinearLayout.
                return new EnterPasswordBinding((LinearLayout) rootView, passwordInput, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
