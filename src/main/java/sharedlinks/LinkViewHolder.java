/*
 * Finds a shared-link row's views once, when the holder is created. SharedLinksAdapter can then
 * fill the title, folder name, days left and thumbnail on each bind without searching the layout
 * again.
 */
package sharedlinks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import mironor.scanner.docs.pdf.R;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView ownerText;
    public final TextView expiryText;
    public final ConstraintLayout itemContainer;

    public LinkViewHolder(View view) {
        super(view);
        this.rootView = view;
        // Each cast requires the inflated layout to use these view types. A different type throws
        // ClassCastException, and a missing id leaves the field null.
        View findViewById = view.findViewById(R.id.iv_shared_link_thumb);
        this.thumbnail = (ImageView) findViewById;
        ImageView iconView = (ImageView) view.findViewById(R.id.iv_shared_link_icon);
        View findViewById2 = view.findViewById(R.id.tv_shared_link_title);
        this.titleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_shared_link_owner);
        this.ownerText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_shared_link_expiry);
        this.expiryText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.rootItemView);
        this.itemContainer = (ConstraintLayout) findViewById5;
    }
}
