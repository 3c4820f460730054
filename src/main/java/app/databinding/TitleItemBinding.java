/*
 * Abstract data-binding base for a list item with an image, a text view and a ConstraintLayout;
 * the constructor forwards the root to ViewDataBinding with no observable local fields and keeps
 * the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatTextView textView;

    static {
        BINDING_FLAGS = 0;
    }

    public TitleItemBinding(View _root
            , AppCompatImageView imageView
            , AppCompatTextView textView
            , ConstraintLayout constraintLayout
            , Object _bindingComponent
        ) {
        // With zero local field slots, subclasses have no observed fields for onFieldChange to
        // handle.
        super(_bindingComponent, _root, 0
        );
        this.imageView = imageView;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
    }

}
