package mironor.scanner.docs.purchase.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** androidx's view-tree lifecycle owner lookup, under the name CouponView calls. */
object ViewLifecycle {
    @JvmStatic
    fun findLifecycleOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
}
