/*
 * Value type for one element, with optional nested ElementGroup lists, text lists and images.
 */
package mironor.scanner.docs.auth.data.entities

/**
 * Only text, url and isDirty are var; every other field changes only through copy.
 */
data class ElementX(
    val displayText: String,
    val length: Int,
    val name: String,
    val rows: Int,
    var text: String?,
    val type: String,
    var url: String,
    var isDirty: Boolean,
    val subElements: List<ElementGroup>?,
    val textList: List<String>?,
    val editable: Boolean,
    val showBusinessOnBoarding: Boolean,
    val subText: String?,
    val notice: String?,
    val img: String?
)
