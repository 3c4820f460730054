package app.home3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.creations.R;

/** A popular business card: its picture and name; the card takes the list's popular width. */
public final class PopularBusinessViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView image;
    public final TextView nameText;

    public PopularBusinessViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.cl_outer_popular_business);
        this.image = (ImageView) itemView.findViewById(R.id.iv_business_display);
        this.nameText = (TextView) itemView.findViewById(R.id.business_name);
    }
}
