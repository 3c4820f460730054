/*
 * Ignores its flag, returning a GetLinkCall holding only the placeholder error type.
 */
package descriptors.refinement

import descriptors.errors.ErrorTypes

object EmptyCollectionFactory : Function1<Boolean, GetLinkCall> {
    override fun invoke(o: Boolean) = GetLinkCall(listOf(ErrorTypes.placeholderType))
}
