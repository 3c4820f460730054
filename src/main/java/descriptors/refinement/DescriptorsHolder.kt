/*
 * Reads an AttributeArray's AnnotationsAttribute through a delegate keyed by that class's registry
 * id, returning EmptyAnnotations when none is stored.
 */
package descriptors.refinement

import descriptors.annotations.Annotations
import descriptors.annotations.EmptyAnnotations
import descriptors.attributes.AttributeDelegate

object DescriptorsHolder {
    /**
     * The registry id is obtained once, when this object initialises.
     */
    @JvmField
    val atrriutesProperty: AttributeDelegate<AttributeArray, AnnotationsAttribute?> =
            AttributeDelegate(AnnotationsAttribute::class, AttributeArray.indexer.getId(AnnotationsAttribute::class))

    private val AttributeArray.annotationsAttribute: AnnotationsAttribute? by atrriutesProperty

    @JvmStatic
    fun AttributeArray.attributes(): Annotations =
        annotationsAttribute?.annotations ?: EmptyAnnotations
}
