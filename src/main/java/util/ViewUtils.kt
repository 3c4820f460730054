package util

import android.view.View
import android.widget.Button

/** View helpers of the filter screen. */
object ViewUtils {

    /** Hides [view] (GONE): the filter screen closes its manual adjustment panel with it. */
    @JvmStatic
    fun load(view: View) {
        view.visibility = View.GONE
    }

    /** Puts the drawable [drawableRes] above the text of [button] (the Done/Next button's icon). */
    @JvmStatic
    fun setIcon(button: Button, drawableRes: Int) {
        button.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
    }
}
