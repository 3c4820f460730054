/*
 * Records in the context's result whether any entry's fork step matches the fork argument.
 */
package descriptors.refinement

import descriptors.model.TypeContext
import descriptors.model.TypeMarker

class ForkingPoint(
    private val entries: ArrayList<TypeMarker>,
    private val context: CheckerState,
    private val parentScope: TypeContext,
    private val forkArgument: TypeMarker
) : Function1<ForkPointContext, Unit> {
    override fun invoke(v: ForkPointContext) {
        for (value in entries) {
            val fork = ForkingStep(context, parentScope, value, forkArgument)
            // Once result is true, the remaining entries skip running their steps.
            if (!v.result)
                v.result = fork()
        }
    }
}
