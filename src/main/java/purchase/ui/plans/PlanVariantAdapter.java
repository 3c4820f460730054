/*
 * Lists plans as rows with a check icon, using the same selection model as PlanPriceAdapter: the
 * starting index comes from the first flagged plan, a differing old price is shown struck through,
 * and a tap stores the index and rebinds every row. Here a value label appears on the row whose
 * name matches selectedPlan, the selected row gets a filled check, highlighted background and a
 * 1.03 scale set at once rather than animated, and the listener receives both the plan and its
 * position.
 */
package purchase.ui.plans;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;


import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppHelpers;

import java.util.List;
import java.util.Objects;

import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.data.entities.Plan;
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantC;

public final class PlanVariantAdapter extends RecyclerView.Adapter<PlanVariantViewHolder> {
   public final List<Plan> plans;
   /**
    * The constructor stores a PlansFragmentVariantC here, so that fragment type must implement
    * this interface for the assignment to compile.
    */
   public final PlanVariantCommunicator communicator;

   public int selectedPosition;

   public final Plan selectedPlan;

   public PlanVariantAdapter(List<Plan> plans, PlansFragmentVariantC communicator, Plan selectedPlanFromPlan) {
      this.plans = plans;
      this.communicator = communicator;
      this.selectedPlan  = selectedPlanFromPlan;
      // Start on the first plan flagged as selected, or the first plan if none is
      selectedPosition = 0;
      // Example: flags false, true, true give index 1; an empty list leaves 0, which no row
      // matches because getItemCount is then 0.
      int index = 0;
      for (Plan candidate : plans) {
         if (candidate.getSelected()) {
            selectedPosition = index;
            break;
         }
         index++;
      }
   }


   /**
   * Creates new views (invoked by the layout manager)
   */
   @Override
   public PlanVariantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Create a new view, which defines the UI of the list item
      View view = AppHelpers.inflaterFrom(parent, "parent").inflate(R.layout.layout_plan_adapter_variant_3, parent, false);
      return new PlanVariantViewHolder(view);
   }

   /**
    * Replace the contents of a view (invoked by the layout manager)
    */
   @Override
   public void onBindViewHolder(PlanVariantViewHolder holder, int position) {
      Plan plan = plans.get(position);
      boolean isSelected = holder.getAdapterPosition() == selectedPosition;
      String oldPrice = plan.oldPrice();
      holder.oldPriceView.setText(oldPrice != null ? String.valueOf(oldPrice) : null);
      holder.oldPriceView.setPaintFlags(holder.oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      holder.newPriceView.setText(HtmlCompat.fromHtml(String.valueOf(plan.price()), HtmlCompat.FROM_HTML_MODE_LEGACY));
      holder.validityView.setText(plan.getName());


      // Equal prices, including both null, hide the symbol and old price with GONE so neither
      // keeps its space.
      if (!Objects.equals(plan.getOldPrice(), plan.getPrice())) {
         String currentOldPrice = plan.oldPrice();
         holder.oldPriceView.setText(currentOldPrice != null ? String.valueOf(currentOldPrice) : null);
         holder.rupeeSymbolView.setVisibility(View.VISIBLE);
         holder.oldPriceView.setPaintFlags(holder.oldPriceView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
         holder.oldPriceView.setVisibility(View.VISIBLE);
      } else {
         holder.rupeeSymbolView.setVisibility(View.GONE);
         holder.oldPriceView.setVisibility(View.GONE);
      }

      // A null selectedPlan hides the value label on every row.
      if(selectedPlan!=null){
         if(Objects.equals(selectedPlan.getName(), plan.getName())){
            holder.planValueView.setVisibility(View.VISIBLE);
         }else {
            holder.planValueView.setVisibility(View.GONE);
         }
      }else{
         holder.planValueView.setVisibility(View.GONE);
      }


      if (isSelected) {
         // Mark the selected item with a check and a highlighted background
         holder.checkIcon.setImageResource(R.drawable.ic_circle_check);
         holder.contentLayout.setBackgroundResource(R.drawable.bg_plan_vertical_highlighted);
         holder.newPriceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
         // Scale is applied immediately, and the else branch restores 1.0 so a recycled row does
         // not stay enlarged.
         holder.contentLayout.setScaleX(1.03f);
         holder.contentLayout.setScaleY(1.03f);

      } else {
         holder.newPriceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
         holder.checkIcon.setImageResource(R.drawable.ic_circle_hollow);
         holder.contentLayout.setBackgroundResource(R.drawable.bg_plan_vertical);
         holder.contentLayout.setScaleX(1.0f);
         holder.contentLayout.setScaleY(1.0f);
      }

      holder.contentLayout.setOnClickListener(v -> {
         // The listener gets the position read at tap time, the same index then used to restyle
         // rows.
         selectedPosition = holder.getAdapterPosition();
         communicator.onPlanSelected(plan, selectedPosition);
         notifyDataSetChanged();
      });
   }

   @Override
   public int getItemCount() {
      return plans.size();
   }
}
