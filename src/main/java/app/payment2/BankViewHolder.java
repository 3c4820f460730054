/*
 * Holds a bank row view together with its tvName TextView and ivLogo ImageView, looked up once at
 * construction so that binding does not search the view tree again.
 */
package app.payment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.purchase.R;

public final class BankViewHolder extends RecyclerView.ViewHolder {
    public final View itemRoot;
    public final TextView nameText;
    public final ImageView logoImage;

    public BankViewHolder(View view) {
        super(view);
        this.itemRoot = view;
        // Each lookup fails immediately with a null-check exception if the inflated layout lacks
        // the id.
        View nameView = view.findViewById(R.id.tvName);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.tvName)");
        this.nameText = (TextView) nameView;
        View logoView = view.findViewById(R.id.ivLogo);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(logoView, "view.findViewById(R.id.ivLogo)");
        this.logoImage = (ImageView) logoView;
    }
}
