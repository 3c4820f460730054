/*
 * Holds one list-style section row. It caches the title and the ListView found in the inflated
 * layout, and keeps the country detector and listener that ToolSectionAdapter hands to the list's
 * PdfToolsAdapter.
 */
package app.pdftools;

import mironor.scanner.docs.pdf.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.config.CountryDetector;

public final class ListSectionViewHolder extends RecyclerView.ViewHolder {

    public final CountryDetector countryCodeProvider;

    /**
     * Kept so the binder can find the expand container inside this row.
     */
    public final View itemView;

    public final ListView listView;

    public final PdfToolPermissions itemListener;

    public final TextView titleView;

    public ListSectionViewHolder(CountryDetector countryCodeProvider, View itemView, PdfToolPermissions itemListener) {
        super(itemView);
        this.countryCodeProvider = countryCodeProvider;
        this.itemView = itemView;
        this.itemListener = itemListener;
        LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.ligdtStart);
        this.titleView = (TextView) itemView.findViewById(R.id.rvFeatureAdsTvTitle2);
        this.listView = (ListView) itemView.findViewById(R.id.lvApps);
    }
}
