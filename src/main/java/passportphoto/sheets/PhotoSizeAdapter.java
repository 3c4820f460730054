/*
 * Fills a list of photo size choices with one row per PhotoSizeItem and marks one row as selected.
 * onCreateViewHolder inflates each row and wraps it in a PhotoSizeViewHolder. onBindViewHolder
 * sets a position's image, name, size text and selection look, and attaches a click listener
 * carrying that position. The selectedIndex field is the shared state that decides which row looks
 * selected.
 */
package passportphoto.sheets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import app.business.CommonUtils;
import app.search.filter.ItemClickListener;
import model.PhotoSizeItem;

import mironor.scanner.docs.passportphoto.R;

public final class PhotoSizeAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Typed as PhotoSheetListener but filled from a PassportPhotoSheet argument, so that sheet
     * type is assignable to it.
     */
    public final PhotoSheetListener dialog;
    /**
     * Raw list whose elements onBindViewHolder casts to PhotoSizeItem, so any other element type
     * fails there with a ClassCastException.
     */
    public final List items;
    /**
     * A row position, not an item id; a value outside 0 to size minus 1 leaves no row highlighted.
     */
    public int selectedIndex;

    public PhotoSizeAdapter(Context context, PassportPhotoSheet dialog, ArrayList arrayList, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dialog = dialog;
        this.items = arrayList;
        this.selectedIndex = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhotoSizeViewHolder holder = (PhotoSizeViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = this.context;
        ImageView imageView = holder.profileImage;
        // The image depends only on the position, not on the item. Position 0 loads the generic
        // size drawable and positions 1 to 4 each load a fixed drawable, all center-cropped with
        // the generic one as placeholder. Positions above 4 start no load here.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(R.drawable.ic_shenghen).placeholder(R.drawable.ic_change_size_psspt)).centerCrop()).into(imageView);
                        }
                    } else {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(R.drawable.ic_uk_logo).placeholder(R.drawable.ic_change_size_psspt)).centerCrop()).into(imageView);
                    }
                } else {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(R.drawable.ic_usa_logo).placeholder(R.drawable.ic_change_size_psspt)).centerCrop()).into(imageView);
                }
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(R.drawable.ic_india_logo).placeholder(R.drawable.ic_change_size_psspt)).centerCrop()).into(imageView);
            }
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(R.drawable.ic_change_size_psspt).placeholder(R.drawable.ic_change_size_psspt)).centerCrop()).into(imageView);
        }
        List list = this.items;
        holder.standardSizeText.setText(((PhotoSizeItem) list.get(i)).name);
        // Height is passed before width, so an item with height 45 and width 35 shows its height
        // first.
        holder.appliedSizeText.setText(CommonUtils.concatWithIntsAndText("Size: ", ((PhotoSizeItem) list.get(i)).height, " x ", ((PhotoSizeItem) list.get(i)).width, " mm"));
        int i2 = this.selectedIndex;
        CompoundButton radioButton = holder.selectionRadio;
        View constraintLayout = holder.itemRoot;
        // Both branches set the background, the text color and the radio state, because a recycled
        // holder keeps whatever its previous row left.
        if (i2 == i) {
            constraintLayout.setBackgroundResource(R.drawable.passport_bg_border_rounded_blue);
            holder.standardSizeText.setTextColor(context.getColor(R.color.text_color_item_selected));
            radioButton.setChecked(true);
        } else {
            constraintLayout.setBackgroundResource(R.drawable.passport_bg_unselected_item);
            holder.standardSizeText.setTextColor(context.getColor(R.color.text_color_heading));
            radioButton.setChecked(false);
        }
        // A new listener is made on every bind so it captures this position; the adapter, the
        // position and id 8 go to ItemClickListener.
        constraintLayout.setOnClickListener(new ItemClickListener(this, i, 8));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent for its layout params but not attached, since RecyclerView adds
        // the row itself. The view type argument is ignored because there is only one row layout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_photo_size, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PhotoSizeViewHolder(view);
    }
}
