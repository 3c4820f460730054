/*
 * Holder for the last row of ToolSectionAdapter. It keeps the LinearLayout that the adapter wires
 * to a ClickHandler as the row's button.
 */
package app.pdftools;

import mironor.scanner.docs.pdf.R;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class WhatsAppViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout whatsAppButton;

    public WhatsAppViewHolder(View itemView) {
        super(itemView);
        this.whatsAppButton = (LinearLayout) itemView.findViewById(R.id.ll_normal_search);
    }
}
