package app.player;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Click handler for one carousel arrow. Each instance is fixed to one page position and one
 * direction, so the target page comes from that stored position and not from the pager's current
 * page.
 */
public final class ViewPagerNavListener implements View.OnClickListener {
    public final int direction;
    public final HomeCarouselPagerAdapter owner;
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
                ac.b_2.l(homeCarouselPagerAdapter, "this$0");
                ViewPager viewPager = homeCarouselPagerAdapter.itemListener.pagerHost.viewPager;
                if (viewPager == null) {
                    ac.b_2.E("viewPager");
                    throw null;
                }
                viewPager.v = false;
                // From position 3 this targets page 2; the forward branch below targets page 4.
                // With no pager, the click ends in an exception and does not move.
                viewPager.w(current - 1, 0, true, false);
                return;
            default:
                ac.b_2.l(homeCarouselPagerAdapter, "this$0");
                ViewPager viewPager2 = homeCarouselPagerAdapter.itemListener.pagerHost.viewPager;
                if (viewPager2 == null) {
                    ac.b_2.E("viewPager");
                    throw null;
                }
                viewPager2.v = false;
                viewPager2.w(current + 1, 0, true, false);
                return;
        }
    }
}
