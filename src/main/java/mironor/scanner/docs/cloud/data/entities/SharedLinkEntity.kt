/*
 * One shared link, with its folder name, string timestamps, error text and extension code.
 */
package mironor.scanner.docs.cloud.data.entities

data class SharedLinkEntity(
    val link: String,
    val folderName: String,
    val createdAt: String,
    val expiresAt: String,
    val error: String?,
    val extension: Int
)
