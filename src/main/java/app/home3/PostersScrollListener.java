/*
 * Turns vertical scroll distances in the trending posters list into show or hide calls on the
 * hosting posters activity. The fragment's analyticsListener must be that activity. Its
 * isContentVisible flag decides whether a call is needed, so slideOutContent or slideInContent
 * runs only when the content is not already in that state.
 */
package app.home3;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.creations.ui.home.PostersBaseActivity;
import mironor.scanner.docs.creations.ui.home.PostersTrendingFragment;

import app.editor.dialogs.PosterHostListener;

import kotlin.jvm.internal.Intrinsics;

public final class PostersScrollListener extends RecyclerView.OnScrollListener {
    public final PostersTrendingFragment fragment;

    public PostersScrollListener(PostersTrendingFragment postersTrendingFragment) {
        this.fragment = postersTrendingFragment;
    }

    // Slides the content out on a downward scroll and back in on an upward one.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        PostersTrendingFragment fragment = this.fragment;
        // Movements within 20 pixels either way do nothing: for example, dy 35 with the content
        // visible slides it out, dy 10 is ignored, and dy -25 with the content hidden slides it
        // back in.
        if (dy > 20) {
            PosterHostListener listener = fragment.analyticsListener;
            // A null listener throws here once the threshold is passed, and the cast below needs a
            // PostersBaseActivity.
            Intrinsics.checkNotNull(listener);
            if (((PostersBaseActivity) listener).isContentVisible) {
                PosterHostListener listener2 = fragment.analyticsListener;
                if (listener2 != null) {
                    ((PostersBaseActivity) listener2).slideOutContent();
                }
                // A large downward scroll stops here; if the content was already hidden it falls
                // through, but the dy < -20 test then fails.
                return;
            }
        }
        if (dy < -20) {
            PosterHostListener listener3 = fragment.analyticsListener;
            Intrinsics.checkNotNull(listener3);
            if (!((PostersBaseActivity) listener3).isContentVisible) {
                PosterHostListener listener4 = fragment.analyticsListener;
                if (listener4 != null) {
                    ((PostersBaseActivity) listener4).slideInContent();
                }
            }
        }
    }
}
