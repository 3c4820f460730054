/*
 * Inflates or binds edit_text for one movable text box. inflate loads the layout without attaching
 * it, adds it to the parent when asked, and passes the root to bind. bind finds the container, the
 * text and the four corner handles by id. Several fields share one object: sbvEditText and
 * textView; sbvEditTextContainer, container and contentFrame; and bottomRightHandle and
 * bottomHandle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of edit_text: a movable box of the draw tool, its content inside its container and the
 * four corner handles.
 */
public final class EditTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout sbvEditTextContainer;
    @NonNull
    public final TextView sbvEditText;
    /** The text and its container under the names the size seek bar (ToolSeekBarListener) reads. */
    public final TextView textView;
    public final RelativeLayout container;
    @NonNull
    public final ImageView topLeftHandle;
    @NonNull
    public final ImageView topRightHandle;
    @NonNull
    public final ImageView bottomLeftHandle;
    @NonNull
    public final ImageView bottomRightHandle;
    /** The names the resize handlers (app.callbacks.SwitchTask) use: the frame and the bottom handle. */
    @NonNull
    public final RelativeLayout contentFrame;
    /**
     * Set to the bottom-right corner handle, so a touch listener set through either name replaces
     * one set through the other.
     */
    @NonNull
    public final ImageView bottomHandle;

    private EditTextBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout sbvEditTextContainer, @NonNull TextView sbvEditText,
            @NonNull ImageView topLeftHandle, @NonNull ImageView topRightHandle,
            @NonNull ImageView bottomLeftHandle, @NonNull ImageView bottomRightHandle) {
        this.rootView = rootView;
        this.sbvEditTextContainer = sbvEditTextContainer;
        this.sbvEditText = sbvEditText;
        this.textView = sbvEditText;
        this.container = sbvEditTextContainer;
        this.topLeftHandle = topLeftHandle;
        this.topRightHandle = topRightHandle;
        this.bottomLeftHandle = bottomLeftHandle;
        this.bottomRightHandle = bottomRightHandle;
        this.contentFrame = sbvEditTextContainer;
        this.bottomHandle = bottomRightHandle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if there is one, only supplies layout params here. attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextBinding bind(@NonNull View rootView) {
        // Uses findViewById with no checks, so a missing id leaves its field null instead of
        // failing here. The root must be a RelativeLayout or the cast throws.
        return new EditTextBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.sbvEditTextContainer),
                rootView.findViewById(R.id.sbvEditText),
                rootView.findViewById(R.id.topLeftHandle),
                rootView.findViewById(R.id.topRightHandle),
                rootView.findViewById(R.id.bottomLeftHandle),
                rootView.findViewById(R.id.bottomRightHandle));
    }
}
