/*
 * Carries two plain booleans, response and exists, with no defaults or nulls.
 */
package mironor.scanner.docs.creations.data.entities

data class PosterLikedResponse(
    val response: Boolean,
    val exists: Boolean
)
