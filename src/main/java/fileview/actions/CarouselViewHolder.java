/*
 * Row holder for the carousel section that looks up its ViewPager2 once, so binding code can reuse
 * viewPager without searching the view again.
 */
package fileview.actions;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import mironor.scanner.docs.pdf.R;

public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public final ViewPager2 viewPager;

    public CarouselViewHolder(View view) {
        super(view);
        LinearLayout carouselContainer = (LinearLayout) view.findViewById(R.id.carousel);
        // findViewById returns null when the layout lacks this id, so viewPager can be null.
        this.viewPager = (ViewPager2) view.findViewById(R.id.cameraViewPager);
    }
}
