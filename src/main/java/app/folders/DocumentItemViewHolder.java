/*
 * Looks up each view of a document list item by id once, in the constructor. It keeps the
 * references in final fields so binding code can reuse them without searching the view hierarchy
 * again.
 */
package app.folders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import mironor.scanner.docs.pdf.R;

/**
 * Holds view references for a document item.
 */
public class DocumentItemViewHolder {
    public final CardView cardView;
    public final RelativeLayout rootLayout;
    public final ImageView thumbnailImage;                // Document preview
    public final TextView titleText;                     // Document name
    public final TextView dateText;                      // Document date
    public final ImageButton moreButton;                 // Options menu
    public final ImageView selectorImage;                // Selection indicator
    public final LinearLayout folderLayout;             // Folder container
    public final TextView folderNameText;               // Folder name
    public final TextView saveToCloudText;              // Cloud status text
    public final TextView resultCountText;              // Search result count
    public final View resultCountLayout;                // Result count container
    public final ImageView cloudBackupIcon;             // Cloud backup indicator
    public final CircularProgressIndicator cloudProgress; // Upload progress

    public final ImageView lockIcon;                   // Lock indicator

    /**
     * cloudLayout comes from ll_cloud and cloudRootLayout from rlCloud. They are separate lookups
     * and do not refer to the same view.
     */
    public final View cloudLayout;
    public final View cloudRootLayout;

    /**
     * findViewById returns null when the given view has no descendant with that id, so a field is
     * null for a layout that lacks it. Each result is cast to its field's type, and a view of
     * another class fails with ClassCastException. The lookups run in a different order from the
     * field declarations; this has no effect because each lookup is independent.
     */
    public DocumentItemViewHolder(View view) {
        cardView = view.findViewById(R.id.card_view);
        rootLayout = view.findViewById(R.id.rl_main);
        thumbnailImage = view.findViewById(R.id.docs_item_image_internal);
        titleText = view.findViewById(R.id.docs_item_text);
        dateText = view.findViewById(R.id.docs_date_text);
        moreButton = view.findViewById(R.id.document_more);
        selectorImage = view.findViewById(R.id.ivSelector);
        folderLayout = view.findViewById(R.id.llFolder);
        folderNameText = view.findViewById(R.id.tvFolderName);
        cloudBackupIcon = view.findViewById(R.id.cloud_backup);
        cloudRootLayout = view.findViewById(R.id.rlCloud);
        cloudProgress = view.findViewById(R.id.cloud_progress);
        lockIcon = view.findViewById(R.id.ivLockIcon);
        resultCountText = view.findViewById(R.id.tvResultCount);
        resultCountLayout = view.findViewById(R.id.llResultCount);
        saveToCloudText = view.findViewById(R.id.tvSaveToCloud);
        cloudLayout = view.findViewById(R.id.ll_cloud);
    }
}
