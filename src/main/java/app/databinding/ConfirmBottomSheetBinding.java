package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the home screen's confirm bottom sheet, the "restore your documents" prompt
 * (HomeCallback builds it from the views it looks up, under the name DialogRestoreDocumentsBinding):
 * the restore button, the message and the dismiss text. ConfirmBottomSheet holds it while shown.
 */
public final class ConfirmBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnRestore;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvDismiss;

    public ConfirmBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRestore,
            @NonNull TextView tvMessage, @NonNull TextView tvDismiss) {
        this.rootView = rootView;
        this.btnRestore = btnRestore;
        this.tvMessage = tvMessage;
        this.tvDismiss = tvDismiss;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
