/*
 * Looks up the child views of one document row once, so they can be bound without repeated
 * findViewById calls. The constructor resolves fifteen views by id under the given row view,
 * checks each result is non-null and casts it to its widget type. Every field is final and set
 * only there. A missing id stops construction with a message naming the failed lookup, and a view
 * of another widget type throws ClassCastException.
 */
package app.folder.tasks;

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
 * A plain holder class that does not extend RecyclerView.ViewHolder; it only caches view
 * references and holds no row data.
 */
public final class DocumentItemHolder {
    public final CardView cardView;
    public final RelativeLayout mainLayout;
    public final LinearLayout bannerLayout;
    public final ImageView itemImage;
    public final TextView itemText;
    public final TextView dateText;
    public final ImageButton moreButton;
    public final ImageView selectorIcon;
    public final LinearLayout folderLayout;
    public final TextView folderName;
    public final ImageView cloudBackupIcon;
    /**
     * Kept as a plain View, unlike the other fields, so the layout may use any widget type for
     * ll_cloud.
     */
    public final View cloudLayout;
    public final CircularProgressIndicator cloudProgress;
    public final ImageView lockIcon;
    public final TextView saveToCloudText;

    /**
     * view must be a row root whose subtree contains every id used below, because findViewById
     * searches only that subtree.
     */
    public DocumentItemHolder(View view) {
        View cardViewRaw = view.findViewById(R.id.card_view);
        // Each lookup is checked right away, so a layout lacking an id fails here rather than
        // later when the row is bound.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardViewRaw, "view.findViewById(R.id.card_view)");
        this.cardView = (CardView) cardViewRaw;
        View mainLayoutRaw = view.findViewById(R.id.rl_main);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mainLayoutRaw, "view.findViewById(R.id.rl_main)");
        this.mainLayout = (RelativeLayout) mainLayoutRaw;
        View bannerLayoutRaw = view.findViewById(R.id.rlBanner);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bannerLayoutRaw, "view.findViewById(R.id.rlBanner)");
        this.bannerLayout = (LinearLayout) bannerLayoutRaw;
        View itemImageRaw = view.findViewById(R.id.docs_item_image_internal);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemImageRaw, "view.findViewById(R.id.docs_item_image_internal)");
        this.itemImage = (ImageView) itemImageRaw;
        View itemTextRaw = view.findViewById(R.id.docs_item_text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemTextRaw, "view.findViewById(R.id.docs_item_text)");
        this.itemText = (TextView) itemTextRaw;
        View dateTextRaw = view.findViewById(R.id.docs_date_text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateTextRaw, "view.findViewById(R.id.docs_date_text)");
        this.dateText = (TextView) dateTextRaw;
        View moreButtonRaw = view.findViewById(R.id.document_more);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moreButtonRaw, "view.findViewById(R.id.document_more)");
        this.moreButton = (ImageButton) moreButtonRaw;
        View selectorIconRaw = view.findViewById(R.id.ivSelector);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectorIconRaw, "view.findViewById(R.id.ivSelector)");
        this.selectorIcon = (ImageView) selectorIconRaw;
        View folderLayoutRaw = view.findViewById(R.id.llFolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(folderLayoutRaw, "view.findViewById(R.id.llFolder)");
        this.folderLayout = (LinearLayout) folderLayoutRaw;
        View folderNameRaw = view.findViewById(R.id.tvFolderName);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(folderNameRaw, "view.findViewById(R.id.tvFolderName)");
        this.folderName = (TextView) folderNameRaw;
        View cloudBackupIconRaw = view.findViewById(R.id.cloud_backup);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cloudBackupIconRaw, "view.findViewById(R.id.cloud_backup)");
        this.cloudBackupIcon = (ImageView) cloudBackupIconRaw;
        View cloudLayoutRaw = view.findViewById(R.id.ll_cloud);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cloudLayoutRaw, "view.findViewById(R.id.ll_cloud)");
        // No cast is applied, so any view type is accepted for this id.
        this.cloudLayout = cloudLayoutRaw;
        View cloudProgressRaw = view.findViewById(R.id.cloud_progress);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cloudProgressRaw, "view.findViewById(R.id.cloud_progress)");
        // The layout must supply the Material CircularProgressIndicator here; a plain ProgressBar
        // would fail the cast.
        this.cloudProgress = (CircularProgressIndicator) cloudProgressRaw;
        View lockIconRaw = view.findViewById(R.id.ivLockIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lockIconRaw, "view.findViewById(R.id.ivLockIcon)");
        this.lockIcon = (ImageView) lockIconRaw;
        View saveToCloudTextRaw = view.findViewById(R.id.tvSaveToCloud);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saveToCloudTextRaw, "view.findViewById(R.id.tvSaveToCloud)");
        // Last lookup; once it passes, every field is non-null for the holder's whole life.
        this.saveToCloudText = (TextView) saveToCloudTextRaw;
    }
}
