package app.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import mironor.scanner.docs.pdf.R;

/**
 * The views of one document row (layout item_file), looked up once per holder: the card and its
 * click overlay, the selection check, the menu button, and the upload state (placeholder icon,
 * status text, progress indicator) that DocumentListAdapter switches between.
 */
public final class HeaderHolder {
    public final View container;
    public final View cardView;
    public final View clickOverlay;
    public final View moreButton;
    public final ImageView checkIcon;
    public final ImageView placeholderIcon;
    public final TextView statusText;
    public final CircularProgressIndicator progressIndicator;
    /** The document's thumbnail, name, date, folder (its row and label) and lock icon. */
    public final ImageView thumbnail;
    public final TextView nameText;
    public final TextView dateText;
    public final View folderInfo;
    public final TextView folderLabel;
    public final ImageView lockIcon;

    public HeaderHolder(View itemView) {
        this.container = itemView;
        this.cardView = itemView.findViewById(R.id.cardView);
        this.clickOverlay = itemView.findViewById(R.id.clickOverlay);
        this.moreButton = itemView.findViewById(R.id.ibMore);
        this.checkIcon = itemView.findViewById(R.id.ivCheck);
        this.placeholderIcon = itemView.findViewById(R.id.ivPlaceholder);
        this.statusText = itemView.findViewById(R.id.tvUploadStatus);
        this.progressIndicator = itemView.findViewById(R.id.progressIndicator);
        this.thumbnail = itemView.findViewById(R.id.ivThumbnail);
        this.nameText = itemView.findViewById(R.id.tvFileName);
        this.dateText = itemView.findViewById(R.id.tvDateTime);
        this.folderInfo = itemView.findViewById(R.id.llFolderInfo);
        this.folderLabel = itemView.findViewById(R.id.tvFolderName);
        this.lockIcon = itemView.findViewById(R.id.ivLockIcon);
    }
}
