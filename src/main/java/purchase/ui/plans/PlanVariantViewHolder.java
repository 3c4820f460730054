/*
 * Finds the variant row's views by id once when the row is inflated; PlanVariantAdapter reads
 * these fields on every bind.
 */
package purchase.ui.plans;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.purchase.R;

public final class PlanVariantViewHolder extends RecyclerView.ViewHolder {
    public final TextView oldPriceView;
    public final TextView planValueView;
    public final TextView newPriceView;
    public final TextView validityView;
    public final ImageView checkIcon;
    public final ConstraintLayout contentLayout;
    public final TextView rupeeSymbolView;

    public PlanVariantViewHolder(View view) {
        super(view);
        oldPriceView = view.findViewById(R.id.tv_old_price_var_3);
        newPriceView = view.findViewById(R.id.tv_new_price_var_3);
        validityView = view.findViewById(R.id.tv_plan_validity_var_3);
        checkIcon = view.findViewById(R.id.iv_check);
        // Receives the click listener, background and scale that mark the selected row.
        contentLayout = view.findViewById(R.id.cl_content);
        rupeeSymbolView = view.findViewById(R.id.tv_rupee_symbol_old_price);
        // Shown or hidden per row depending on whether its plan name matches the adapter's
        // selectedPlan.
        planValueView = view.findViewById(R.id.tv_value_plan);

    }
}
