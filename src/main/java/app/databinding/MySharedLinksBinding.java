package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_my_shared_links (MySharedLinksActivity binds the views itself and hands
 * them over): the list, the empty state, the progress message card and the sort menu's anchor.
 */
public final class MySharedLinksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** The card that shows a progress message ("Loading Shared Links", ...). */
    @NonNull
    public final CardView emptyView;

    /** Shown when there is no shared link. */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /** The message of emptyView. */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView btnDownload;

    /** Where the sort menu pops up. */
    @NonNull
    public final View anchorView;

    public MySharedLinksBinding(@NonNull ConstraintLayout rootView, @NonNull CardView emptyView,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText,
            @NonNull TextView btnDownload, @NonNull View anchorView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.btnDownload = btnDownload;
        this.anchorView = anchorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
