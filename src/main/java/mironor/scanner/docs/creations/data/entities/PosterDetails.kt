/*
 * Wraps a list of Kv entries, each with a key, value and hide flag.
 */
package mironor.scanner.docs.creations.data.entities

data class PosterDetails(val kvList: List<Kv>)
