package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the PDF tool intro screen (CompressMiddleLayerActivity, which looks its views up
 * and builds it): the tool's icon, title, subtitle and Hindi description, the action text and the
 * start button.
 */
public final class CompressMiddleLayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnStartTool;
    @NonNull
    public final ImageView ivToolIcon;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvToolTitle;
    @NonNull
    public final TextView tvToolDescriptionHindi;
    @NonNull
    public final TextView tvToolSubtitle;

    public CompressMiddleLayerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStartTool,
            @NonNull ImageView ivToolIcon, @NonNull TextView tvAction, @NonNull TextView tvToolTitle,
            @NonNull TextView tvToolDescriptionHindi, @NonNull TextView tvToolSubtitle) {
        this.rootView = rootView;
        this.btnStartTool = btnStartTool;
        this.ivToolIcon = ivToolIcon;
        this.tvAction = tvAction;
        this.tvToolTitle = tvToolTitle;
        this.tvToolDescriptionHindi = tvToolDescriptionHindi;
        this.tvToolSubtitle = tvToolSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
