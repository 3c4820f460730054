/*
 * Wraps a list of shared-link records so they travel as one object.
 */
package mironor.scanner.docs.cloud.data.entities

data class AllSharedLinkEntity(
    val links: ArrayList<SharedLinkEntity>
)
