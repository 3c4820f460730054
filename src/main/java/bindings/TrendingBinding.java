package bindings;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.core.common.NetworkErrorScreen;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Binding of the trending posters page (layout_new_trending_posters), built by
 * NewPosterTrendingFragment from the views it looks up: the error screen, the konfetti view, the
 * loading bar, the posters list and the tags dropdown that TrendingScrollListener hides while the
 * tags row is on screen.
 */
public final class TrendingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NetworkErrorScreen errorScreen;
    @NonNull
    public final KonfettiView konfettiView;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvTagsDropdown;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TrendingBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkErrorScreen errorScreen,
            @NonNull KonfettiView konfettiView, @NonNull ProgressBar pbLoading, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView rvTagsDropdown, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.errorScreen = errorScreen;
        this.konfettiView = konfettiView;
        this.pbLoading = pbLoading;
        this.recyclerView = recyclerView;
        this.rvTagsDropdown = rvTagsDropdown;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
