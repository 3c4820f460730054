/*
 * Finds the twelve views of a document or folder card row once, when the holder is created, so
 * later binding code reaches them through one FolderRowBinding with no repeated lookups. Every
 * view is looked up and null-checked before any is cast and stored, so a layout missing one of
 * these ids fails at construction. The error message names the id that was missing.
 */
package app.folder.tasks;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.FolderRowBinding;
import kotlin.jvm.internal.Intrinsics;
import mironor.scanner.docs.pdf.R;

public final class FolderCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled completely in the constructor and final; each of its twelve view fields refers to a
     * view inside this holder's itemView.
     */
    public final FolderRowBinding binding;

    public FolderCardViewHolder(View view) {
        super(view);
        // The binding starts empty and is filled field by field below; it is stored in the holder
        // only after every cast has succeeded.
        FolderRowBinding folderRowBinding = new FolderRowBinding();
        View findViewById = view.findViewById(R.id.card_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.card_view)");
        View findViewById2 = view.findViewById(R.id.rl_main);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.rl_main)");
        View findViewById3 = view.findViewById(R.id.rlBanner);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.rlBanner)");
        View findViewById4 = view.findViewById(R.id.docs_item_image_internal);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.docs_item_image_internal)");
        View findViewById5 = view.findViewById(R.id.docs_item_text);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.docs_item_text)");
        View findViewById6 = view.findViewById(R.id.docs_date_text);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.docs_date_text)");
        View findViewById7 = view.findViewById(R.id.document_more);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.document_more)");
        View findViewById8 = view.findViewById(R.id.ivSelector);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.ivSelector)");
        View findViewById9 = view.findViewById(R.id.llFolder);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.llFolder)");
        View findViewById10 = view.findViewById(R.id.tvFolderName);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.tvFolderName)");
        View findViewById11 = view.findViewById(R.id.ll_cloud);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.ll_cloud)");
        View findViewById12 = view.findViewById(R.id.cloud_backup);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.cloud_backup)");
        // A cast throws ClassCastException if the layout declares a view of another type, e.g.
        // card_view as something other than a CardView.
        folderRowBinding.cardView = (CardView) findViewById;
        folderRowBinding.mainLayout = (RelativeLayout) findViewById2;
        folderRowBinding.banner = (LinearLayout) findViewById3;
        folderRowBinding.itemImage = (ImageView) findViewById4;
        folderRowBinding.itemText = (TextView) findViewById5;
        folderRowBinding.dateText = (TextView) findViewById6;
        folderRowBinding.moreButton = (ImageButton) findViewById7;
        folderRowBinding.selector = (ImageView) findViewById8;
        folderRowBinding.folderLayout = (LinearLayout) findViewById9;
        folderRowBinding.folderName = (TextView) findViewById10;
        // ll_cloud is stored as a plain View with no cast, so any view type works for it.
        folderRowBinding.cloudLayout = findViewById11;
        folderRowBinding.cloudBackup = (ImageView) findViewById12;
        this.binding = folderRowBinding;
    }
}
