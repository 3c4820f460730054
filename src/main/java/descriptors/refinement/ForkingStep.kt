/*
 * When invoked, it takes the classifier context's constructor for the first argument. It returns
 * whether ItemCallbackFactory.matches accepts that constructor against the second argument.
 */
package descriptors.refinement

import descriptors.model.TypeContext
import descriptors.model.TypeMarker

class ForkingStep(
    private val context: CheckerState,
    private val classifier: TypeContext,
    private val firstArgument: TypeMarker,
    private val secondArgument: TypeMarker
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val h = classifier.constructorOf(firstArgument)
        val fork = ItemCallbackFactory.matches(context, h, secondArgument)
        return fork
    }
}
