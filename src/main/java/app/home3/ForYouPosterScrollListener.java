/*
 * Scroll listener that hides or shows the host activity's bottom bar from the vertical delta,
 * reaching the activity through the fragment's posterHost field cast to PostersBaseActivity.
 */
package app.home3;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.dialogs.PosterHostListener;

import mironor.scanner.docs.creations.ui.home.ForYouFragment;
import mironor.scanner.docs.creations.ui.home.PostersBaseActivity;

import kotlin.jvm.internal.Intrinsics;

// Hides the bottom bar when scrolling down and shows it again when scrolling up.
public final class ForYouPosterScrollListener extends RecyclerView.OnScrollListener {
    public final ForYouFragment fragment;

    public ForYouPosterScrollListener(ForYouFragment forYouFragment) {
        this.fragment = forYouFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ForYouFragment forYouFragment = this.fragment;
        // The threshold is 40 pixels per callback, so moves between -40 and 40 leave the bar
        // alone.
        if (dy > 40) {
            PosterHostListener posterHostListener = forYouFragment.posterHost;
            // Throws when posterHost is null; the cast requires the host to be a
            // PostersBaseActivity.
            Intrinsics.checkNotNull(posterHostListener);
            // The bar is hidden only while content is visible, so a long downward scroll triggers
            // one hide rather than many.
            if (((PostersBaseActivity)posterHostListener).isContentVisible) {
                PosterHostListener posterHostListener2 = forYouFragment.posterHost;
                if (posterHostListener2 != null) {
                    ((PostersBaseActivity)posterHostListener2).hideBottomBar();
                }
                return;
            }
        }
        if (dy < -40) {
            PosterHostListener posterHostListener = forYouFragment.posterHost;
            Intrinsics.checkNotNull(posterHostListener);
            // The bar is shown again only when the flag says content is hidden.
            if (!((PostersBaseActivity)posterHostListener).isContentVisible) {
                PosterHostListener posterHostListener3 = forYouFragment.posterHost;
                if (posterHostListener3 != null) {
                    ((PostersBaseActivity)posterHostListener3).showBottomBar();
                }
                return;
            }
        }
    }
}
