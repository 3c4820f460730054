/*
 * Holds a prompt sheet's root and its two buttons and two texts, all supplied by the caller. There
 * is no inflate or bind, so the caller must find each view and pass it in order; getRoot returns
 * the sheet root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of prompt_dialog, the sheet shown before a PDF tool opens (OptionsBottomSheet):
 * pdfToolsPrompt looks its views up and builds it.
 */
public final class PromptDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The two Buttons and two TextViews share types, so passing them in the wrong order compiles
     * and binds silently to the wrong fields.
     */
    public PromptDialogBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
