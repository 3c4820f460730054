/*
 * Mapping function that hands each work item to DescriptorRefinement.refine and returns its
 * result.
 */
package typeutil

import descriptors.refinement.DescriptorRefinement
import descriptors.refinement.WorkItem

internal object DescriptorMapper : (WorkItem) -> Any? {
    override fun invoke(p1: WorkItem): Any? {
        return DescriptorRefinement.refine(p1)
    }
}
