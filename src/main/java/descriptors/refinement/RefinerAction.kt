/*
 * Holds type parameters and a descriptor; invoking it with a refiner reads the descriptor's
 * classifier and always returns null.
 */
package descriptors.refinement

import descriptors.checker.TypeRefiner

class RefinerAction(
    @JvmField val typeParameters: List<*>,
    attributes: AttributeArray,
    @JvmField val descriptor: TypeKey,
    areTypeParametersMarkedNullable: Boolean
) : Function1<TypeRefiner, Any?> {
    override fun invoke(refiner: TypeRefiner): Nothing? {
        descriptor.classifier
        return null
    }
}
