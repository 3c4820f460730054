/*
 * True only when the item's declaration descriptor is a d0_2 whose g_4() result is a g_2; each
 * item must be an Item2.
 */
package typeutil

import descriptors.refinement.Item2
import descriptors.refinement.WorkItem
import wc.d0_2
import zc.g_2

internal object SpecialDescriptorPredicate : (WorkItem) -> Boolean {
    override fun invoke(p1: WorkItem): Boolean {
        val classifier = (p1 as Item2).typeConstructor.declarationDescriptor
        return classifier != null && classifier is d0_2 && classifier.g_4() is g_2
    }
}
