/*
 * True when the item's type constructor has a declaration descriptor that is a g_2 or d0_2; each
 * item must be an Item2.
 */
package typeutil

import descriptors.refinement.Item2
import descriptors.refinement.WorkItem
import wc.d0_2
import zc.g_2

internal object ClassifierDescriptorPredicate : (WorkItem) -> Boolean {
    override fun invoke(p1: WorkItem): Boolean {
        val classifier = (p1 as Item2).typeConstructor.declarationDescriptor
        return classifier != null && (classifier is g_2 || classifier is d0_2)
    }
}
