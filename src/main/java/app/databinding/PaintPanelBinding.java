/*
 * Abstract data-binding base for a panel with three nested paint-button bindings, a colour list
 * and a LinearLayout container. The constructor hands the root to ViewDataBinding with three local
 * field slots, one for each button, and then stores the views. The static inflate method goes
 * through DataBindingUtil, which returns the concrete binding class registered for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;

public abstract class PaintPanelBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS;

    @NonNull
    public final PaintButtonBinding blueButton;

    @NonNull
    public final PaintButtonBinding greenButton;

    @NonNull
    public final LinearLayout paintContainer;

    @NonNull
    public final RecyclerView colorList;

    @NonNull
    public final PaintButtonBinding redButton;

    static {
        BINDING_FLAGS = 0;
    }

    public PaintPanelBinding(Object _bindingComponent, View _root
            , PaintButtonBinding blueButton
            , PaintButtonBinding greenButton
            , PaintButtonBinding redButton
            , RecyclerView colorList
            , LinearLayout paintContainer
    ) {
        // The three slots match the three button bindings, whose change callbacks in the subclass
        // use local field IDs 0, 1 and 2.
        super(_bindingComponent, _root, 3
        );
        this.blueButton = blueButton;
        this.greenButton = greenButton;
        this.redButton = redButton;
        this.colorList = colorList;
        this.paintContainer = paintContainer;
    }

    /** The recent-signature screen's panel (activity_recent_signature), built by the data-binding mapper. */
    @NonNull
    public static PaintPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, mironor.scanner.docs.pdf.R.layout.activity_recent_signature, null, false);
    }

}
