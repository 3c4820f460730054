/*
 * Lists SharedLinkItem rows. onCreateViewHolder inflates item_shared_link into a LinkViewHolder.
 * onBindViewHolder writes the item's title, folder name, days left and thumbnail, then attaches a
 * click listener that carries the onClick function and the item. List updates are diffed by one
 * MultiDiffCallback shared by every instance.
 */
package sharedlinks;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.folder.tasks.MultiDiffCallback;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import mironor.scanner.docs.pdf.R;

public final class SharedLinksAdapter extends ListAdapter {
    public static final MultiDiffCallback DIFF_CALLBACK = new MultiDiffCallback(1);
    public final Function1 onClick;

    public SharedLinksAdapter(SharedLinkLambda sharedLinkLambda) {
        super(DIFF_CALLBACK);
        this.onClick = sharedLinkLambda;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder viewHolder = (LinkViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        SharedLinkItem sharedLinkItem = (SharedLinkItem) item;
        Function1 function1 = this.onClick;
        Intrinsics.checkNotNullParameter(function1, "onClick");
        viewHolder.titleText.setText(sharedLinkItem.docTitle);
        viewHolder.ownerText.setText(sharedLinkItem.folderName);
        viewHolder.expiryText.setText(sharedLinkItem.sharedLink.daysLeft());
        // The thumbnail field is a string that is parsed into a Uri.
        viewHolder.thumbnail.setImageURI(Uri.parse(sharedLinkItem.thumbnail));
        // A new listener on each bind captures the item now shown, so a recycled row reports its
        // current item, not the one it showed before.
        viewHolder.itemContainer.setOnClickListener(new SwitchClickListener(0, function1, sharedLinkItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shared_link, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new LinkViewHolder(inflate);
    }
}
