package plans

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.coupon.PlanSelectionListener
import mironor.scanner.docs.purchase.data.entities.Plan

/**
 * The international plans list (PlansCallback kind 0): one row a plan, its name and price; a tap
 * makes that plan the selected one (the one checkout buys) and tells the listener.
 */
class PlansIntlAdapter(
    private val plans: MutableList<Plan>,
    private val listener: PlanSelectionListener
) : RecyclerView.Adapter<PlansIntlAdapter.PlanRow>() {

    class PlanRow(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanRow =
        PlanRow(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun getItemCount() = plans.size

    override fun onBindViewHolder(holder: PlanRow, position: Int) {
        val plan = plans[position]
        holder.label.text = plan.name + "  " + plan.price()
        holder.label.isSelected = plan.selected
        holder.label.setOnClickListener {
            plans.forEach { it.selected = it === plan }
            notifyDataSetChanged()
            listener.onPlanSelected(plan)
        }
    }
}
