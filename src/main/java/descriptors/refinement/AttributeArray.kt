/*
 * Builds a map from attribute class id to attribute, taking each id from a registry shared by all
 * instances. The map starts empty and holds the first attribute in a one-element map. It switches
 * to an array-backed map when a second, different id appears. In the one-element stage, a repeated
 * id replaces the stored attribute.
 */
package descriptors.refinement

import descriptors.util.ArrayBackedMap
import descriptors.util.AttributeArrayOwner
import descriptors.util.EmptyArrayMap
import descriptors.util.OneElementArrayMap

class AttributeArray(attributes: List<TypeAttribute>) : AttributeArrayOwner() {

    companion object {
        @JvmField
        val EMPTY = AttributeArray(emptyList())

        @JvmField
        val indexer = AttributeRegistry()
    }

    init {
        arrayMap = EmptyArrayMap
        for (attribute in attributes) {
            // Ids are keyed by the attribute's runtime class, so two attributes of the same class
            // map to the same slot.
            val index = indexer.getId(attribute::class)
            when(arrayMap.count()) {
                0 -> arrayMap = OneElementArrayMap(attribute, index)
                1 -> {
                    val v = arrayMap as OneElementArrayMap
                    if(v.index == index) arrayMap = OneElementArrayMap(attribute, index)
                    else {
                        // A second distinct attribute moves the single entry into an array-backed map
                        arrayMap = ArrayBackedMap().apply {
                            data = arrayOfNulls(20)
                            size = 0
                            set(v.index, v.value)
                        }
                        arrayMap.set(index, attribute)
                    }
                }
                else -> arrayMap.set(index, attribute)
            }
        }
    }
}
