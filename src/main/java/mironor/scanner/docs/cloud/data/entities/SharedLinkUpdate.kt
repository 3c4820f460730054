/*
 * Optional link and extension values for updating a shared link.
 */
package mironor.scanner.docs.cloud.data.entities

data class SharedLinkUpdate(
    val link: String?,
    val extension: Int?
)
