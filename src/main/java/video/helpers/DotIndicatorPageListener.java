/*
 * Updates the row of page-indicator dots when the video ViewPager selects a page. Only
 * onPageSelected does anything: it uses the fragment's currentPosition to choose which dots to
 * reset and then marks the selected dot active.
 */
package video.helpers;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;

import mironor.scanner.docs.core.R;
import mironor.scanner.docs.core.ui.video.VideoViewFragment;

/**
 * DotIndicatorPageListener — keeps the page-indicator dot row in sync when the
 * video ViewPager changes page.
 */
public final class DotIndicatorPageListener implements ViewPager.OnPageChangeListener {

    public final ImageView[] dots;

    public final VideoViewFragment fragment;

    public DotIndicatorPageListener(VideoViewFragment fragment, ImageView[] dots) {
        this.fragment = fragment;
        this.dots = dots;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override

    public void onPageSelected(int position) {
        // previousPosition is only read here; this listener never updates
        // fragment.currentPosition.
        int previousPosition = fragment.currentPosition;

        // Reset every dot below previousPosition to inactive
        for (int i = 0; i < previousPosition; i++) {
            ImageView dot = dots[i];
            if (dot != null) {
                // requireContext throws if the fragment is no longer attached when a page is
                // selected.
                dot.setImageDrawable(
                        ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.non_active_dot));
            }
        }

        // Set newly active dot
        ImageView active = dots[position];
        // position must be a valid index into dots, or the lookup throws; null slots are skipped.
        // Example: with previousPosition 3 and position 1, dots 0, 1 and 2 become inactive and
        // then dot 1 becomes active.
        if (active != null) {
            active.setImageDrawable(
                    ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.active_dot));
        }
    }
}
