/*
 * Describes one banner with every field nullable, so any property may be absent.
 */
package mironor.scanner.docs.creations.data.entities

data class ForYouBanner(val key: String?,
                        val url: String?,
                        val subCategory: Boolean?,
                        val displayName: String?,
                        val position: Int?)
