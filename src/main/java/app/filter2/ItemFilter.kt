/*
 * Accepts a work item only when its unwrapped value is a Document.
 */
package app.filter2

import descriptors.refinement.WorkItem
import documents.Document

internal object ItemFilter : (WorkItem) -> Boolean {
    override fun invoke(item: WorkItem): Boolean = item.unwrap() is Document
}
