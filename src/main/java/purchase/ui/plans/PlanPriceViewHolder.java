/*
 * Finds the plan card's views once per inflated row, so PlanPriceAdapter can set them on every
 * bind without repeated lookups.
 */
package purchase.ui.plans;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.purchase.R;

public final class PlanPriceViewHolder extends RecyclerView.ViewHolder {
        public final TextView oldPriceView;

        public final TextView newPriceView;

        public final TextView validityView;

        public final View root;

        public final TextView planTypeView;
        public final CardView cardView;
        public final TextView rupeeSymbolView;

        public PlanPriceViewHolder(View root) {
            super(root);
            this.root = root;
            // findViewById returns null for an id missing from the layout, and the first call made
            // on that field during binding would then throw.
            this.oldPriceView = root.findViewById(R.id.tv_old_price);
            this.newPriceView = root.findViewById(R.id.tv_new_price);
            this.validityView = root.findViewById(R.id.tv_plan_validity);
            this.planTypeView = root.findViewById(R.id.tv_plan_type);
            // Target of the adapter's scale animation, background changes and click listener.
            this.cardView = root.findViewById(R.id.card_plan_outer);
            this.rupeeSymbolView = root.findViewById(R.id.tv_rupee_symbol_old_price);
        }
}
