/*
 * Click handler for a carousel's arrow buttons that moves the home fragment's ViewPager one page
 * away from the position captured at construction, with the change animated.
 */
package app.player;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerNavListener implements View.OnClickListener {
    public final int direction;
    public final HomeCarouselPagerAdapter owner;
    /**
     * Fixed when the listener is built, so each click steps from this value rather than from the
     * pager's current item.
     */
    public final int position;

    public ViewPagerNavListener(HomeCarouselPagerAdapter homeCarouselPagerAdapter, int position, int direction) {
        this.direction = direction;
        this.owner = homeCarouselPagerAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int current = this.position;
        HomeCarouselPagerAdapter homeCarouselPagerAdapter = this.owner;
        // 0 pages back, any other value pages forward
        switch (this.direction) {
            case 0:
                Intrinsics.checkNotNullParameter(homeCarouselPagerAdapter, "this$0");
                // viewPager is a lateinit property; reading it before the fragment assigns it
                // throws UninitializedPropertyAccessException, so the throw null below never runs.
                ViewPager viewPager = homeCarouselPagerAdapter.itemListener.fragment.viewPager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // On position 0 this asks for page -1, which ViewPager clamps to the first page.
                viewPager.setCurrentItem(current - 1, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(homeCarouselPagerAdapter, "this$0");
                ViewPager viewPager2 = homeCarouselPagerAdapter.itemListener.fragment.viewPager;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // A request past the last page is likewise clamped by ViewPager to the last one.
                viewPager2.setCurrentItem(current + 1, true);
                return;
        }
    }
}
