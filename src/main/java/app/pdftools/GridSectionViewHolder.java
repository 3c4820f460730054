/*
 * Holds one grid-style section row of the tools menu. It looks up the title, an action container,
 * a button and a GridView once, at construction. It also keeps the country detector and listener
 * that the binding code passes on to each grid's PdfToolsAdapter.
 */
package app.pdftools;

import mironor.scanner.docs.pdf.R;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.config.CountryDetector;

public final class GridSectionViewHolder extends RecyclerView.ViewHolder {

    public final Button actionButton;

    public final ConstraintLayout container;

    /**
     * Passed unchanged to the PdfToolsAdapter built for this row's grid.
     */
    public final CountryDetector countryCodeProvider;

    /**
     * ToolItemClickListener takes the activity from this listener to launch the menu task when the
     * container or button is tapped.
     */
    public final PdfToolPermissions itemListener;

    public final GridView gridView;

    public final TextView titleView;

    public GridSectionViewHolder(CountryDetector countryCodeProvider, View itemView, PdfToolPermissions itemListener) {
        super(itemView);
        this.countryCodeProvider = countryCodeProvider;
        this.itemListener = itemListener;
        this.titleView = (TextView) itemView.findViewById(R.id.rvFeatureAdsTvTitle2);
        this.container = (ConstraintLayout) itemView.findViewById(R.id.llRewardAdActions2);
        this.actionButton = (Button) itemView.findViewById(R.id.btnFreeReward);
        this.gridView = (GridView) itemView.findViewById(R.id.gvApps);
    }
}
