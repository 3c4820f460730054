/*
 * A custom FrameLayout that inflates a coupon entry layout and wires its code field, apply button,
 * change link and error row to a CouponViewModel. It also lists coupons through an inner
 * RecyclerView adapter. Clicks reach the view model only while one is set. setViewModel stores the
 * model and registers observers only if ViewLifecycle.findLifecycleOwner yields an owner.
 * Detaching clears the reference again.
 */
package mironor.scanner.docs.purchase.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Coupon

class CouponView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val changeText: TextView
    private val couponCodeInput: EditText
    private val couponCodeContainer: LinearLayout
    private val applyButton: TextView
    private val couponList: RecyclerView
    private val errorContainer: LinearLayout
    private val errorText: TextView
    private val viewCache = mutableMapOf<Int, View>()

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.layout_coupon_view, this, true)

        // The !! makes construction throw a NullPointerException if the inflated layout lacks any
        // of these ids.
        changeText = findViewById(R.id.tvChange)!!
        couponCodeInput = findViewById(R.id.etCouponCode)!!
        couponCodeContainer = findViewById(R.id.llCouponCode)!!
        applyButton = findViewById(R.id.tvApply)!!
        couponList = findViewById(R.id.rvCouponList)!!
        errorContainer = findViewById(R.id.llCouponError)!!
        errorText = findViewById(R.id.tvError)!!
        val closeButton: ImageView = findViewById(R.id.ivClose)!!

        // Each handler calls through viewModel?., so taps made before setViewModel or after
        // detachment are ignored.
        applyButton.setOnClickListener { viewModel?.applyCoupon(context = context) }
        errorContainer.setOnClickListener { viewModel?.dismissError() }
        changeText.setOnClickListener { viewModel?.changeCoupon() }
        couponCodeInput.addTextChangedListener(CouponTextWatcher(this))
        couponCodeInput.setOnFocusChangeListener(CouponFocusListener(this))
        couponCodeInput.setOnEditorActionListener(CouponEditorActionListener(this))

        // Tapping anywhere on the code container focuses the field and asks the input method to
        // show the keyboard.
        couponCodeContainer.setOnClickListener {
            couponCodeInput.requestFocus()
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(couponCodeInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Replaces the apply button with the error row and switches to the error background. Nothing
     * in this class restores them. A null message leaves the error text empty.
     */
    fun showError(message: String?) {
        applyButton.visibility = View.GONE
        errorContainer.visibility = View.VISIBLE
        errorText.text = message
        couponCodeContainer.setBackgroundResource(R.drawable.bg_enter_code_error)
    }

    // Looks up a view by id once and caches it for later calls.
    fun findCachedView(id: Int): View? = viewCache.getOrPut(id) {
        // The early return exits findCachedView without storing anything, so a missing id is
        // searched again on every call. A found view stays cached for the life of this instance.
        findViewById(id) ?: return null
    }

    @JvmField
    var viewModel: CouponViewModel? = null

    /**
     * Each call registers a new observer pair. The same observer class serves both streams and is
     * told apart only by its second argument: 0 for coupons, 1 for status.
     */
    fun setViewModel(viewModel: CouponViewModel) {
        this.viewModel = viewModel
        ViewLifecycle.findLifecycleOwner(this)?.let { lifecycleOwner ->
            viewModel.couponsLiveData.observe(lifecycleOwner, CouponObserver(this@CouponView, 0))
            viewModel.statusLiveData.observe(lifecycleOwner, CouponObserver(this@CouponView, 1))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Observers are not removed here; only the click handlers stop reaching the model.
        viewModel = null
    }

    inner class CouponAdapter(coupons: Array<Coupon>) :
        RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
        /**
         * The Array<Coupon> argument is stored as Array<out CouponUiModel>, so each coupon's card
         * text comes from savedText and appliedCouponText.
         */
        private val coupons: Array<out CouponUiModel> = coupons

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CouponViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_coupon_card,
                parent,
                false
            )
            return CouponViewHolder(view = view)
        }

        override fun getItemCount() = coupons.size

        override fun onBindViewHolder(
            holder: CouponViewHolder,
            position: Int
        ) {
            val couponAtIndex = coupons[position]
            holder.itemView.findViewById<TextView>(R.id.tvSaved)!!.text = couponAtIndex.savedText()
            holder.itemView.findViewById<TextView>(R.id.tvAppliedCoupon)!!
                .text = couponAtIndex.appliedCouponText()
            // The listener is set again on every bind, so a recycled holder selects the coupon it
            // currently shows.
            holder.itemView.setOnClickListener {
                viewModel?.selectCoupon(coupon = couponAtIndex)
            }
        }

        inner class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
