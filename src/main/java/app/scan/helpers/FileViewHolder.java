/*
 * Row holder for a scanned-file list. It finds the page number text, preview image and remove
 * button in the row view, and keeps the activity and the listener that the row's clicks report to.
 */
package app.scan.helpers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import mironor.scanner.docs.scanner.R;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatActivity activity;
    public final TextView fileNumText;
    /**
     * Receives the row's preview and remove clicks, with this holder's adapter position, through
     * ItemClickListener.
     */
    public final ItemActionListener itemListener;
    public final ImageView previewImage;
    public final ImageButton removeButton;

    public FileViewHolder(AppCompatActivity appCompatActivity, View view, ItemActionListener itemActionListener) {
        super(view);
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        Intrinsics.checkNotNullParameter(itemActionListener, "itemListener");
        this.activity = appCompatActivity;
        this.itemListener = itemActionListener;
        // Each lookup fails with a NullPointerException naming the id if the row layout lacks that
        // view. A view of a different type makes the cast throw ClassCastException.
        View findViewById = view.findViewById(R.id.file_num);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.file_num)");
        this.fileNumText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_preview);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.iv_preview)");
        this.previewImage = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.iv_cross);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iv_cross)");
        this.removeButton = (ImageButton) findViewById3;
    }
}
