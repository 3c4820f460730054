/*
 * A one-argument callback over an ActivityRazorPayBinding that does nothing, reused through one
 * shared companion instance.
 */
package functions

import kotlin.jvm.internal.Lambda
import mironor.scanner.docs.purchase.databinding.ActivityRazorPayBinding

internal class UnitLambda : Lambda<Unit>(1), Function1<ActivityRazorPayBinding, Unit> {
    override fun invoke(p1: ActivityRazorPayBinding): Unit {
        // Empty configuration block.
    }

    companion object {
        internal val instance = UnitLambda()
    }
}
