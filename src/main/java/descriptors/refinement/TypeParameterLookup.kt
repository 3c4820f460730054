/*
 * Substitutes only the listed keys, each getting the projection for its classifier cast to a type
 * parameter. Every other key gets null.
 */
package descriptors.refinement

import descriptors.TypeParameterDescriptor

class TypeParameterLookup(keys: ArrayList<TypeKey>) : ConstructorSubstitution() {
    @JvmField
    val keys: List<TypeKey> = keys

    override fun get(key: TypeKey): TypeArgument? {
        if (key !in keys) return null
        val e = key.classifier
        val r = TypeParameterProjections.projectionFor(e as TypeParameterDescriptor)
        return r
    }
}
