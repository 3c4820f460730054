/*
 * Builds the view handles for one row of the plan list, which holds three card containers,
 * planCard1 to planCard3, with the same child ids. For each container the constructor finds the
 * children inside that container alone and groups them into one PlanCardViews, stored as
 * firstPlan, secondPlan and thirdPlan for PlanAdapter.onBindViewHolder to fill. All lookups run
 * once per holder, so binding a recycled row again searches no views.
 */
package app.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.purchase.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    /**
     * Handles for plan indices 3i, 3i+1 and 3i+2 of the row bound at position i.
     */
    public final PlanCardViews firstPlan;
    public final PlanCardViews secondPlan;
    public final PlanCardViews thirdPlan;

    public PlanViewHolder(View view) {
        super(view);

        // Searching from view1 rather than from the whole row matters: the cards share child ids,
        // and findViewById from the row would return the first card's views for every card.
        RelativeLayout view1 = view.findViewById(R.id.planCard1);
        // A missing planCard id leaves view1 null, and this lookup then throws
        // NullPointerException.
        View cvPlanView = view1.findViewById(R.id.cvPlan);
        // These casts throw ClassCastException if the layout gives the ids another view type.
        CardView cvPlan = (CardView) cvPlanView;
        View tvPriceView = view1.findViewById(R.id.tvPrice);
        TextView tvPrice = (TextView) tvPriceView;
        View tvPlanDurationView = view1.findViewById(R.id.tvPlanDuration);
        TextView tvPlanDuration = (TextView) tvPlanDurationView;
        View cvInnerView = view1.findViewById(R.id.cvInner);
        CardView cvInner = (CardView) cvInnerView;
        View tvOfferView = view1.findViewById(R.id.tvOffer);
        TextView tvOffer = (TextView) tvOfferView;
        View tvSubOfferView = view1.findViewById(R.id.tvSubOffer);
        TextView tvSubOffer = (TextView) tvSubOfferView;
        View tvOldPriceView = view1.findViewById(R.id.tvOldPrice);
        TextView tvOldPrice = (TextView) tvOldPriceView;
        View cvBestPlanView = view1.findViewById(R.id.cvBestPlan);
        CardView cvBestPlan = (CardView) cvBestPlanView;
        View llPlanView = view1.findViewById(R.id.llPlan);
        LinearLayout llPlan = (LinearLayout) llPlanView;
        View tvNameView = view1.findViewById(R.id.tvName);
        TextView tvName = (TextView) tvNameView;
        // The container itself goes in ninth, between cvBestPlan and llPlan; the two cards below
        // pass their views in the same order.
        this.firstPlan = new PlanCardViews(cvPlan, tvPrice, tvPlanDuration, cvInner, tvOffer, tvSubOffer, tvOldPrice, cvBestPlan, view1, llPlan, tvName);

        // The same eleven lookups, scoped to planCard2; the 2 suffix keeps these locals apart from
        // the first card's.
        RelativeLayout view2 = view.findViewById(R.id.planCard2);
        View cvPlanView2 = view2.findViewById(R.id.cvPlan);
        CardView cvPlan2 = (CardView) cvPlanView2;
        View tvPriceView2 = view2.findViewById(R.id.tvPrice);
        TextView tvPrice2 = (TextView) tvPriceView2;
        View tvPlanDurationView2 = view2.findViewById(R.id.tvPlanDuration);
        TextView tvPlanDuration2 = (TextView) tvPlanDurationView2;
        View cvInnerView2 = view2.findViewById(R.id.cvInner);
        CardView cvInner2 = (CardView) cvInnerView2;
        View tvOfferView2 = view2.findViewById(R.id.tvOffer);
        TextView tvOffer2 = (TextView) tvOfferView2;
        View tvSubOfferView2 = view2.findViewById(R.id.tvSubOffer);
        TextView tvSubOffer2 = (TextView) tvSubOfferView2;
        View tvOldPriceView2 = view2.findViewById(R.id.tvOldPrice);
        TextView tvOldPrice2 = (TextView) tvOldPriceView2;
        View cvBestPlanView2 = view2.findViewById(R.id.cvBestPlan);
        CardView cvBestPlan2 = (CardView) cvBestPlanView2;
        View llPlanView2 = view2.findViewById(R.id.llPlan);
        LinearLayout llPlan2 = (LinearLayout) llPlanView2;
        View tvNameView2 = view2.findViewById(R.id.tvName);
        TextView tvName2 = (TextView) tvNameView2;
        this.secondPlan = new PlanCardViews(cvPlan2, tvPrice2, tvPlanDuration2, cvInner2, tvOffer2, tvSubOffer2, tvOldPrice2, cvBestPlan2, view2, llPlan2, tvName2);

        // Third card, scoped to planCard3; when a row has fewer than three plans the adapter hides
        // this card instead of filling it.
        RelativeLayout view3 = view.findViewById(R.id.planCard3);
        View cvPlanView3 = view3.findViewById(R.id.cvPlan);
        CardView cvPlan3 = (CardView) cvPlanView3;
        View tvPriceView3 = view3.findViewById(R.id.tvPrice);
        TextView tvPrice3 = (TextView) tvPriceView3;
        View tvPlanDurationView3 = view3.findViewById(R.id.tvPlanDuration);
        TextView tvPlanDuration3 = (TextView) tvPlanDurationView3;
        View cvInnerView3 = view3.findViewById(R.id.cvInner);
        CardView cvInner3 = (CardView) cvInnerView3;
        View tvOfferView3 = view3.findViewById(R.id.tvOffer);
        TextView tvOffer3 = (TextView) tvOfferView3;
        View tvSubOfferView3 = view3.findViewById(R.id.tvSubOffer);
        TextView tvSubOffer3 = (TextView) tvSubOfferView3;
        View tvOldPriceView3 = view3.findViewById(R.id.tvOldPrice);
        TextView tvOldPrice3 = (TextView) tvOldPriceView3;
        View cvBestPlanView3 = view3.findViewById(R.id.cvBestPlan);
        CardView cvBestPlan3 = (CardView) cvBestPlanView3;
        View llPlanView3 = view3.findViewById(R.id.llPlan);
        LinearLayout llPlan3 = (LinearLayout) llPlanView3;
        View tvNameView3 = view3.findViewById(R.id.tvName);
        TextView tvName3 = (TextView) tvNameView3;
        this.thirdPlan = new PlanCardViews(cvPlan3, tvPrice3, tvPlanDuration3, cvInner3, tvOffer3, tvSubOffer3, tvOldPrice3, cvBestPlan3, view3, llPlan3, tvName3);
    }
}
