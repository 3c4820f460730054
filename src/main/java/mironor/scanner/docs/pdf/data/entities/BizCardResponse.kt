/*
 * Single-field value carrying a redirectUrl string, with data-class equality and copy.
 */
package mironor.scanner.docs.pdf.data.entities

data class BizCardResponse(
    val redirectUrl: String,
)
