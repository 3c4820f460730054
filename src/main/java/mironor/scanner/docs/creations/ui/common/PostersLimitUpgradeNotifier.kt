package mironor.scanner.docs.creations.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The bar of the poster screens that tells the user about the poster limit and leads to an
 * upgrade (its texts are the plun_text_* strings). The screens place it in their layouts (id
 * plun) and look it up; its content is the layout's.
 */
class PostersLimitUpgradeNotifier @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
 {
    /** The bar's views as the poster callbacks reach them (lambdas.SharedCallbacks): its container, the layout's first child. */
    val binding: Views get() = Views(getChildAt(0) ?: this)

    class Views(@JvmField val container: android.view.View)

    /**
     * The bar tells of the poster limit only to a user who is not signed in (the fill-template
     * screen binds it to the account): signed in, it is hidden.
     */
    fun bind(authRepository: app.di.AuthDataSource) {
        visibility = if (authRepository.isLoggedIn()) GONE else VISIBLE
    }
}
