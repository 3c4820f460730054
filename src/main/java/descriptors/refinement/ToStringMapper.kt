/*
 * Maps each TypeRef to the text its toString returns.
 */
package descriptors.refinement

object ToStringMapper : Function1<TypeRef, String> {
    override fun invoke(it: TypeRef): String {
        return it.toString()
    }
}
