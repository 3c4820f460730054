/*
 * One callback whose behaviour depends on kind. Kind 2 maps a TypeKey to its supertypes; for a
 * ShareDialog these are its neighbours plus its computed supertypes. Kind 3 passes a TypeRef to
 * the owner's handleSupertype. Any other kind runs the owner's checker and stores the processed
 * supertypes of a GetLinkCall in its resolved field.
 */
package descriptors.refinement

class SupertypeLookup(
    private val owner: ShareDialog,
    private val kind: Int) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        var it: TypeRef
        var supertypes: GetLinkCall
        when (kind) {
            2 -> {
                val key = p1 as TypeKey
                val dialog = key as? ShareDialog
                val collection = if (dialog != null) {
                    val holder = dialog.computedSupertypes.invoke() as GetLinkCall
                    dialog.neighbours(false) + holder.all
                } else {
                    key.supertypes
                }
                return collection
            }
            3 -> {
                it = p1 as TypeRef
                owner.handleSupertype(it)
                return Unit
            }
            else -> {
                supertypes = p1 as GetLinkCall
                owner.supertypeChecker()
                var superTypes = supertypes.all
                // An empty list is replaced by the owner's default supertype, or stays empty when
                // there is none, before processing.
                if (superTypes.isEmpty()) {
                    val defaultSupertype = owner.defaultSupertype()?.let { type -> listOf(type) }
                    superTypes = defaultSupertype ?: emptyList()
                }
                supertypes.resolved = owner.processSupertypes(superTypes as? List<TypeRef> ?: superTypes.toList())
                return Unit
            }
        }
    }
}
