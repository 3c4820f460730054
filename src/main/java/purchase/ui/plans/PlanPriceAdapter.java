/*
 * Shows plans as price cards and tracks one selected index, which starts at the first plan flagged
 * as selected. Binding fills the price texts and name, shows a struck-through old price only when
 * it differs from the current price, and styles each card by two tests: whether it sits at the
 * selected index and whether its name matches selectedPlan. A tap stores the tapped index, tells
 * the listener, and rebinds every row so the previously selected card shrinks back.
 */
package purchase.ui.plans;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppHelpers;

import java.util.List;
import java.util.Objects;

import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.data.entities.Plan;

public final class PlanPriceAdapter extends RecyclerView.Adapter<PlanPriceViewHolder> {

    public final List<Plan> plans;
    public final Context context;
    public final PlanSelectionListener communicator;
    /**
     * Plan whose name earns the special backgrounds; when it is null every card gets the default
     * selected or unselected background.
     */
    public final Plan selectedPlan;

    public PlanPriceAdapter(List<Plan> plans, PlanSelectionListener communicator, Context context, Plan selectedPlan) {
        this.plans = plans;
        this.communicator = communicator;
        this.context = context;
        this.selectedPlan = selectedPlan;
        // Start on the first plan flagged as selected, or the first plan if none is
        selectedPosition = 0;
        // Example: with flags false, false, true, true the index becomes 2, because the break
        // keeps the first flagged plan; an empty list leaves it at 0.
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
     * Compared against each holder's adapter position while binding; written only by the
     * constructor and card taps.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @NonNull
    @Override
    public PlanPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppHelpers.inflaterFrom(parent, "parent").inflate(R.layout.layout_plan_price, parent, false);
        return new PlanPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanPriceViewHolder holder, int position) {
        Plan plan = plans.get(position);
        boolean isSelected = holder.getAdapterPosition() == selectedPosition;

        String oldPrice = plan.oldPrice();
        // Old price and strike-through are set on every bind; the branch below decides whether
        // they are visible.
        holder.oldPriceView.setText(oldPrice != null ? String.valueOf(oldPrice) : null);
        // OR-ing the flag keeps the view's other paint flags, and repeating it on a recycled view
        // changes nothing since the bit is already set.
        holder.oldPriceView.setPaintFlags(holder.oldPriceView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        // Legacy-mode HTML parsing renders any markup in the price string as styled text;
        // String.valueOf turns a null price into the text "null".
        holder.newPriceView.setText(HtmlCompat.fromHtml(String.valueOf(plan.price()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        holder.validityView.setText(plan.getName());
        holder.planTypeView.setText(plan.getActualPrice());

        // Objects.equals counts two nulls as equal, so a plan with neither price hides the old
        // price.
        if(!Objects.equals(plan.getOldPrice(), plan.getPrice())){
            holder.rupeeSymbolView.setVisibility(View.VISIBLE);
            String currentOldPrice = plan.oldPrice();
            holder.oldPriceView.setText(currentOldPrice != null ? String.valueOf(currentOldPrice) : null);
            holder.oldPriceView.setPaintFlags(holder.oldPriceView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            holder.oldPriceView.setVisibility(View.VISIBLE);


        }else{
            // INVISIBLE keeps the symbol's space in the layout, while GONE on the old price
            // removes its space.
            holder.rupeeSymbolView.setVisibility(View.INVISIBLE);
            holder.oldPriceView.setVisibility(View.GONE);

        }

        // Each style set in one branch is reset in the other, because recycled holders keep
        // whatever a previous bind left on them.
        if (isSelected) {
            // Enlarge and highlight the text of the selected item
            holder.validityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.newPriceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            holder.validityView.setTextColor(context.getResources().getColor(R.color.color_D48035));
            holder.validityView.setTypeface(null, Typeface.BOLD); // Bold text


            // Four backgrounds result: selected with matching name gets highlight, selected
            // otherwise gets selected, unselected with matching name gets unselected best value,
            // and the rest get new.
            if(selectedPlan!=null){
                if(Objects.equals(selectedPlan.getName(), plan.getName())){
                    holder.cardView.setBackgroundResource(R.drawable.bg_plan_card_highlight);
                }else{
                    holder.cardView.setBackgroundResource(R.drawable.bg_plan_card_selected);
                }
            }else{
                holder.cardView.setBackgroundResource(R.drawable.bg_plan_card_selected);
            }



            // Animate emboss effect (scale, translationY)
            holder.cardView.animate()
                    .scaleX(1.15f)
                    .scaleY(1.15f)
                    .translationY(-10f)
                    .setDuration(200)
                    .start();

        } else {
            // Reset text size and style for unselected items
            holder.newPriceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.validityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.validityView.setTypeface(null, Typeface.NORMAL); // Normal text
            holder.validityView.setTextColor(context.getResources().getColor(R.color.black));

            if(selectedPlan!=null){
                if(Objects.equals(selectedPlan.getName(), plan.getName())){
                    holder.cardView.setBackgroundResource(R.drawable.bg_plan_card_unselected_best_value);
                }else{
                    holder.cardView.setBackgroundResource(R.drawable.bg_plan_card_new);
                }
            }else{
                holder.cardView.setBackgroundResource(R.drawable.bg_plan_card_new);
            }

            // Reset scale and translation for unselected state
            holder.cardView.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .translationY(0)
                    .setDuration(200)
                    .start();
        }

        // Handle click to update selection
        holder.cardView.setOnClickListener(v -> {
            // Reads the position at tap time rather than using the bound one; notifyDataSetChanged
            // then rebinds all rows so exactly one card shows the enlarged style.
            selectedPosition = holder.getAdapterPosition();
            communicator.onPlanSelected(plan);
            notifyDataSetChanged();
        });
    }
}
