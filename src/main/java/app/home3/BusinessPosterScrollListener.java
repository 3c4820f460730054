/*
 * Scroll listener that toggles the host activity's bottom bar by vertical scroll delta, reaching
 * the activity through the fragment's listener field, which it casts to PostersBaseActivity to
 * read its content-visibility flag.
 */
package app.home3;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.dialogs.PosterHostListener;

import mironor.scanner.docs.creations.ui.home.BusinessPosterFragment;
import mironor.scanner.docs.creations.ui.home.PostersBaseActivity;

import kotlin.jvm.internal.Intrinsics;

// Hides the bottom bar when scrolling down and shows it again when scrolling up.
public final class BusinessPosterScrollListener extends RecyclerView.OnScrollListener {
    public final BusinessPosterFragment fragment;

    public BusinessPosterScrollListener(BusinessPosterFragment businessPosterFragment) {
        this.fragment = businessPosterFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        BusinessPosterFragment businessPosterFragment = this.fragment;
        // Only moves larger than 20 pixels in a single callback count, so small jitters between
        // -20 and 20 change nothing.
        if (dy > 20) {
            PosterHostListener posterHostListener = businessPosterFragment.listener;
            // Throws if the fragment has no listener; the cast also requires that listener to be a
            // PostersBaseActivity.
            Intrinsics.checkNotNull(posterHostListener);
            // Hiding only while content is visible avoids calling hideBottomBar on every scroll
            // event of a long fling.
            if (((PostersBaseActivity) posterHostListener).isContentVisible) {
                PosterHostListener posterHostListener2 = businessPosterFragment.listener;
                if (posterHostListener2 != null) {
                    ((PostersBaseActivity) posterHostListener2).hideBottomBar();
                }
                return;
            }
        }
        if (dy < -20) {
            PosterHostListener posterHostListener3 = businessPosterFragment.listener;
            Intrinsics.checkNotNull(posterHostListener3);
            // Likewise showBottomBar runs only when isContentVisible is false.
            if (!((PostersBaseActivity) posterHostListener3).isContentVisible) {
                PosterHostListener posterHostListener4 = businessPosterFragment.listener;
                if (posterHostListener4 != null) {
                    ((PostersBaseActivity) posterHostListener4).showBottomBar();
                }
            }
        }
    }
}
