package app.home3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.creations.R;

/** A heading of the business list (popular ones, or all businesses). */
public final class HeadingViewHolder extends RecyclerView.ViewHolder {
    public final TextView headingText;

    public HeadingViewHolder(View itemView) {
        super(itemView);
        this.headingText = (TextView) itemView.findViewById(R.id.business_option_heading);
    }
}
