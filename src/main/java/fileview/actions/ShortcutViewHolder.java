/*
 * Row holder for the shortcut section. It wraps the row in a HeaderHolder and looks up the
 * HomeShortCutViews child once. The analytics tracker must not be null, though the holder does not
 * keep it.
 */
package fileview.actions;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import app.widgets.HeaderHolder;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.HomeShortCutViews;

public final class ShortcutViewHolder extends RecyclerView.ViewHolder {
    public final HeaderHolder headerView;
    public final HomeShortCutViews shortcutViews;

    public ShortcutViewHolder(
            View itemView,
            Context context,
            AnalyticsTracker analyticsUtils) {
        super(itemView);
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        this.headerView = new HeaderHolder(itemView);
        this.shortcutViews = itemView.findViewById(R.id.shortcutViews);
    }
}
