/*
 * RecyclerView adapter with two layouts chosen by kind: kind 0 binds tiles that show an image or a
 * remote Lottie animation and open a deeplink on tap, and any other kind binds colour swatches
 * whose items are colour strings. The constructor shown fixes kind to 1, so both view-holder
 * creation and binding take the swatch branch, which works because both methods switch on the same
 * kind.
 */
package app.search.filter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home3.ClickActionListener;

import app.util2.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;


import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import mironor.scanner.docs.creations.R;
import mironor.scanner.docs.creations.data.entities.Tile;

import passportphoto.sheets.ColorViewHolder;
import sheets.PassportPhotoHost;

public final class TileAdapter extends RecyclerView.Adapter {
    public final int kind;

    public final Context context;

    public final Object communicator;

    /**
     * Its meaning depends on kind: in kind 0 it is every tile container's pixel height, and in
     * kind 1 it is the index of the selected swatch, so its default of 0 marks the first swatch.
     */
    public int selectedPosition;
    public List items;

    public TileAdapter(Context context, PassportPhotoHost listener) {
        super();
        this.kind = 1;
        // Starts as an empty list, so getItemCount returns 0 until data is assigned.
        this.items = kotlin.collections.CollectionsKt.emptyList();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "communicator");
        this.context = context;
        this.communicator = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                TileViewHolder tileViewHolder = (TileViewHolder) holder;
                tileViewHolder.container.getLayoutParams().height = selectedPosition;
                if (((Tile) items.get(position)).getImage() != null) {
                    Glide.with(tileViewHolder.thumbnail.getContext()).load(((Tile) items.get(position)).getImage()).into(tileViewHolder.thumbnail);
                } else {
                    String lottie = ((Tile) items.get(position)).getLottie();
                    // The URL prefixed with "url_" is the cache key, so tiles that share a URL
                    // share one cached composition.
                    String cacheKey = "url_" + lottie;
                    LottieTask request = LottieCompositionFactory.fromUrl(context, lottie, cacheKey);
                    request.addListener(new ResultCallback(holder, 0));
                    // Failures go to ErrorCallback kind 0, which does not report them; successes
                    // play in this holder through ResultCallback kind 0.
                    request.addFailureListener(new ErrorCallback(0));
                }
                tileViewHolder.thumbnail.setOnClickListener(new ItemClickListener(this, position, 0));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
                String color = (String) items.get(position);
                Intrinsics.checkNotNullParameter(color, "color");
                // Color.parseColor throws IllegalArgumentException on an unrecognised string, so
                // every item must be a valid colour such as "#FF0000".
                ColorStateList tint = ColorStateList.valueOf(Color.parseColor(color));
                colorViewHolder.cardColorPallet.setBackgroundTintList(tint);
                // The selection is read through the holder's own adapter reference, which
                // onCreateViewHolder sets to this adapter.
                TileAdapter adapter = colorViewHolder.colorListener;
                int selected = adapter.selectedPosition;
                View indicator = colorViewHolder.selectedColorView;
                if (selected == position) {
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the indicator's space, so swatches don't
                    // shift when the selection moves.
                    indicator.setVisibility(View.INVISIBLE);
                }
                ClickActionListener clickListener = new ClickActionListener(adapter, color, position, 2);
                colorViewHolder.itemView.setOnClickListener(clickListener);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0: {
                // attachToRoot is false in both branches because RecyclerView adds the item view
                // to the parent itself.
                View view = AppHelpers.inflaterFrom(parent, "parent").inflate(R.layout.layout_tile, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new TileViewHolder(view);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(mironor.scanner.docs.passportphoto.R.layout.passport_layout_color_pallet, parent,
                        false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026or_pallet, parent, false)");
                return new ColorViewHolder(this, view);
            }
        }
    }
}
