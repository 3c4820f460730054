/*
 * Holds the views of one document row in a RecyclerView, looked up once by id at creation,
 * together with a reference to a CardListAdapter.
 */
package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import mironor.scanner.docs.pdf.R;
import org.jetbrains.annotations.NotNull;

public final class DocumentViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardListAdapter listener;
    public final ImageView thumbnail;
    public final TextView nameText;
    public final TextView dateText;
    public final ProgressBar progressBar;
    public final TextView sizeText;
    public final TextView pagesText;
    public final TextView statusText;

    public DocumentViewHolder(CardListAdapter listener, @NotNull View view) {
        super(view);
        this.listener = listener;

        // These lookups are not checked. An id missing from the layout leaves its field null, and
        // the failure shows up only when code reads that field.
        thumbnail = view.findViewById(R.id.ivThumbnail);
        nameText = view.findViewById(R.id.tv_doc_name);
        dateText = view.findViewById(R.id.tvDateTime);
        progressBar = view.findViewById(R.id.progressBar);
        sizeText = view.findViewById(R.id.tvDocSize);
        pagesText = view.findViewById(R.id.tvDocPages);
        statusText = view.findViewById(R.id.tvDocStatus);
    }

    public static final int ITEM_TYPE = 0;
}
