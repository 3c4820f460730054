package app.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.purchase.R;

/**
 * A row of the payment options list (view_payment_list_item): the option's icon and name.
 */
public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView nameView;

    public PaymentViewHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.ivLogo);
        this.nameView = view.findViewById(R.id.tvName);
    }
}
