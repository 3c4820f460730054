package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of one paint button (item_paint_button), as the paint panel (PaintPanelBinding)
 * includes it three times: its icon, its label and its root. ItemPaintButtonBinding is the class the
 * data-binding mapper builds.
 */
public abstract class PaintButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected PaintButtonBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView icon, AppCompatTextView label, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.rootLayout = rootLayout;
    }
}
