/*
 * Feeds a RecyclerView from one list in one of three modes fixed by the constructor's int: 0 shows
 * clickable SavedTemplate images, 1 shows each Plan's compare image, and any other value shows
 * String trending tags as clickable text. onCreateViewHolder inflates the layout and holder for
 * the mode and, for modes 0 and 1, stores the parent's Context in the shared context field.
 * onBindViewHolder reads that field back through getContext, so it works only after a holder has
 * been created. In tag mode the same field must instead be set from outside before any bind.
 */
package adapters2;

import app.ads.ClickRouter;

import app.search.filter.ItemClickListener;

import app.home3.TrendingTagClickListener;
import app.home3.DeserializerHost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.coupon.ImageViewHolder;

import java.util.List;

import mironor.scanner.docs.creations.R;
import mironor.scanner.docs.creations.data.entities.SavedTemplate;
import mironor.scanner.docs.purchase.data.entities.Plan;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppHelpers;

public final class DesignAdapter extends RecyclerView.Adapter {

    /**
     * Chosen once at construction; every switch in the class branches on it, not on the per-row
     * view type RecyclerView passes in, so all rows of one adapter share a single layout.
     */
    public final int viewType;
    /**
     * Element type depends on viewType: SavedTemplate for 0, Plan for 1, String otherwise; a
     * mismatch surfaces as a ClassCastException at bind time, not here.
     */
    public final List items;
    // Holds the Context for layouts 0 and 1 and the click listener for the trending tags layout
    public Object context;


    /**
     * Rejects a null list; the name reported in the exception is "features" for mode 1 and
     * "myDesigns" for every other mode, while the list is stored the same way.
     */
    public DesignAdapter(List list, int i) {
        this.viewType = i;
        if (i != 1) {
            Intrinsics.checkNotNullParameter(list, "myDesigns");
            this.items = list;
            return;
        }
        Intrinsics.checkNotNullParameter(list, "features");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // Every mode shows one row per list element, so an empty list shows no rows.
        switch (viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                TempImageHolder tempImageHolder = (TempImageHolder) viewHolder;
                Intrinsics.checkNotNullParameter(tempImageHolder, "holder");
                Context context = this.getContext();
                RequestBuilder requestBuilderE = Glide.with(context).load(((SavedTemplate) this.items.get(i)).getImagePath(this.getContext()));
                // centerCrop scales the template image to fill the ImageView, cropping whatever
                // overflows.
                RequestBuilder requestBuilderI = (RequestBuilder) requestBuilderE.centerCrop();
                ImageView imageView = tempImageHolder.tempImage;
                requestBuilderI.into(imageView);
                // ItemClickListener receives this adapter, the position i as it is at bind time,
                // and the constant 7.
                imageView.setOnClickListener(new ItemClickListener(this, i, 7));
                return;
            }
            case 1: {
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
                Context context2 = this.getContext();
                // Plan rows only load an image; no click listener is set on them.
                RequestBuilder requestBuilderE2 = Glide.with(context2).load(((Plan) items.get(i)).getCompareImage());
                ImageView imageView2 = imageViewHolder.imageView;
                requestBuilderE2.into(imageView2);
                return;
            }
            default: {
                DeserializerHost deserializerHostVar = (DeserializerHost) viewHolder;
                Intrinsics.checkNotNullParameter(deserializerHostVar, "holder");
                String trendingTagText = (String) items.get(i);
                // In this mode the context field is read as the listener; onCreateViewHolder never
                // sets it for this mode, so it must be assigned before binding, or the null check
                // below throws.
                TrendingTagClickListener clickListener = (TrendingTagClickListener) context;

                Intrinsics.checkNotNullParameter(trendingTagText, "trendingTagText");
                Intrinsics.checkNotNullParameter(clickListener, "clickListener");
                View viewHolder2 = deserializerHostVar.textView;
                ((TextView) viewHolder2).setText(trendingTagText);
                // Example: with items ["sale", "new"], binding row 1 gives that TextView a
                // ClickRouter holding 19, the listener and "new".
                viewHolder2.setOnClickListener(new ClickRouter(19, clickListener, trendingTagText));
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                View view = AppHelpers.inflaterFrom(viewGroup, "parent").inflate(R.layout.view_my_designs_list, viewGroup, false);
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                switch (viewType) {
                    case 0:
                    default:
                        // Keeps the parent's Context for later binds; each newly created holder
                        // overwrites it with its parent's context.
                        this.context = context;
                        break;
                }
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new TempImageHolder(view);
            }
            case 1: {
                View view2 = AppHelpers.inflaterFrom(viewGroup, "parent").inflate(mironor.scanner.docs.purchase.R.layout.view_feat, viewGroup, false);
                Context context2 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
                switch (viewType) {
                    case 0:
                    default:
                        this.context = context2;
                        break;
                }
                Intrinsics.checkNotNullExpressionValue(view2, "view");
                return new ImageViewHolder(view2);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Unlike modes 0 and 1, leaves the context field alone, since in this mode it
                // holds the click listener.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_trending_tags, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "from(parent.context)\n   …ding_tags, parent, false)");
                return new DeserializerHost(viewInflate);
            }
        }
    }


    public final Context getContext() {
        switch (this.viewType) {
            case 0:
                Object localObj = this.context;
                if (localObj == null) {
                    // Throws when no holder of mode 0 or 1 has been created yet, since nothing
                    // else in this class assigns the field.
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return (Context) localObj;
            case 1:
            default:
                Object obj = this.context;
                if (obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return (Context) obj;
        }
    }
}
