/*
 * Result of deleting a shared link: a response text and an exists flag.
 */
package mironor.scanner.docs.cloud.data.entities

data class SharedLinkEntityDelete(
    val response: String,
    val exists: Boolean
)
