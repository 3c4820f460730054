package app.tips

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.permissions.TipLevel

/**
 * A tip of the scan screen: a small bubble with a text (and an icon) next to [anchorView], above
 * it for Gravity.TOP and below it otherwise. A WARNING is red, a SUGGESTION blue. Tapping the tip
 * runs [actionId] and closes it; whenever it closes, [onDismiss] runs. [current] is the tip on
 * screen, so that a new tip or a tap elsewhere can close it.
 */
class TipBuilder @JvmOverloads constructor(
    val level: TipLevel,
    val anchorView: View?,
    val gravity: Int = Gravity.BOTTOM,
    val activity: Activity,
    val text: String,
    val drawableRes: Int = 0,
    val actionId: (() -> Any?)? = null,
    val onDismiss: (() -> Any?)? = null,
    val animationDurationMs: Int = 0,
) {
    /** The form ScanTipsCheck uses: the tip's own words for the screen, the text and the close action. */
    constructor(level: TipLevel, anchorView: View?, context: Activity, message: String, onAction: (() -> Any?)?) :
        this(level, anchorView, Gravity.BOTTOM, context, message, 0, null, onAction)

    private var popup: PopupWindow? = null

    fun show() {
        val anchor = anchorView ?: return
        val label = TextView(activity)
        label.text = text
        label.setTextColor(Color.WHITE)
        label.setBackgroundColor(if (level == TipLevel.WARNING) Color.parseColor("#FFD32F2F") else Color.parseColor("#FF1E88E5"))
        label.setPadding(24, 16, 24, 16)
        if (drawableRes != 0) label.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        val window = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.isOutsideTouchable = true
        if (animationDurationMs > 0) window.animationStyle = android.R.style.Animation_Toast
        window.setOnDismissListener { onDismiss?.invoke() }
        label.setOnClickListener {
            actionId?.invoke()
            dismiss()
        }
        // Callers set current to this tip before show, so the tip still on screen is found in shown.
        shown?.dismiss()
        popup = window
        current = this
        shown = this
        if (gravity == Gravity.TOP) {
            label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            window.showAsDropDown(anchor, 0, -(anchor.height + label.measuredHeight))
        } else {
            window.showAsDropDown(anchor)
        }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
        if (current === this) current = null
        if (shown === this) shown = null
    }

    fun hide() = dismiss()

    companion object {
        /** The tip on screen, if any. */
        @JvmField
        var current: TipBuilder? = null

        /** The tip last shown and not yet closed. */
        private var shown: TipBuilder? = null
    }
}
