/*
 * Builds the password-creation screen's binding. inflate loads activity_create_password without
 * attaching it, adds the root to the parent only when asked, then hands the root to bind. bind
 * finds the two EditTexts and then the button. It throws NullPointerException naming the first
 * required view it cannot find, so a returned binding always holds all three.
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

/** Binding of activity_create_password: the password, its confirmation and the save button. */
public final class CreatePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final Button button;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private CreatePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText firstInput,
            @NonNull EditText secondInput, @NonNull Button button) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, so the parent only supplies
        // layout params and the attach happens once below. With attachToParent true the parent
        // must not be null.
        View root = inflater.inflate(R.layout.activity_create_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatePasswordBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the exception names the missing view. If
        // firstInput is found but secondInput is not, the message names secondInput.
        int id = R.id.firstInput;
        EditText firstInput = ViewBindings.findChildViewById(rootView, id);
        if (firstInput != null) {
            id = R.id.secondInput;
            EditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput != null) {
                id = R.id.button;
                Button button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    return new CreatePasswordBinding((LinearLayout) rootView, firstInput, secondInput, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
