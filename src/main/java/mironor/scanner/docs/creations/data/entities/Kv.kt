/*
 * Pairs a required key with an optional value and a hide flag.
 */
package mironor.scanner.docs.creations.data.entities

data class Kv(val key: String, val value: String?, val hide: Boolean)
