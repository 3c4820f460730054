/*
 * Shows plans in a RecyclerView whose rows each hold three plan cards. onCreateViewHolder inflates
 * a row and keeps its Context, onBindViewHolder turns the row position into three list indices,
 * and bindPlan fills one card from a Plan, styled by its selected flag and colour. The constructor
 * gives a colour to each plan that lacks one, so it changes the Plan objects in the caller's list.
 */
package app.coupon;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.search.filter.ItemClickListener;
import app.util2.AppHelpers;
import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.data.entities.Plan;
import mironor.scanner.docs.purchase.ui.PlansActivity;

public final class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set in onCreateViewHolder and read by bindPlan through getContext; it stays null until the
     * first row has been created.
     */
    public Context context;
    public final List<Plan> plans;
    public final PlanSelectionListener listener;
    public final Plan selectedPlan;
    public final int cardWidth;

    public PlanAdapter(List<Plan> plans, PlansActivity listener, Plan selectedPlan, int cardWidth) {
        this.plans = plans;
        this.listener = listener;
        this.selectedPlan = selectedPlan;
        this.cardWidth = cardWidth;
        // Plans without a colour get a random opaque one.
        for (Plan plan : plans) {
            if (plan.getSelectedColor() == null) {
                // The random value lies in 0..16777214 and the OR sets the alpha byte, so
                // toHexString always gives eight digits: 0x00ABCD becomes "#FF00ABCD", a form
                // Color.parseColor accepts.
                plan.setSelectedColor("#" + Integer.toHexString(((int) (Math.random() * 16777215)) | 0xFF000000));
            }
        }
    }

    /**
     * Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY; every card text except the old price goes
     * through here.
     */
    public static Spanned fromHtml(String s) {
        Spanned spanned = HtmlCompat.fromHtml(s, 0);
        return spanned;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = AppHelpers.inflaterFrom(viewGroup, "parent").inflate(R.layout.view_plans, viewGroup, false);
        Context context = viewGroup.getContext();
        this.context = context;
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlanViewHolder planViewHolder = (PlanViewHolder) viewHolder;
        // Row i covers plans 3i to 3i+2: with seven plans, row 2 binds index 6 and hides the
        // second and third cards.
        int i2 = i * 3;
        int i3 = i2 + 1;
        int i4 = i2 + 2;
        if (i2 < this.plans.size()) {
            bindPlan(i2, planViewHolder.firstPlan);
        } else {
            // A recycled row may still show a card from an earlier bind, so unused cards must be
            // set GONE here, and bindPlan sets them VISIBLE again.
            planViewHolder.firstPlan.rvPlan.setVisibility(View.GONE);
        }
        if (i3 < this.plans.size()) {
            bindPlan(i3, planViewHolder.secondPlan);
        } else {
            planViewHolder.secondPlan.rvPlan.setVisibility(View.GONE);
        }
        if (i4 < this.plans.size()) {
            bindPlan(i4, planViewHolder.thirdPlan);
        } else {
            planViewHolder.thirdPlan.rvPlan.setVisibility(View.GONE);
        }
    }

    public final void bindPlan(int i, PlanCardViews boundPlan) {
        Plan plan = this.plans.get(i);
        // Calling setLayoutParams after changing the width makes the view request a new layout.
        boundPlan.rvPlan.getLayoutParams().width = this.cardWidth;
        boundPlan.rvPlan.setLayoutParams(boundPlan.rvPlan.getLayoutParams());
        boundPlan.rvPlan.setVisibility(View.VISIBLE);
        boundPlan.tvPrice.setText(fromHtml(plan.price()));
        boundPlan.tvPlanDuration.setText(fromHtml(plan.getActualPrice()));
        boundPlan.tvOffer.setText(fromHtml(plan.getOffer()));
        boundPlan.tvSubOffer.setText(fromHtml(plan.getSubOffer()));
        boundPlan.cvBestPlan.setVisibility(View.GONE);
        boundPlan.tvName.setText(fromHtml(plan.getName()));
        // The badge shows only on the plan whose name equals the preselected plan's name;
        // Objects.equals counts two null names as equal.
        if (this.selectedPlan != null && java.util.Objects.equals(this.selectedPlan.getName(), plan.getName())) {
            boundPlan.cvBestPlan.setVisibility(View.VISIBLE);
        }
        if (!java.util.Objects.equals(plan.getOldPrice(), plan.getPrice())) {
            boundPlan.tvOldPrice.setText(plan.oldPrice());
            // Strike through the old price.
            boundPlan.tvOldPrice.setPaintFlags(boundPlan.tvOldPrice.getPaintFlags() | 16);
            boundPlan.tvOldPrice.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the space the old price would take.
            boundPlan.tvOldPrice.setVisibility(View.INVISIBLE);
        }
        boundPlan.tvPrice.setText(fromHtml(plan.price()));
        String selectedColor = plan.getSelectedColor();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a null
        // colour falls back to a resource colour.
        int parseColor = selectedColor != null ? Color.parseColor(selectedColor) : ContextCompat.getColor(getContext(), R.color.yellow_FFC700);
        boundPlan.cvBestPlan.setCardBackgroundColor(parseColor);
        // A selected card is enlarged by 10%, tinted with the plan colour and made unclickable,
        // and the return skips the default styling below.
        if (plan.getSelected()) {
            boundPlan.rvPlan.setScaleX(1.1f);
            boundPlan.rvPlan.setScaleY(1.1f);
            boundPlan.cvPlan.setCardBackgroundColor(parseColor);
            boundPlan.tvName.setTextColor(parseColor);
            boundPlan.cvBestPlan.setCardBackgroundColor(parseColor);
            boundPlan.cvPlan.setOnClickListener(null);
            return;
        }
        boundPlan.rvPlan.setScaleX(1.0f);
        boundPlan.rvPlan.setScaleY(1.0f);
        boundPlan.cvPlan.setCardBackgroundColor(-1);
        boundPlan.cvInner.setCardBackgroundColor(getContext().getResources().getColor(R.color.color_DFE1E8));
        boundPlan.tvPlanDuration.setTextColor(ContextCompat.getColor(getContext(), R.color.color_year_plans));
        boundPlan.tvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_plan_price));
        boundPlan.tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_plan_name));
        // Only unselected cards get a listener, built from this adapter and the plan index i.
        boundPlan.cvPlan.setOnClickListener(new ItemClickListener(this, i, 15));
    }

    // Each row shows up to three plans.
    @Override
    public int getItemCount() {
        // Java division truncates toward zero: 7 plans give 6/3+1 = 3 rows, 3 give 1, and an empty
        // list gives (-1)/3+1 = 1 row with all three cards hidden.
        return ((this.plans.size() - 1) / 3) + 1;
    }
}
