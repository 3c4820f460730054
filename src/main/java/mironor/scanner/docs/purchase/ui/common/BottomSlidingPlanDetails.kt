/*
 * A card that, on construction, inflates the sliding plan details layout as its own child and
 * keeps the inflated root in view for callers.
 */
package mironor.scanner.docs.purchase.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import mironor.scanner.docs.purchase.R

class BottomSlidingPlanDetails(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, DEFAULT_FLAGS) {
    val view: View = LayoutInflater.from(context).inflate(
        R.layout.view_sliding_plan_details,
        this, true
    )

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
