/*
 * Immutable value holding an image URL with a heading and subheading.
 */
package mironor.scanner.docs.purchase.data.entities

data class PlanBenefit(
    val imgUrl: String,
    val heading: String,
    val subHeading: String
)
