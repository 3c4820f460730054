package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the tools sheet of the document screen (ToolSheetDialog). Its holder only keeps it (and clears it on dismiss); no view of it is read
 * through the binding, so it holds just its root.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /** The premium badge and label of the sheet (VisibilityUpdater shows each only for a premium tool's limit record). */
    public View badge;
    public View label;

    public ItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
