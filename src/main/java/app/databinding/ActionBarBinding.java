/*
 * Holds direct references to the four views of the folder-name sheet, so callers need no repeated
 * lookups. inflate creates the layout and passes it to bind, which fills the fields once, and
 * getRoot returns the LinearLayout to show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * Binding of bottom_sheet_folder_name, the folder-name sheet (FolderNameDialog): the name field,
 * the remaining-characters counter with its label, and the save button.
 */
public final class ActionBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView counterView;

    @NonNull
    public final TextView counterLabel;

    @NonNull
    public final Button saveButton;

    /**
     * Private: instances come only from bind, either directly or through inflate.
     */
    private ActionBarBinding(@NonNull LinearLayout rootView, @NonNull EditText nameInput,
            @NonNull TextView counterView, @NonNull TextView counterLabel, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.counterView = counterView;
        this.counterLabel = counterLabel;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself (false). When attachToParent is true the
        // root is added to parent here, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_folder_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View root) {
        // The root is cast to LinearLayout, so bind accepts only a LinearLayout root and throws
        // ClassCastException for any other. Each child comes from findViewById by its id, and bind
        // makes no presence check of its own.
        return new ActionBarBinding((LinearLayout) root,
                root.<EditText>findViewById(R.id.folder_name_input),
                root.<TextView>findViewById(R.id.folder_name_counter),
                root.<TextView>findViewById(R.id.folder_name_counter_label),
                root.<Button>findViewById(R.id.folder_name_save));
    }
}
