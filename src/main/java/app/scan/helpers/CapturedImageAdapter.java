/*
 * Shows the captured pages as a list of tiles, each with a 1-based number, a thumbnail and a
 * remove button, built from PreviewModel items compared through the shared diff callback. A page
 * that already has a file path is loaded straight into its thumbnail with Glide. A page without
 * one makes the holder observe the page's cropLiveData for the activity's lifecycle. The two maps
 * keep that LiveData and Observer pair per holder, so clearObserver can detach it before a rebind
 * or when the view is recycled.
 */
package app.scan.helpers;

import app.folder.tasks.MultiDiffCallback;

import androidx.recyclerview.widget.ListAdapter;

import app.ui.lambdas.SwitchLambda;

import app.util2.AppHelpers;

import plans.callbacks.PlansObserverAdapter;

import document.model.CropData;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import mironor.scanner.docs.scanner.R;

public final class CapturedImageAdapter extends ListAdapter {
    /**
     * Static, so every adapter instance shares this one diff callback.
     */
    public static final MultiDiffCallback DIFF_CALLBACK = new MultiDiffCallback(2);
    public final ItemActionListener itemListener;
    public final AppCompatActivity activity;
    /**
     * Keyed by holder and filled together with observers, so each holder has at most one live
     * subscription on record.
     */
    private final java.util.HashMap<RecyclerView.ViewHolder, androidx.lifecycle.LiveData> observedData = new java.util.HashMap<>();
    private final java.util.HashMap<RecyclerView.ViewHolder, androidx.lifecycle.Observer> observers = new java.util.HashMap<>();

    public CapturedImageAdapter(ItemActionListener itemListener, AppCompatActivity activity) {
        super(DIFF_CALLBACK);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemListener, "itemListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.itemListener = itemListener;
        this.activity = activity;
    }

    /**
     * Both entries are removed first, so the maps never keep a stale pair; detaching happens only
     * when both were present, and a holder that never subscribed is a no-op.
     */
    private void clearObserver(RecyclerView.ViewHolder holder) {
        androidx.lifecycle.LiveData data = observedData.remove(holder);
        androidx.lifecycle.Observer observer = observers.remove(holder);
        if (data != null && observer != null) {
            data.removeObserver(observer);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        clearObserver(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = AppHelpers.inflaterFrom(parent, "viewGroup").inflate(R.layout.captured_image_item, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FileViewHolder(activity, view, itemListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only FileViewHolder instances come from onCreateViewHolder, so this cast holds for every
        // bound holder.
        FileViewHolder holder = (FileViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "viewHolder");
        // The old subscription must go before a new one is made; otherwise two pages could write
        // into the same reused view.
        clearObserver(holder);
        Object differ = this.getCurrentList();
        ((java.util.List) differ).size();
        PreviewModel itemModel = (PreviewModel) ((java.util.List) differ).get(position);
        CropData page = itemModel.page;
        if (page != null) {
            // The number comes from the adapter position, not itemModel.index: the tile at
            // position 2 shows "3".
            int index = holder.getAbsoluteAdapterPosition() + 1;
            holder.fileNumText.setText(String.valueOf(index));
            String path = page.path;
            ImageView previewImage = holder.previewImage;

            // The thumbnail is decoded at 100x100 and center-cropped to fill the ImageView.
            if (path != null) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(previewImage.getContext()).load(path)
                        .override(100, 100)).centerCrop()).into(previewImage);
            } else {
                // No stored path yet: show the image once the crop result arrives
                androidx.lifecycle.LiveData var10000 = page.cropLiveData;
                SwitchLambda var7 = new SwitchLambda(holder, 11);
                PlansObserverAdapter observer = new PlansObserverAdapter(6, var7);
                // Tying the observer to the activity lifecycle lets LiveData drop it when the
                // activity is destroyed, even if the view is never recycled.
                var10000.observe(holder.activity, observer);
                // Recorded so clearObserver can find and remove this exact pair later.
                observedData.put(holder, var10000);
                observers.put(holder, observer);
            }

            // Listeners are set again on every bind, so the new ones replace those from the
            // holder's earlier item; code 0 is for the remove button and code 1 for the thumbnail.
            ItemClickListener var8 = new ItemClickListener(holder, 0);
            holder.removeButton.setOnClickListener(var8);
            previewImage.setOnClickListener(new ItemClickListener(holder, 1));
        }
    }
}
