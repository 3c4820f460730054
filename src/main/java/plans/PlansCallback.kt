/*
 * Routes values from an observed source into the views of PlansInternationalFragment, and kind
 * decides the reaction. A PlansResponse replaces the list adapter, and a Boolean changes view
 * visibility. invoke(Any?) is the entry point. For the Boolean kinds it casts the value and
 * forwards it to invoke(Boolean), which picks the views to change.
 */
package plans

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import plans.PlansIntlAdapter as BillingDialogHost
import mironor.scanner.docs.purchase.data.entities.PlansResponse
import mironor.scanner.docs.purchase.ui.plansintl.PlansInternationalFragment
import util.ArrayUtils

/**
 * Observer for [PlansInternationalFragment]: [kind] 0 fills the plan list,
 * 1 toggles the progress bar and any other value toggles the button and footer.
 */
class PlansCallback : (Any?) -> Unit {
    /**
     * 0 expects a PlansResponse; any other value expects a Boolean.
     */
    final val kind: Int
    final val fragment: PlansInternationalFragment

    constructor(fragment: PlansInternationalFragment, kind: Int) {
        this.kind = kind
        this.fragment = fragment
    }

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val response = o as PlansResponse
                val fragment = this.fragment
                // A new adapter is built on every emission from the plans turned into a mutable
                // list, and it replaces whatever adapter the list held.
                val listBinding = fragment.binding
                (listBinding.list as RecyclerView).adapter = BillingDialogHost(ArrayUtils.toMutableList(response.plans), fragment)
            }
            1 -> {
                // A null or non-Boolean value throws ClassCastException here. The call below
                // resolves to the more specific Boolean overload, so it does not recurse into this
                // method.
                val bool = o as Boolean
                this.invoke(bool)
            }
            else -> {
                val bool = o as Boolean
                this.invoke(bool)
            }
        }
    }

    /**
     * Kind 0 never reaches here through invoke(Any?); if it were called directly, it would take
     * the else branch.
     */
    public fun invoke(p: Boolean) {
        when (kind) {
            1 -> {
                val fragment = this.fragment
                if (p) {
                    (fragment.binding.progressBar as ProgressBar).setVisibility(View.VISIBLE)
                } else {
                    (fragment.binding.progressBar as ProgressBar).setVisibility(View.GONE)
                }
            }
            else -> {
                val fragment = this.fragment
                // The logic here is the reverse of the progress bar's. True hides the title button
                // and footer, false shows them, and GONE also frees the space they take in the
                // layout.
                if (p) {
                    (fragment.binding.titleButton as Button).setVisibility(View.GONE)
                    (fragment.binding.footer as TextView).setVisibility(View.GONE)
                } else {
                    (fragment.binding.titleButton as Button).setVisibility(View.VISIBLE)
                    (fragment.binding.footer as TextView).setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
