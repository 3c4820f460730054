package app.home3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.creations.R;

/** A row of the full business list: its name, the "others" arrow, its selected tick, the row. */
public final class AllBusinessViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView nameText;
    public final View othersIcon;
    public final View selectedIcon;

    public AllBusinessViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.cl_outer_suggested_business);
        this.nameText = (TextView) itemView.findViewById(R.id.business_name);
        this.othersIcon = itemView.findViewById(R.id.arrow);
        this.selectedIcon = itemView.findViewById(R.id.img_selected);
    }
}
