package utils

import android.view.View

/*
 * The call form `show(view)` / `hide(view)` in which app.coupon.CouponStatusBinder calls the
 * View extensions of AndroidExt.kt (the form a Java caller uses: AndroidExtKt.show(view)).
 */

/** Makes the view visible, as [View.show]. */
fun show(view: View) = view.show()

/** Hides the view, as [View.hide]. */
fun hide(view: View) = view.hide()
