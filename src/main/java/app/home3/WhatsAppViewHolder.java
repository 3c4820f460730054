package app.home3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.creations.R;

/** The business list's footer: the "WhatsApp us" button, for a business not in the list. */
public final class WhatsAppViewHolder extends RecyclerView.ViewHolder {
    public final View whatsAppButton;

    public WhatsAppViewHolder(View itemView) {
        super(itemView);
        this.whatsAppButton = itemView.findViewById(R.id.ll_whatsapp_us);
    }
}
