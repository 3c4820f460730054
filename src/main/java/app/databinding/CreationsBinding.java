/*
 * Inflates activity_creations_main_screen with no parent and keeps its root FrameLayout and the
 * RecyclerView of creations. getRoot returns that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/** View binding of activity_creations_main_screen: the list of the creations screen. */
public final class CreationsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvCreations;

    private CreationsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCreations) {
        this.rootView = rootView;
        this.rvCreations = rvCreations;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreationsBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_creations_main_screen, null, false);
        // The list comes straight from findViewById with no check, so a layout without rvCreations
        // gives a null field. The cast throws if the root is not a FrameLayout.
        return new CreationsBinding((FrameLayout) root, root.findViewById(R.id.rvCreations));
    }
}
