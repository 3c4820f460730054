/*
 * A title bar row for payment screens: when XML attributes are given, it inflates its layout into
 * itself, shows the title text and sets the icon image, falling back to a cross drawable.
 * Afterwards, callers can change the title and attach a handler to the separate cancel image.
 */
package mironor.scanner.docs.purchase.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import mironor.scanner.docs.purchase.R

class PaymentsTitleView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_FLAGS) {

    init {
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.PaymentsTitleView,
                DEFAULT_FLAGS,
                DEFAULT_FLAGS
            )

            val title = typedArray.getString(R.styleable.PaymentsTitleView_title) ?: ""
            // Without an iconRes attribute, the icon shows R.drawable.ic_cross_icon.
            val iconRes = typedArray.getResourceId(R.styleable.PaymentsTitleView_iconRes, R.drawable.ic_cross_icon)
            typedArray.recycle()

            val rootView = LayoutInflater.from(context).inflate(R.layout.layout_payments_title_view, this, true)
            rootView.findViewById<TextView>(R.id.tvTitle)!!.text = title
            rootView.findViewById<ImageView>(R.id.ivIcon)!!.setImageResource(iconRes)
        }
    }

    fun setCancelClickListener(listener: (View) -> Unit) {
        // The lambda receives the clicked view; the lookup's !! throws if attrs was null and no
        // layout was inflated.
        findViewById<ImageView>(R.id.ivCancel)!!.setOnClickListener { listener(it) }
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.tvTitle)!!.text = text
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

}
