package app.home3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Coupon

/**
 * The coupon pager of the plans screen (PlansActivity.planBillingHost, the adapter of its
 * couponPager): one page a coupon of the selected plan, with its code, description and saving.
 * A tap on a page's action applies the coupon (onApply, PlansCallback mode 2) or, when it is the
 * selected one, removes it (onRemove, mode 3). PlansCallback replaces [coupons] and redraws when
 * the plan or its coupon changes, then turns the pager to [currentPosition].
 */
class BillingDialogHost(
    private val onApply: (Coupon?) -> Any?,
    private val onRemove: (Coupon?) -> Any?,
) : RecyclerView.Adapter<BillingDialogHost.CouponPage>() {

    var coupons: List<Coupon> = emptyList()

    /** The page of the selected coupon; null when no coupon is selected. */
    fun currentPosition(): Int? = coupons.indexOfFirst { it.selected }.takeIf { it >= 0 }

    class CouponPage(view: View) : RecyclerView.ViewHolder(view) {
        val code: TextView = view.findViewById(R.id.tvCouponCode)!!
        val description: TextView = view.findViewById(R.id.tvShortDesc)!!
        val saved: TextView = view.findViewById(R.id.tvSaved)!!
        val action: TextView = view.findViewById(R.id.tvApply)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponPage =
        CouponPage(LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_page, parent, false))

    override fun getItemCount(): Int = coupons.size

    override fun onBindViewHolder(holder: CouponPage, position: Int) {
        val coupon = coupons[position]
        holder.code.text = coupon.code
        holder.description.text = coupon.shortDesc
        holder.saved.text = coupon.savedText
        holder.action.text = if (coupon.selected) "Remove" else "Apply"
        holder.action.setOnClickListener {
            if (coupon.selected) onRemove(coupon) else onApply(coupon)
        }
    }
}
