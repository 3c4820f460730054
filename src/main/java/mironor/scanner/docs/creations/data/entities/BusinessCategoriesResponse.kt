/*
 * Wraps a list of Cat entries under the property cat.
 */
package mironor.scanner.docs.creations.data.entities

data class BusinessCategoriesResponse(
    val cat: List<Cat>
)
