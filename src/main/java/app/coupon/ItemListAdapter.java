/*
 * RecyclerView adapter that serves two lists depending on kind. With kind 0 it shows coupons, and
 * each row reports its Coupon to the listener when tapped. With any other kind it shows payment
 * apps, each with a name and an icon loaded through Glide. The kind fixed at construction decides
 * both which layout onCreateViewHolder inflates and how onBindViewHolder casts the holder and the
 * list items, so the list's element type must match the kind.
 */
package app.coupon;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.data.entities.Coupon;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppHelpers;
import app.search.filter.ItemClickListener;
import kotlin.jvm.functions.Function1;
import app.payment.model.PaymentApp;
import app.payment.model.PaymentAppIcon;
import app.payment.model.PaymentAppBytesIcon;
import app.payment.PaymentViewHolder;
import app.payment.model.AppIcon;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public final int kind;
    /**
     * Untyped list shared by both modes: Coupon elements for kind 0 and PaymentApp elements
     * otherwise. A mismatch fails with ClassCastException at bind time.
     */
    public final List items;
    public final Function1 listener;

    public ItemListAdapter(List list, Function1 function1, int kind) {
        this.kind = kind;
        // Only the name in the null-check message differs; both paths reject a null list.
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(list, "couponList");
        } else {
            Intrinsics.checkNotNullParameter(list, "items");
        }
        this.items = list;
        this.listener = function1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Both branches return the list size, so an empty list shows no rows in either mode.
        int kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                CouponViewHolder couponViewHolder = (CouponViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(couponViewHolder, "holder");
                Coupon coupon = (Coupon) list.get(position);
                Intrinsics.checkNotNullParameter(coupon, "coupon");
                Function1 function1 = this.listener;
                Intrinsics.checkNotNullParameter(function1, "onCouponSelected");
                // A fresh listener is set on every bind because holders are recycled. It captures
                // this row's coupon, so a reused holder never reports the coupon it showed before.
                couponViewHolder.itemView.setOnClickListener(new CouponClickListener(function1, coupon, 0));
                couponViewHolder.codeView.setText(coupon.getCode());
                couponViewHolder.discountView.setText(coupon.getShortDesc());
                return;
            default:
                PaymentViewHolder paymentViewHolder = (PaymentViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(paymentViewHolder, "holder");
                paymentViewHolder.nameView.setText(((PaymentApp) list.get(position)).name);
                AppIcon appIcon = ((PaymentApp) list.get(position)).icon;
                // URL icons and byte-array icons are both loaded asynchronously by Glide. An icon
                // of any other type loads nothing into the view.
                boolean hasUrlIcon = appIcon instanceof PaymentAppIcon;
                ImageView imageView = paymentViewHolder.imageView;
                if (hasUrlIcon) {
                    Glide.with(imageView.getContext()).load(((PaymentAppIcon) appIcon).url).into(imageView);
                } else if (appIcon instanceof PaymentAppBytesIcon) {
                    RequestBuilder load = Glide.with(imageView.getContext()).as(Drawable.class).load(((PaymentAppBytesIcon) appIcon).bytes);
                    load.into(imageView);
                }
                // The position is captured at bind time and passed to ItemClickListener together
                // with this adapter.
                paymentViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 18));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                View inflate = AppHelpers.inflaterFrom(viewGroup, "parent").inflate(R.layout.item_manual_coupon, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new CouponViewHolder(inflate);
            default:
                View inflate2 = AppHelpers.inflaterFrom(viewGroup, "parent").inflate(R.layout.view_payment_list_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "view");
                return new PaymentViewHolder(inflate2);
        }
    }
}
